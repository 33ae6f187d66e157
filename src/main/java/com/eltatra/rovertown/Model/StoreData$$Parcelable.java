/*
 * Turns a StoreData graph into a flat Android Parcel stream of ints, longs and strings with no
 * field names, and back again. Each write helper and its matching read helper must therefore
 * handle the same fields in the same order. A nested object is preceded by a marker int: -1 for
 * null, 1 for present. A list is preceded by -1 for null or by its size, and each element gets its
 * own marker. Nullable Booleans and Integers take -1, or 1 followed by the value, while primitive
 * booleans become 1 or 0. Discounts carry their own store, so the discount helpers call back into
 * the store helpers.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable for the Parcel transport, and Parceler's ParcelWrapper so
 * callers can unwrap the StoreData with getParcel.
 */
public class StoreData$$Parcelable
    implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.StoreData>
{

  /**
   * The wrapped store; when it is null, writeToParcel writes only the -1 marker.
   */
  private com.eltatra.rovertown.Model.StoreData storeData;
  /**
   * Android looks up a static field named CREATOR to rebuild this wrapper from a Parcel, so this
   * field must keep its name.
   */
  public static final StoreData$$Parcelable$Creator$$43 CREATOR = new StoreData$$Parcelable$Creator$$43();

  /**
   * Reads the marker written by writeToParcel first; -1 yields a null store without consuming any
   * more of the Parcel.
   */
  public StoreData$$Parcelable(Parcel parcel) {
    storeData = (parcel.readInt() == -1) ? null : readStoreData(parcel);
  }

  /**
   * Keeps a reference to the given store rather than a copy, so later changes to that store show
   * up in what writeToParcel writes.
   */
  public StoreData$$Parcelable(com.eltatra.rovertown.Model.StoreData storeData) {
    this.storeData = storeData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The marker lets the reading constructor tell a null store from a present one, since the
    // reader checks for exactly -1.
    if (storeData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(storeData, parcel, flags);
    }
  }

  /**
   * Rebuilds a store field by field in exactly the order writeStoreData emits them: id,
   * categories, logo, discounts, itemType, location, beacons, name, onlineOnly, longitude,
   * latitude, user data.
   */
  private com.eltatra.rovertown.Model.StoreData readStoreData(Parcel parcel) {
    com.eltatra.rovertown.Model.StoreData data = new com.eltatra.rovertown.Model.StoreData();
    data.id = parcel.readString();
    // A negative count means the list was null, while zero gives an empty list, so null and empty
    // stay distinct. Example: a written 3 followed by three markers reads back as three entries,
    // and any -1 marker becomes a null element.
    int categoryCount = parcel.readInt();
    ArrayList categoryDataList;
    if (categoryCount < 0) {
      categoryDataList = null;
    } else {
      categoryDataList = new ArrayList();
      for (int i = 0; i < categoryCount; i++) {
        // Each element has its own present-or-null marker ahead of its fields.
        categoryDataList.add((parcel.readInt() == -1) ? null : readCategoryData(parcel));
      }
    }
    data.categoryDataList = categoryDataList;
    data.logo = parcel.readString();
    int discountCount = parcel.readInt();
    ArrayList discountDataList;
    if (discountCount < 0) {
      discountDataList = null;
    } else {
      discountDataList = new ArrayList();
      for (int i = 0; i < discountCount; i++) {
        discountDataList.add((parcel.readInt() == -1) ? null : readDiscountData(parcel));
      }
    }
    data.discountDataList = discountDataList;
    data.itemType = parcel.readInt();
    // Location is a single nested object, so it uses the -1 or 1 marker rather than a count.
    data.locationData = (parcel.readInt() == -1) ? null : readLocationData(parcel);
    int beaconCount = parcel.readInt();
    ArrayList beaconDataList;
    if (beaconCount < 0) {
      beaconDataList = null;
    } else {
      beaconDataList = new ArrayList();
      for (int i = 0; i < beaconCount; i++) {
        beaconDataList.add((parcel.readInt() == -1) ? null : readBeaconData(parcel));
      }
    }
    data.beaconDataList = beaconDataList;
    data.name = parcel.readString();
    data.onlineOnly = parcel.readInt();
    data.longitude = parcel.readString();
    data.latitude = parcel.readString();
    data.userData = (parcel.readInt() == -1) ? null : readStoreUserData(parcel);
    return data;
  }

  /**
   * Reads the three category fields in writeCategoryData order: id, discountCount, name.
   */
  private com.eltatra.rovertown.Model.CategoryData readCategoryData(Parcel parcel) {
    com.eltatra.rovertown.Model.CategoryData categoryData = new com.eltatra.rovertown.Model.CategoryData();
    categoryData.id = parcel.readInt();
    categoryData.discountCount = parcel.readInt();
    categoryData.name = parcel.readString();
    return categoryData;
  }

