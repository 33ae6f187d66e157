package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a Store for Parcel transport. Each read method must consume exactly the ints, longs and
 * strings its matching write method produced, in the same order. One missing or extra read shifts
 * every later field and misreads the rest of the parcel.
 */
public class Store$$Parcelable
    implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.Store> {

  private com.eltatra.rovertown.Model.Store store;

  public Store$$Parcelable(Parcel parcel) {
    // The leading int is the marker from writeToParcel, and -1 means the wrapped Store was null.
    store = parcel.readInt() == -1 ? null : readStore(parcel);
  }

  public Store$$Parcelable(com.eltatra.rovertown.Model.Store store) {
    this.store = store;
  }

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
   * Writes Store's own storeData first, then the inherited responseCode, errors and
   * responseStatus. readStore reads the same four in this order.
   */
  private void writeStore(com.eltatra.rovertown.Model.Store store, Parcel parcel, int flags) {
    if (store.storeData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(store.storeData, parcel, flags);
    }
    // A nullable Integer takes two ints: the marker 1 and then the value. For example, a code of
    // 200 writes 1, 200, while null writes only -1.
    if (store.responseCode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(store.responseCode.intValue());
    }
    if (store.errors == null) {
      parcel.writeInt(-1);
    } else {
      // A list writes its size in place of the 1 marker. An empty list writes 0 and reads back as
      // an empty list, not null; only a null list writes -1.
      parcel.writeInt(store.errors.size());
      for (String string : store.errors) {
          parcel.writeString(string);
        }
    }
    parcel.writeString(store.responseStatus);
  }

  /**
   * Each list element carries its own -1 or 1 marker, so null entries survive the round trip. For
   * example, categories [a, null] write 2, 1, a's id, sortOrder and name, then -1.
   */
  private void writeStoreData(com.eltatra.rovertown.Model.StoreData storeData, Parcel parcel, int flags) {
    parcel.writeString(storeData.name);
    if (storeData.categories == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.categories.size());
      for (com.eltatra.rovertown.Model.CategoryData categoryData : storeData.categories) {
          if (categoryData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeCategoryData(categoryData, parcel, flags);
          }
        }
    }
    parcel.writeString(storeData.imageUrl);
    if (storeData.discounts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.discounts.size());
      for (com.eltatra.rovertown.Model.DiscountData discountData : storeData.discounts) {
          if (discountData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeDiscountData(discountData, parcel, flags);
          }
        }
    }
    // Primitive ints and strings get no presence marker. Parcel.writeString accepts null, and
    // readString returns it as null.
    parcel.writeInt(storeData.id);
    if (storeData.location == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocationData(storeData.location, parcel, flags);
    }
    if (storeData.beacons == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.beacons.size());
      for (com.eltatra.rovertown.Model.BeaconData beaconData : storeData.beacons) {
          if (beaconData == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writeBeaconData(beaconData, parcel, flags);
          }
        }
    }
    parcel.writeString(storeData.description);
    parcel.writeInt(storeData.discountCount);
    parcel.writeString(storeData.phone);
    parcel.writeString(storeData.website);
    if (storeData.userData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(storeData.userData, parcel, flags);
    }
  }

  private void writeCategoryData(com.eltatra.rovertown.Model.CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.id);
    parcel.writeInt(categoryData.sortOrder);
    parcel.writeString(categoryData.name);
  }

  private void writeDiscountData(com.eltatra.rovertown.Model.DiscountData discountData, Parcel parcel, int flags) {
    // Primitive booleans are written as 1 or 0 with no marker. On read, only 1 counts as true.
    parcel.writeInt(discountData.active ? 1 : 0);
    parcel.writeInt(discountData.sortOrder);
    parcel.writeInt(discountData.storeId);
    parcel.writeString(discountData.type);
    parcel.writeInt(discountData.categoryId);
    if (discountData.statistics == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStatisticsData(discountData.statistics, parcel, flags);
    }
    parcel.writeString(discountData.title);
    parcel.writeInt(discountData.featured ? 1 : 0);
    parcel.writeInt(discountData.id);
    parcel.writeInt(discountData.isNew ? 1 : 0);
    parcel.writeInt(discountData.redeemed ? 1 : 0);
    parcel.writeInt(discountData.redemptionCount);
    parcel.writeString(discountData.description);
    if (discountData.usesBarcode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.usesBarcode ? 1 : 0);
    }
    if (discountData.usesCode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.usesCode ? 1 : 0);
    }
    parcel.writeString(discountData.code);
    parcel.writeString(discountData.startDate);
    parcel.writeInt(discountData.online ? 1 : 0);
    parcel.writeInt(discountData.redemptionLimit);
    // Recurses into writeStoreData, so the nested store's full field sequence, including its own
    // discounts, is written inline at this point.
    if (discountData.store == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(discountData.store, parcel, flags);
    }
    if (discountData.barcode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBarcodeData(discountData.barcode, parcel, flags);
    }
    parcel.writeString(discountData.expirationDate);
    parcel.writeInt(discountData.exclusive ? 1 : 0);
    parcel.writeString(discountData.terms);
    parcel.writeInt(discountData.saved ? 1 : 0);
    if (discountData.userRestriction == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUserRestriction(discountData.userRestriction, parcel, flags);
    }
    parcel.writeString(discountData.imageUrl);
    if (discountData.daysValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDaysValidData(discountData.daysValid, parcel, flags);
    }
  }

  private void writeStatisticsData(com.eltatra.rovertown.Model.StatisticsData statisticsData, Parcel parcel, int flags) {
    // Timestamps are written as longs and read back with readLong. Changing the width on only one
    // side shifts every field after this one.
    parcel.writeLong(statisticsData.lastRedeemed);
    parcel.writeInt(statisticsData.shareCount);
    parcel.writeInt(statisticsData.saveCount);
    parcel.writeLong(statisticsData.lastViewed);
    if (statisticsData.viewed == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.viewed ? 1 : 0);
    }
    if (statisticsData.redeemed == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.redeemed ? 1 : 0);
    }
    parcel.writeInt(statisticsData.redeemCount);
    parcel.writeInt(statisticsData.viewCount);
    parcel.writeLong(statisticsData.lastShared);
  }

  private void writeBarcodeData(com.eltatra.rovertown.Model.BarcodeData barcodeData, Parcel parcel, int flags) {
    parcel.writeString(barcodeData.type);
    parcel.writeString(barcodeData.value);
    if (barcodeData.enabled == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(barcodeData.enabled ? 1 : 0);
    }
    parcel.writeString(barcodeData.imageUrl);
  }

  private void writeUserRestriction(com.eltatra.rovertown.Model.UserRestriction userRestriction, Parcel parcel, int flags) {
    if (userRestriction.limit == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.limit);
    }
    if (userRestriction.restricted == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.restricted ? 1 : 0);
    }
  }

  /**
   * Days go out in this fixed order: saturday, monday, tuesday, wednesday, friday, sunday,
   * thursday. This is not calendar order, and readDaysValidData must read them in the same order.
   * Swapping two here silently swaps those two days on read.
   */
  private void writeDaysValidData(com.eltatra.rovertown.Model.DaysValidData daysValidData, Parcel parcel, int flags) {
    if (daysValidData.saturday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.saturday ? 1 : 0);
    }
    if (daysValidData.monday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.monday ? 1 : 0);
    }
    if (daysValidData.tuesday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.tuesday ? 1 : 0);
    }
    if (daysValidData.wednesday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.wednesday ? 1 : 0);
    }
    if (daysValidData.friday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.friday ? 1 : 0);
    }
    if (daysValidData.sunday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.sunday ? 1 : 0);
    }
    if (daysValidData.thursday == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.thursday ? 1 : 0);
    }
  }

  private void writeLocationData(com.eltatra.rovertown.Model.LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.longitude);
    parcel.writeString(locationData.latitude);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

  private void writeBeaconData(com.eltatra.rovertown.Model.BeaconData beaconData, Parcel parcel, int flags) {
    parcel.writeString(beaconData.identifier);
    parcel.writeString(beaconData.uuid);
    parcel.writeInt(beaconData.major);
    if (beaconData.active == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(beaconData.active ? 1 : 0);
    }
    parcel.writeString(beaconData.name);
    parcel.writeInt(beaconData.minor);
  }

  private void writeStoreUserData(com.eltatra.rovertown.Model.StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.favorite == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.favorite ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  /**
   * Android's Parcelable contract looks up a public static field named CREATOR to rebuild this
   * wrapper.
   */
  public static final com.eltatra.rovertown.Model.Store$$Parcelable$Creator$$42 CREATOR = new com.eltatra.rovertown.Model.Store$$Parcelable$Creator$$42();

  private com.eltatra.rovertown.Model.LocationData readLocationData(Parcel parcel) {
    com.eltatra.rovertown.Model.LocationData locationData_ = new com.eltatra.rovertown.Model.LocationData();
    locationData_.zip = parcel.readString();
    locationData_.longitude = parcel.readString();
    locationData_.latitude = parcel.readString();
    locationData_.address = parcel.readString();
    locationData_.state = parcel.readString();
    locationData_.city = parcel.readString();
    return locationData_;
  }

  private com.eltatra.rovertown.Model.StoreUserData readStoreUserData(Parcel parcel) {
    com.eltatra.rovertown.Model.StoreUserData storeUserData_ = new com.eltatra.rovertown.Model.StoreUserData();
    // int_ is the presence marker. The favorite value is read only when the marker is
    // non-negative, matching the -1 or 1-then-value layout of writeStoreUserData.
    int int_ = parcel.readInt();
    Boolean is = (Boolean) null;
    is = int_ < 0 ? null : parcel.readInt() == 1;
    storeUserData_.favorite = is;
    return storeUserData_;
  }

  /**
   * Reads in writeStoreData's order: name, categories, imageUrl, discounts, id, location, beacons,
   * description, discountCount, phone, website, userData.
   */
  private com.eltatra.rovertown.Model.StoreData readStoreData(Parcel parcel) {
    java.util.List<com.eltatra.rovertown.Model.BeaconData> beaconDatas = null;
    java.util.List<com.eltatra.rovertown.Model.CategoryData> categoryDatas = null;
    java.util.List<com.eltatra.rovertown.Model.DiscountData> discountDatas = null;
    com.eltatra.rovertown.Model.StoreData storeData_ = new com.eltatra.rovertown.Model.StoreData();
    storeData_.name = parcel.readString();
    int int_ = parcel.readInt();
    // A negative count means the list was null. Otherwise that many entries follow, each behind
    // its own marker; a count of 0 gives an empty list.
    if (int_ < 0) { categoryDatas = null; } else { categoryDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData>(); for (int int_$i = 0; int_$i < int_; int_$i++) { categoryDatas.add(parcel.readInt() == -1 ? null : readCategoryData(parcel)); } }
    storeData_.categories = categoryDatas;
    storeData_.imageUrl = parcel.readString();
    int int_1 = parcel.readInt();
    if (int_1 < 0) { discountDatas = null; } else { discountDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData>(); for (int int_1$i = 0; int_1$i < int_1; int_1$i++) { discountDatas.add(parcel.readInt() == -1 ? null : readDiscountData(parcel)); } }
    storeData_.discounts = discountDatas;
    storeData_.id = parcel.readInt();
    // The writer emits only -1 or 1 here, so testing == -1 and testing < 0 agree.
    storeData_.location = parcel.readInt() == -1 ? null : readLocationData(parcel);
    int int_2 = parcel.readInt();
    if (int_2 < 0) { beaconDatas = null; } else { beaconDatas = new java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData>(); for (int int_2$i = 0; int_2$i < int_2; int_2$i++) { beaconDatas.add(parcel.readInt() == -1 ? null : readBeaconData(parcel)); } }
    storeData_.beacons = beaconDatas;
    storeData_.description = parcel.readString();
    storeData_.discountCount = parcel.readInt();
    storeData_.phone = parcel.readString();
    storeData_.website = parcel.readString();
    storeData_.userData = parcel.readInt() == -1 ? null : readStoreUserData(parcel);
    return storeData_;
  }

  private com.eltatra.rovertown.Model.BeaconData readBeaconData(Parcel parcel) {
    com.eltatra.rovertown.Model.BeaconData beaconData_ = new com.eltatra.rovertown.Model.BeaconData();
    beaconData_.identifier = parcel.readString();
    beaconData_.uuid = parcel.readString();
    beaconData_.major = parcel.readInt();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    beaconData_.active = is;
    beaconData_.name = parcel.readString();
    beaconData_.minor = parcel.readInt();
    return beaconData_;
  }

  private com.eltatra.rovertown.Model.BarcodeData readBarcodeData(Parcel parcel) {
    com.eltatra.rovertown.Model.BarcodeData barcodeData_ = new com.eltatra.rovertown.Model.BarcodeData();
    barcodeData_.type = parcel.readString();
    barcodeData_.value = parcel.readString();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    barcodeData_.enabled = is;
    barcodeData_.imageUrl = parcel.readString();
    return barcodeData_;
  }

  private com.eltatra.rovertown.Model.CategoryData readCategoryData(Parcel parcel) {
    com.eltatra.rovertown.Model.CategoryData categoryData_ = new com.eltatra.rovertown.Model.CategoryData();
    categoryData_.id = parcel.readInt();
    categoryData_.sortOrder = parcel.readInt();
    categoryData_.name = parcel.readString();
    return categoryData_;
  }

  private com.eltatra.rovertown.Model.DiscountData readDiscountData(Parcel parcel) {
    com.eltatra.rovertown.Model.DiscountData discountData_ = new com.eltatra.rovertown.Model.DiscountData();
    discountData_.active = parcel.readInt() == 1;
    discountData_.sortOrder = parcel.readInt();
    discountData_.storeId = parcel.readInt();
    discountData_.type = parcel.readString();
    discountData_.categoryId = parcel.readInt();
    discountData_.statistics = parcel.readInt() == -1 ? null : readStatisticsData(parcel);
    discountData_.title = parcel.readString();
    discountData_.featured = parcel.readInt() == 1;
    discountData_.id = parcel.readInt();
    discountData_.isNew = parcel.readInt() == 1;
    discountData_.redeemed = parcel.readInt() == 1;
    discountData_.redemptionCount = parcel.readInt();
    discountData_.description = parcel.readString();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData_.usesBarcode = is;
    // Java evaluates only the chosen branch of the conditional. So the value int is read only when
    // the marker is non-negative, and a null writes and reads one int, not two.
    discountData_.usesCode = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData_.code = parcel.readString();
    discountData_.startDate = parcel.readString();
    discountData_.online = parcel.readInt() == 1;
    discountData_.redemptionLimit = parcel.readInt();
    // Reads a full nested StoreData inline, mirroring the recursive write in writeDiscountData.
    discountData_.store = parcel.readInt() == -1 ? null : readStoreData(parcel);
    discountData_.barcode = parcel.readInt() == -1 ? null : readBarcodeData(parcel);
    discountData_.expirationDate = parcel.readString();
    discountData_.exclusive = parcel.readInt() == 1;
    discountData_.terms = parcel.readString();
    discountData_.saved = parcel.readInt() == 1;
    discountData_.userRestriction = parcel.readInt() == -1 ? null : readUserRestriction(parcel);
    discountData_.imageUrl = parcel.readString();
    discountData_.daysValid = parcel.readInt() == -1 ? null : readDaysValidData(parcel);
    return discountData_;
  }

  private com.eltatra.rovertown.Model.UserRestriction readUserRestriction(Parcel parcel) {
    com.eltatra.rovertown.Model.UserRestriction userRestriction_ = new com.eltatra.rovertown.Model.UserRestriction();
    Integer limit = null;
    // Only the marker is tested for sign. The limit itself may be zero or negative and still reads
    // back unchanged.
    limit = parcel.readInt() < 0 ? null : parcel.readInt();
    userRestriction_.limit = limit;
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    userRestriction_.restricted = is;
    return userRestriction_;
  }

  private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
    com.eltatra.rovertown.Model.StatisticsData statisticsData_ = new com.eltatra.rovertown.Model.StatisticsData();
    statisticsData_.lastRedeemed = parcel.readLong();
    statisticsData_.shareCount = parcel.readInt();
    statisticsData_.saveCount = parcel.readInt();
    statisticsData_.lastViewed = parcel.readLong();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData_.viewed = is;
    statisticsData_.redeemed = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData_.redeemCount = parcel.readInt();
    statisticsData_.viewCount = parcel.readInt();
    statisticsData_.lastShared = parcel.readLong();
    return statisticsData_;
  }

  /**
   * Reads days in the same order writeDaysValidData writes them. Each day uses a marker int and
   * then a 1 or 0 value only when the marker is non-negative.
   */
  private com.eltatra.rovertown.Model.DaysValidData readDaysValidData(Parcel parcel) {
    com.eltatra.rovertown.Model.DaysValidData daysValidData_ = new com.eltatra.rovertown.Model.DaysValidData();
    Boolean is = null;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.saturday = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.monday = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.tuesday = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.wednesday = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.friday = is;
    is = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData_.sunday = is;
    daysValidData_.thursday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return daysValidData_;
  }

  /**
   * Mirrors writeStore: storeData, responseCode, errors, responseStatus.
   */
  private com.eltatra.rovertown.Model.Store readStore(Parcel parcel) {
    java.util.List<String> strings = null;
    com.eltatra.rovertown.Model.Store store_ = new com.eltatra.rovertown.Model.Store();
    store_.storeData = parcel.readInt() == -1 ? null : readStoreData(parcel);
    Integer int_ = null;
    int_ = parcel.readInt() < 0 ? null : parcel.readInt();
    store_.responseCode = int_;
    int int_1 = parcel.readInt();
    // Each element is a plain string with no marker, so a null entry reads back as null.
    if (int_1 < 0) { strings = null; } else { strings = new java.util.ArrayList<String>(); for (int int_1$i = 0; int_1$i < int_1; int_1$i++) { strings.add(parcel.readString()); } }
    store_.errors = strings;
    store_.responseStatus = parcel.readString();
    return store_;
  }
}
