/*
 * Flattens a Store and every object it holds into an Android Parcel, then rebuilds it in exactly
 * the same order. writeToParcel writes an outer presence marker and descends through writeStore,
 * writeStoreData and the other write helpers. The Parcel constructor, reached through CREATOR,
 * reads that marker and descends through the matching read helpers. Each nullable object or boxed
 * value is preceded by -1 for null or by a non-negative int (1, or a list size), and each read
 * helper must consume exactly what its write helper produced, or every later field is read from
 * the wrong position.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one Store, possibly null, so it can travel as a Parcelable. The constructor keeps the
 * reference it is given and does not copy it.
 */
public class Store$$Parcelable
    implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.Store> {

  /**
   * Null is allowed; writeToParcel then writes only the single int -1.
   */
  private com.eltatra.rovertown.Model.Store store;

  /**
   * The first int is the outer marker from writeToParcel. -1 leaves store null, and any other
   * value makes readStore start at the next position.
   */
  public Store$$Parcelable(Parcel parcel) {
    store = parcel.readInt() == -1 ? null : readStore(parcel);
  }

  public Store$$Parcelable(com.eltatra.rovertown.Model.Store store) {
    this.store = store;
  }

  /**
   * Returns whichever Store the constructor set or rebuilt, including null.
   */
  @Override
  public com.eltatra.rovertown.Model.Store getParcel() {
    return store;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null value; otherwise 1 (or a list size) precedes the data
    if (store == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStore(store, parcel, flags);
    }
  }

  /**
   * Writes storeData, responseCode, errors and responseStatus in that order, and readStore reads
   * them in the same order. Example: storeData null, responseCode 200, errors empty and
   * responseStatus "ok" write -1, 1, 200, 0, "ok". readStore then turns the 0 into an empty list,
   * not null.
   */
  private void writeStore(com.eltatra.rovertown.Model.Store store, Parcel parcel, int flags) {
    if (store.storeData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(store.storeData, parcel, flags);
    }
    if (store.responseCode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // Unboxing is reached only after the null check, so a null code never gets here.
      parcel.writeInt(store.responseCode.intValue());
    }
    if (store.errors == null) {
      parcel.writeInt(-1);
    } else {
      // The list size serves as the marker. The strings carry no per-element marker because
      // Parcel.writeString encodes null itself.
      parcel.writeInt(store.errors.size());
      for (String string : store.errors) {
          parcel.writeString(string);
        }
    }
    parcel.writeString(store.responseStatus);
  }

  /**
   * Each list element carries its own -1 or 1 marker, so null entries survive the round trip. For
   * example, categories [a, null] write 2, 1, a's id, discountCount and name, then -1.
   */
  private void writeStoreData(com.eltatra.rovertown.Model.StoreData storeData, Parcel parcel, int flags) {
    // id comes first because readStoreData begins with readString for this same field.
    parcel.writeString(storeData.id);
    if (storeData.categoryDataList == null) {
      parcel.writeInt(-1);
    } else {
      // The size doubles as the list's marker. After it, each entry gets its own -1 or 1.
      parcel.writeInt(storeData.categoryDataList.size());
      for (com.eltatra.rovertown.Model.CategoryData categoryData : storeData.categoryDataList) {
          if (categoryData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeCategoryData(categoryData, parcel, flags);
          }
        }
    }
    parcel.writeString(storeData.logo);
    if (storeData.discountDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.discountDataList.size());
      for (com.eltatra.rovertown.Model.DiscountData discountData : storeData.discountDataList) {
          if (discountData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeDiscountData(discountData, parcel, flags);
          }
        }
    }
    // Primitive ints are always present, so they need no marker.
    parcel.writeInt(storeData.itemType);
    // Single nested objects use a 1 marker rather than a size.
    if (storeData.locationData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocationData(storeData.locationData, parcel, flags);
    }
    if (storeData.beaconDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.beaconDataList.size());
      for (com.eltatra.rovertown.Model.BeaconData beaconData : storeData.beaconDataList) {
          if (beaconData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeBeaconData(beaconData, parcel, flags);
          }
        }
    }
    // name, onlineOnly, longitude and latitude follow the beacon list, in the order readStoreData
    // reads them.
    parcel.writeString(storeData.name);
    parcel.writeInt(storeData.onlineOnly);
    parcel.writeString(storeData.longitude);
    parcel.writeString(storeData.latitude);
    if (storeData.userData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(storeData.userData, parcel, flags);
    }
  }

  /**
   * Three fields with no markers, read back by readCategoryData in this order.
   */
  private void writeCategoryData(com.eltatra.rovertown.Model.CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.id);
    parcel.writeInt(categoryData.discountCount);
    parcel.writeString(categoryData.name);
  }

  /**
   * Primitive booleans are written as 1 or 0 with no marker. Boxed Booleans such as listHidden are
   * written as a marker followed by 1 or 0, so a null one takes one int and a set one takes two.
   */
  private void writeDiscountData(com.eltatra.rovertown.Model.DiscountData discountData, Parcel parcel, int flags) {
    parcel.writeInt(discountData.requiresStudentId ? 1 : 0);
    parcel.writeInt(discountData.lastRedeemTime);
    parcel.writeInt(discountData.onlineOnly);
    parcel.writeString(discountData.geoRange);
    parcel.writeInt(discountData.itemType);
    if (discountData.statisticsData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // The statistics block mixes longs and ints; see writeStatisticsData for its exact layout.
      writeStatisticsData(discountData.statisticsData, parcel, flags);
    }
    parcel.writeString(discountData.discountId);
    parcel.writeInt(discountData.enforcedGeo ? 1 : 0);
    parcel.writeInt(discountData.usesRemaining);
    parcel.writeInt(discountData.defaultToExpanded ? 1 : 0);
    parcel.writeInt(discountData.geoException ? 1 : 0);
    parcel.writeInt(discountData.created);
    parcel.writeString(discountData.description);
    if (discountData.listHidden == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.listHidden ? 1 : 0);
    }
    if (discountData.tapToRedeem == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.tapToRedeem ? 1 : 0);
    }
    parcel.writeString(discountData.orderPhone);
    parcel.writeString(discountData.orderUrl);
    parcel.writeInt(discountData.hasBeenCondensed ? 1 : 0);
    parcel.writeInt(discountData.commentCount);
    // A discount can hold its own StoreData, which writeStoreData writes in full. The two methods
    // therefore call each other for nested stores, and readDiscountData and readStoreData mirror
    // that recursion.
    if (discountData.storeData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(discountData.storeData, parcel, flags);
    }
    if (discountData.barcodeData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBarcodeData(discountData.barcodeData, parcel, flags);
    }
    parcel.writeString(discountData.url);
    parcel.writeInt(discountData.tutorialMock ? 1 : 0);
    parcel.writeString(discountData.finePrintText);
    parcel.writeInt(discountData.userSaved ? 1 : 0);
    if (discountData.userRestrictions == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUserRestriction(discountData.userRestrictions, parcel, flags);
    }
    parcel.writeString(discountData.bannerURL);
    if (discountData.daysValidData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDaysValidData(discountData.daysValidData, parcel, flags);
    }
  }

  /**
   * startTime, currentTime and endTime are longs and are read back with readLong. Writing one of
   * them as an int instead would shift every following read by four bytes.
   */
  private void writeStatisticsData(com.eltatra.rovertown.Model.StatisticsData statisticsData, Parcel parcel, int flags) {
    parcel.writeLong(statisticsData.startTime);
    parcel.writeInt(statisticsData.timesUsed);
    parcel.writeInt(statisticsData.useTimeframe);
    parcel.writeLong(statisticsData.currentTime);
    if (statisticsData.verified == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.verified ? 1 : 0);
    }
    if (statisticsData.userLimit == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.userLimit ? 1 : 0);
    }
    parcel.writeInt(statisticsData.maxLimit);
    parcel.writeInt(statisticsData.redeemCount);
    parcel.writeLong(statisticsData.endTime);
  }

  private void writeBarcodeData(com.eltatra.rovertown.Model.BarcodeData barcodeData, Parcel parcel, int flags) {
    parcel.writeString(barcodeData.encodeFormat);
    parcel.writeString(barcodeData.value);
    if (barcodeData.exists == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(barcodeData.exists ? 1 : 0);
    }
    parcel.writeString(barcodeData.url);
  }

  /**
   * Each field is written as a marker and then its value. minimumAge is unboxed only after its
   * null check.
   */
  private void writeUserRestriction(com.eltatra.rovertown.Model.UserRestriction userRestriction, Parcel parcel, int flags) {
    if (userRestriction.minimumAge == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.minimumAge);
    }
    if (userRestriction.ageRestriction == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.ageRestriction ? 1 : 0);
    }
  }

  /**
   * Days go out in this fixed order: sat, mon, tue, wed, fri, sun,
   * thu. This is not calendar order, and readDaysValidData must read them in the same order.
   * Swapping two here silently swaps those two days on read.
   */
  private void writeDaysValidData(com.eltatra.rovertown.Model.DaysValidData daysValidData, Parcel parcel, int flags) {
    if (daysValidData.satValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.satValid ? 1 : 0);
    }
    if (daysValidData.monValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.monValid ? 1 : 0);
    }
    if (daysValidData.tueValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.tueValid ? 1 : 0);
    }
    if (daysValidData.wedValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.wedValid ? 1 : 0);
    }
    if (daysValidData.friValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.friValid ? 1 : 0);
    }
    if (daysValidData.sunValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.sunValid ? 1 : 0);
    }
    if (daysValidData.thuValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.thuValid ? 1 : 0);
    }
  }

  /**
   * Six strings with no markers; writeString handles nulls.
   */
  private void writeLocationData(com.eltatra.rovertown.Model.LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.phone);
    parcel.writeString(locationData.website);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

  /**
   * minor is written before tapToRedeem, and name comes before major. readBeaconData keeps this
   * split order.
   */
  private void writeBeaconData(com.eltatra.rovertown.Model.BeaconData beaconData, Parcel parcel, int flags) {
    parcel.writeString(beaconData.uid);
    parcel.writeString(beaconData.id);
    parcel.writeInt(beaconData.minor);
    if (beaconData.tapToRedeem == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(beaconData.tapToRedeem ? 1 : 0);
    }
    parcel.writeString(beaconData.name);
    parcel.writeInt(beaconData.major);
  }

  /**
   * One boxed Boolean, written as marker then 1 or 0. A null following costs one int.
   */
  private void writeStoreUserData(com.eltatra.rovertown.Model.StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.following == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.following ? 1 : 0);
    }
  }

  /**
   * 0 declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR field to unmarshal a Store$$Parcelable, which ends up in
   * the Parcel constructor.
   */
  public static final com.eltatra.rovertown.Model.Store$$Parcelable$Creator$$42 CREATOR = new com.eltatra.rovertown.Model.Store$$Parcelable$Creator$$42();

  /**
   * Mirrors writeLocationData: six strings in the same order.
   */
  private com.eltatra.rovertown.Model.LocationData readLocationData(Parcel parcel) {
    com.eltatra.rovertown.Model.LocationData locationData_ = new com.eltatra.rovertown.Model.LocationData();
    locationData_.zip = parcel.readString();
    locationData_.phone = parcel.readString();
    locationData_.website = parcel.readString();
    locationData_.address = parcel.readString();
    locationData_.state = parcel.readString();
    locationData_.city = parcel.readString();
    return locationData_;
  }

  private com.eltatra.rovertown.Model.StoreUserData readStoreUserData(Parcel parcel) {
    com.eltatra.rovertown.Model.StoreUserData storeUserData_ = new com.eltatra.rovertown.Model.StoreUserData();
    // int_ is the presence marker. The following value is read only when the marker is
    // non-negative, matching the -1 or 1-then-value layout of writeStoreUserData.
    int int_ = parcel.readInt();
    Boolean is = (Boolean) null;
    is = int_ < 0 ? null : parcel.readInt() == 1;
    storeUserData_.following = is;
    return storeUserData_;
  }

  /**
   * Reads in writeStoreData's order: id, categoryDataList, logo, discountDataList, itemType,
   * locationData, beaconDataList, name, onlineOnly, longitude, latitude, userData.
   */
  private com.eltatra.rovertown.Model.StoreData readStoreData(Parcel parcel) {
    // The three lists start null and stay null when their size is -1.
    java.util.List<com.eltatra.rovertown.Model.BeaconData> beaconDatas = null;
    java.util.List<com.eltatra.rovertown.Model.CategoryData> categoryDatas = null;
    java.util.List<com.eltatra.rovertown.Model.DiscountData> discountDatas = null;
    com.eltatra.rovertown.Model.StoreData storeData_ = new com.eltatra.rovertown.Model.StoreData();
    storeData_.id = parcel.readString();
    // int_ is the category list size or -1.
    int int_ = parcel.readInt();
    // Example: 2, 1, then a category's id, discountCount and name, then -1 rebuild a two-entry
    // list whose second entry is null. A size of 0 gives an empty list.
    if (int_ < 0) { categoryDatas = null; } else { categoryDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData>(); for (int int_$i = 0; int_$i < int_; int_$i++) { categoryDatas.add(parcel.readInt() == -1 ? null : readCategoryData(parcel)); } }
    storeData_.categoryDataList = categoryDatas;
    storeData_.logo = parcel.readString();
    int int_1 = parcel.readInt();
    if (int_1 < 0) { discountDatas = null; } else { discountDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData>(); for (int int_1$i = 0; int_1$i < int_1; int_1$i++) { discountDatas.add(parcel.readInt() == -1 ? null : readDiscountData(parcel)); } }
    storeData_.discountDataList = discountDatas;
    // itemType has no marker, matching writeStoreData's plain writeInt.
    storeData_.itemType = parcel.readInt();
    // Any value other than -1 is treated as present and reads a LocationData.
    storeData_.locationData = parcel.readInt() == -1 ? null : readLocationData(parcel);
    int int_2 = parcel.readInt();
    if (int_2 < 0) { beaconDatas = null; } else { beaconDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData>(); for (int int_2$i = 0; int_2$i < int_2; int_2$i++) { beaconDatas.add(parcel.readInt() == -1 ? null : readBeaconData(parcel)); } }
    storeData_.beaconDataList = beaconDatas;
    storeData_.name = parcel.readString();
    storeData_.onlineOnly = parcel.readInt();
    storeData_.longitude = parcel.readString();
    storeData_.latitude = parcel.readString();
    // userData is the last field, matching the end of writeStoreData.
    storeData_.userData = parcel.readInt() == -1 ? null : readStoreUserData(parcel);
    return storeData_;
  }

  /**
   * Follows writeBeaconData's order, including tapToRedeem between minor and name.
   */
  private com.eltatra.rovertown.Model.BeaconData readBeaconData(Parcel parcel) {
    com.eltatra.rovertown.Model.BeaconData beaconData_ = new com.eltatra.rovertown.Model.BeaconData();
    beaconData_.uid = parcel.readString();
    beaconData_.id = parcel.readString();
    beaconData_.minor = parcel.readInt();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    beaconData_.tapToRedeem = is;
    beaconData_.name = parcel.readString();
    beaconData_.major = parcel.readInt();
    return beaconData_;
  }

  private com.eltatra.rovertown.Model.BarcodeData readBarcodeData(Parcel parcel) {
    com.eltatra.rovertown.Model.BarcodeData barcodeData_ = new com.eltatra.rovertown.Model.BarcodeData();
    barcodeData_.encodeFormat = parcel.readString();
    barcodeData_.value = parcel.readString();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    barcodeData_.exists = is;
    barcodeData_.url = parcel.readString();
    return barcodeData_;
  }

  private com.eltatra.rovertown.Model.CategoryData readCategoryData(Parcel parcel) {
    com.eltatra.rovertown.Model.CategoryData categoryData_ = new com.eltatra.rovertown.Model.CategoryData();
    categoryData_.id = parcel.readInt();
    categoryData_.discountCount = parcel.readInt();
    categoryData_.name = parcel.readString();
    return categoryData_;
  }

  /**
   * Mirrors writeDiscountData field by field. Primitive booleans come back true only for 1, and
   * boxed ones read a marker first.
   */
  private com.eltatra.rovertown.Model.DiscountData readDiscountData(Parcel parcel) {
    com.eltatra.rovertown.Model.DiscountData discountData_ = new com.eltatra.rovertown.Model.DiscountData();
    discountData_.requiresStudentId = parcel.readInt() == 1;
    discountData_.lastRedeemTime = parcel.readInt();
    discountData_.onlineOnly = parcel.readInt();
    discountData_.geoRange = parcel.readString();
    discountData_.itemType = parcel.readInt();
    // statisticsData is present unless its marker is -1.
    discountData_.statisticsData = parcel.readInt() == -1 ? null : readStatisticsData(parcel);
    discountData_.discountId = parcel.readString();
    discountData_.enforcedGeo = parcel.readInt() == 1;
    discountData_.usesRemaining = parcel.readInt();
    discountData_.defaultToExpanded = parcel.readInt() == 1;
    discountData_.geoException = parcel.readInt() == 1;
    discountData_.created = parcel.readInt();
    discountData_.description = parcel.readString();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData_.listHidden = is;
    // Same marker-then-value pattern as listHidden, written inline.
    discountData_.tapToRedeem = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData_.orderPhone = parcel.readString();
    discountData_.orderUrl = parcel.readString();
    discountData_.hasBeenCondensed = parcel.readInt() == 1;
    discountData_.commentCount = parcel.readInt();
    // Recurses into readStoreData for a nested store, matching writeDiscountData's call to
    // writeStoreData.
    discountData_.storeData = parcel.readInt() == -1 ? null : readStoreData(parcel);
    discountData_.barcodeData = parcel.readInt() == -1 ? null : readBarcodeData(parcel);
    discountData_.url = parcel.readString();
    discountData_.tutorialMock = parcel.readInt() == 1;
    discountData_.finePrintText = parcel.readString();
    discountData_.userSaved = parcel.readInt() == 1;
    // userRestrictions and daysValidData are each preceded by a marker, and -1 leaves the field
    // null.
    discountData_.userRestrictions = parcel.readInt() == -1 ? null : readUserRestriction(parcel);
    discountData_.bannerURL = parcel.readString();
    discountData_.daysValidData = parcel.readInt() == -1 ? null : readDaysValidData(parcel);
    return discountData_;
  }

  /**
   * Reads minimumAge and then ageRestriction, each as a marker followed by a value.
   */
  private com.eltatra.rovertown.Model.UserRestriction readUserRestriction(Parcel parcel) {
    com.eltatra.rovertown.Model.UserRestriction userRestriction_ = new com.eltatra.rovertown.Model.UserRestriction();
    Integer limit = null;
    // Only the marker is tested for sign. The minimum age itself may be zero or negative and still reads
    // back unchanged.
    limit = parcel.readInt() < 0 ? null : parcel.readInt();
    userRestriction_.minimumAge = limit;
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    userRestriction_.ageRestriction = is;
    return userRestriction_;
  }

  /**
   * The three time fields use readLong to match writeLong, and the other fields are ints.
   */
  private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
    com.eltatra.rovertown.Model.StatisticsData statisticsData_ = new com.eltatra.rovertown.Model.StatisticsData();
    statisticsData_.startTime = parcel.readLong();
    statisticsData_.timesUsed = parcel.readInt();
    statisticsData_.useTimeframe = parcel.readInt();
    statisticsData_.currentTime = parcel.readLong();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData_.verified = is;
    // userLimit follows verified, both as a marker then 1 or 0.
    statisticsData_.userLimit = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData_.maxLimit = parcel.readInt();
    statisticsData_.redeemCount = parcel.readInt();
    statisticsData_.endTime = parcel.readLong();
    return statisticsData_;
  }

  /**
   * Each day reads a marker and then, only if the marker is non-negative, 1 or 0. The shared
   * variable is reassigned before each day, so no value carries over from the previous one.
   */
  private com.eltatra.rovertown.Model.DaysValidData readDaysValidData(Parcel parcel) {
    com.eltatra.rovertown.Model.DaysValidData daysValidData_ = new com.eltatra.rovertown.Model.DaysValidData();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.satValid = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.monValid = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.tueValid = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.wedValid = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.friValid = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.sunValid = is;
    // thu is last, completing the order used by writeDaysValidData.
    daysValidData_.thuValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return daysValidData_;
  }

  /**
   * Mirrors writeStore. It is called only after the constructor has consumed the outer marker, so
   * the first int here is storeData's marker.
   */
  private com.eltatra.rovertown.Model.Store readStore(Parcel parcel) {
    java.util.List<String> strings = null;
    com.eltatra.rovertown.Model.Store store_ = new com.eltatra.rovertown.Model.Store();
    store_.storeData = parcel.readInt() == -1 ? null : readStoreData(parcel);
    Integer int_ = null;
    // null and an int in one conditional yield an Integer, so the null branch is stored without
    // unboxing.
    int_ = parcel.readInt() < 0 ? null : parcel.readInt();
    store_.responseCode = int_;
    int int_1 = parcel.readInt();
    // -1 gives a null list. Otherwise readString reads each entry, and a null string written by
    // writeString comes back as null.
    if (int_1 < 0) { strings = null; } else { strings = new java.util.ArrayList<String>(); for (int int_1$i = 0; int_1$i < int_1; int_1$i++) { strings.add(parcel.readString()); } }
    store_.errors = strings;
    // responseStatus is last, so reading stops exactly where writeStore ended.
    store_.responseStatus = parcel.readString();
    return store_;
  }
}