  /**
   * Mirrors writeDiscountData field by field; inserting or moving a field on one side without the
   * other shifts every later read.
   */
  private com.eltatra.rovertown.Model.DiscountData readDiscountData(Parcel parcel) {
    com.eltatra.rovertown.Model.DiscountData discountData = new com.eltatra.rovertown.Model.DiscountData();
    // Primitive booleans are stored as a single int, and only 1 reads back as true.
    discountData.requiresStudentId = parcel.readInt() == 1;
    discountData.lastRedeemTime = parcel.readInt();
    discountData.onlineOnly = parcel.readInt();
    discountData.geoRange = parcel.readString();
    discountData.itemType = parcel.readInt();
    discountData.statisticsData = (parcel.readInt() == -1) ? null : readStatisticsData(parcel);
    discountData.discountId = parcel.readString();
    discountData.enforcedGeo = parcel.readInt() == 1;
    discountData.usesRemaining = parcel.readInt();
    discountData.defaultToExpanded = parcel.readInt() == 1;
    discountData.geoException = parcel.readInt() == 1;
    discountData.created = parcel.readInt();
    discountData.description = parcel.readString();
    // Nullable Boolean: the first int is a presence flag, and the second, read only when that flag
    // is non-negative, holds the value. Example: false is written as 1,0, while a lone -1 reads
    // back as null and leaves the next int for tapToRedeem.
    discountData.listHidden = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    discountData.tapToRedeem = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    discountData.orderPhone = parcel.readString();
    discountData.orderUrl = parcel.readString();
    discountData.hasBeenCondensed = parcel.readInt() == 1;
    discountData.commentCount = parcel.readInt();
    // Recurses into readStoreData for the discount's own store, which may hold discounts of its
    // own, so the nesting depth follows whatever was written.
    discountData.storeData = (parcel.readInt() == -1) ? null : readStoreData(parcel);
    discountData.barcodeData = (parcel.readInt() == -1) ? null : readBarcodeData(parcel);
    discountData.url = parcel.readString();
    discountData.tutorialMock = parcel.readInt() == 1;
    discountData.finePrintText = parcel.readString();
    discountData.userSaved = parcel.readInt() == 1;
    discountData.userRestrictions = (parcel.readInt() == -1) ? null : readUserRestriction(parcel);
    discountData.bannerURL = parcel.readString();
    discountData.daysValidData = (parcel.readInt() == -1) ? null : readDaysValidData(parcel);
    return discountData;
  }

  /**
   * startTime, currentTime and endTime are read as longs; swapping any of them with a readInt
   * would misalign everything after it.
   */
  private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
    com.eltatra.rovertown.Model.StatisticsData statisticsData = new com.eltatra.rovertown.Model.StatisticsData();
    statisticsData.startTime = parcel.readLong();
    statisticsData.timesUsed = parcel.readInt();
    statisticsData.useTimeframe = parcel.readInt();
    statisticsData.currentTime = parcel.readLong();
    statisticsData.verified = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    statisticsData.userLimit = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    statisticsData.maxLimit = parcel.readInt();
    statisticsData.redeemCount = parcel.readInt();
    statisticsData.endTime = parcel.readLong();
    return statisticsData;
  }

  private com.eltatra.rovertown.Model.BarcodeData readBarcodeData(Parcel parcel) {
    com.eltatra.rovertown.Model.BarcodeData barcodeData = new com.eltatra.rovertown.Model.BarcodeData();
    barcodeData.encodeFormat = parcel.readString();
    barcodeData.value = parcel.readString();
    barcodeData.exists = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    barcodeData.url = parcel.readString();
    return barcodeData;
  }

  private com.eltatra.rovertown.Model.UserRestriction readUserRestriction(Parcel parcel) {
    com.eltatra.rovertown.Model.UserRestriction userRestriction = new com.eltatra.rovertown.Model.UserRestriction();
    // minimumAge is a nullable Integer with the same -1 or 1 prefix as nullable Booleans; when
    // present, the raw int follows.
    userRestriction.minimumAge = (parcel.readInt() < 0) ? null : parcel.readInt();
    userRestriction.ageRestriction = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    return userRestriction;
  }

  /**
   * Days are read in the order sat, mon, tue, wed, fri, sun, thu, which matches
   * writeDaysValidData, so both must change together.
   */
  private com.eltatra.rovertown.Model.DaysValidData readDaysValidData(Parcel parcel) {
    com.eltatra.rovertown.Model.DaysValidData daysValidData = new com.eltatra.rovertown.Model.DaysValidData();
    daysValidData.satValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.monValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.tueValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.wedValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.friValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.sunValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    daysValidData.thuValid = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    return daysValidData;
  }

  /**
   * Six strings with no markers, since Parcel's writeString and readString carry null strings
   * themselves.
   */
  private com.eltatra.rovertown.Model.LocationData readLocationData(Parcel parcel) {
    com.eltatra.rovertown.Model.LocationData locationData = new com.eltatra.rovertown.Model.LocationData();
    locationData.zip = parcel.readString();
    locationData.phone = parcel.readString();
    locationData.website = parcel.readString();
    locationData.address = parcel.readString();
    locationData.state = parcel.readString();
    locationData.city = parcel.readString();
    return locationData;
  }

  /**
   * Mixes strings, ints and one nullable Boolean in the order writeBeaconData uses.
   */
  private com.eltatra.rovertown.Model.BeaconData readBeaconData(Parcel parcel) {
    com.eltatra.rovertown.Model.BeaconData beaconData = new com.eltatra.rovertown.Model.BeaconData();
    beaconData.uid = parcel.readString();
    beaconData.id = parcel.readString();
    beaconData.minor = parcel.readInt();
    beaconData.tapToRedeem = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    beaconData.name = parcel.readString();
    beaconData.major = parcel.readInt();
    return beaconData;
  }

  /**
   * Rebuilds the store's user data, whose only field is the nullable following flag.
   */
  private com.eltatra.rovertown.Model.StoreUserData readStoreUserData(Parcel parcel) {
    com.eltatra.rovertown.Model.StoreUserData storeUserData = new com.eltatra.rovertown.Model.StoreUserData();
    storeUserData.following = (parcel.readInt() < 0) ? null : (parcel.readInt() == 1);
    return storeUserData;
  }

  /**
   * No file descriptors are written, so there are no special contents to report.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped store, which is null if the parcel held the -1 marker or the wrapper was
   * built with null.
   */
  @Override
  public com.eltatra.rovertown.Model.StoreData getParcel() {
    return storeData;
  }

  /**
   * Writes every StoreData field in the sequence readStoreData expects; flags is handed to each
   * nested write helper.
   */
  private void writeStoreData(com.eltatra.rovertown.Model.StoreData data, Parcel parcel, int flags) {
    parcel.writeString(data.id);
    if (data.categoryDataList == null) {
      parcel.writeInt(-1);
    } else {
      // The size doubles as the null marker: -1 for a null list, otherwise the element count that
      // readStoreData reads back. Example: an empty list writes just 0 and reads back as an empty
      // list.
      parcel.writeInt(data.categoryDataList.size());
      for (com.eltatra.rovertown.Model.CategoryData categoryData : data.categoryDataList) {
        // Null elements are written as -1, so the list keeps its length and each element keeps its
        // position.
        if (categoryData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeCategoryData(categoryData, parcel, flags);
        }
      }
    }
    parcel.writeString(data.logo);
    if (data.discountDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(data.discountDataList.size());
      for (com.eltatra.rovertown.Model.DiscountData discountData : data.discountDataList) {
        if (discountData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    parcel.writeInt(data.itemType);
    if (data.locationData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocationData(data.locationData, parcel, flags);
    }
    if (data.beaconDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(data.beaconDataList.size());
      for (com.eltatra.rovertown.Model.BeaconData beaconData : data.beaconDataList) {
        if (beaconData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel.writeString(data.name);
    parcel.writeInt(data.onlineOnly);
    parcel.writeString(data.longitude);
    parcel.writeString(data.latitude);
    if (data.userData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(data.userData, parcel, flags);
    }
  }

  private void writeCategoryData(com.eltatra.rovertown.Model.CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.id);
    parcel.writeInt(categoryData.discountCount);
    parcel.writeString(categoryData.name);
  }

  /**
   * Writes discount fields in the sequence readDiscountData reads them; a nested store goes
   * through writeStoreData, so that store and its own discounts land in the same stream.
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
      writeStatisticsData(discountData.statisticsData, parcel, flags);
    }
    parcel.writeString(discountData.discountId);
    parcel.writeInt(discountData.enforcedGeo ? 1 : 0);
    parcel.writeInt(discountData.usesRemaining);
    parcel.writeInt(discountData.defaultToExpanded ? 1 : 0);
    parcel.writeInt(discountData.geoException ? 1 : 0);
    parcel.writeInt(discountData.created);
    parcel.writeString(discountData.description);
    // Nullable Boolean: -1 for null, otherwise 1 followed by 1 or 0, giving one int for null and
    // two otherwise.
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
   * Writes the three time fields as longs, and verified and userLimit as presence-plus-value
   * pairs.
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

  private void writeUserRestriction(com.eltatra.rovertown.Model.UserRestriction userRestriction, Parcel parcel, int flags) {
    // minimumAge is unboxed only inside the non-null branch, after the 1 marker.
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
   * Each day gets its own -1 or 1 prefix, so a partly filled week round-trips with its nulls
   * intact.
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
   * Location strings are written without markers in the order zip, phone, website, address, state,
   * city.
   */
  private void writeLocationData(com.eltatra.rovertown.Model.LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.phone);
    parcel.writeString(locationData.website);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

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
   * Writes only the following flag, using the same null encoding that StoreUserData$$Parcelable
   * uses for it.
   */
  private void writeStoreUserData(com.eltatra.rovertown.Model.StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.following == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.following ? 1 : 0);
    }
  }
}
