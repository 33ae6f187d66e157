/*
 * Flattens a Discount response and every object nested in it into an Android Parcel, then rebuilds
 * it, so Parceler can pass a Discount through APIs that take only Parcelable. writeToParcel
 * descends through one private write helper per nested type. The Parcel constructor mirrors it
 * with read helpers that must consume the same values, in the same order and width. Presence is
 * encoded as a leading int: -1 for null and 1 for an object or boxed value. Lists write their size
 * instead of the 1. DiscountData and StoreData helpers call each other, since a store holds a list
 * of discounts.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Discount$$Parcelable implements Parcelable, ParcelWrapper<Discount> {

  /**
   * The Android framework looks this public static field up by the name CREATOR when unparcelling,
   * so it must keep that name and stay static.
   */
  public static final Discount$$Parcelable$Creator$$19 CREATOR = new Discount$$Parcelable$Creator$$19();

  /**
   * The wrapped object. Null is allowed and crosses the parcel as a single -1 marker.
   */
  private Discount discount;

  /**
   * Keeps the reference rather than a copy, so whatever the Discount holds when writeToParcel runs
   * is what gets written.
   */
  public Discount$$Parcelable(Discount discount) {
    this.discount = discount;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Top-level presence marker. The Parcel constructor reads it first and reads nothing further
    // when it is -1.
    if (discount == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDiscount(discount, parcel, flags);
    }
  }

  /**
   * Writes the Discount's four fields in the order readDiscount consumes them: discount data,
   * response code, error list, then status string.
   */
  private void writeDiscount(Discount discount, Parcel parcel, int flags) {
    if (discount.discountData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDiscountData(discount.discountData, parcel, flags);
    }
    // A boxed Integer takes one int when null (-1) and two otherwise. For example, a code of 200
    // writes 1 then 200.
    if (discount.responseCode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discount.responseCode.intValue());
    }
    // Here the list size takes the place of the 1 marker. An empty list writes 0 and reads back as
    // an empty ArrayList, not null. For example, ["a","b"] writes 2, "a", "b".
    if (discount.errors == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(discount.errors.size());
      for (java.lang.String string : discount.errors) {
        parcel.writeString(string);
      }
    }
    // Parcel.writeString accepts null and readString returns it as null, so plain strings need no
    // presence marker.
    parcel.writeString(discount.responseStatus);
  }

  /**
   * Primitive booleans go out as 1 or 0 with no marker. The field order in this method is the wire
   * format, so adding, removing or moving a field means changing readDiscountData in exactly the
   * same way.
   */
  private void writeDiscountData(DiscountData discountData, Parcel parcel, int flags) {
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
    // A boxed Boolean takes one int when null (-1) and two otherwise: 1, then 1 or 0. So false
    // writes 1, 0.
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
    // writeStoreData calls back into this method for each discount in the store's list. A store
    // nested inside a discount therefore carries further discounts, each written in full.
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
   * Times are written as longs and the rest as ints. readStatisticsData must call readLong at the
   * same three positions, or every value after the mismatch is misread.
   */
  private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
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

  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel.writeString(storeData.id);
    // After the list size, each element carries its own -1 or 1 marker, so null entries keep their
    // position. For example, [category, null] writes 2, 1, the three category values, then -1.
    if (storeData.categoryDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.categoryDataList.size());
      // Elements are written in iteration order. readStoreData appends them in the same order, so
      // list order survives the round trip.
      for (CategoryData categoryData : storeData.categoryDataList) {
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
      for (DiscountData discountData : storeData.discountDataList) {
        if (discountData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    parcel.writeInt(storeData.itemType);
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
      for (BeaconData beaconData : storeData.beaconDataList) {
        if (beaconData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel.writeString(storeData.name);
    // onlineOnly is a plain int, as in DiscountData, and is written without a marker.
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

  private void writeCategoryData(CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.id);
    parcel.writeInt(categoryData.discountCount);
    parcel.writeString(categoryData.name);
  }

  private void writeLocationData(LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.phone);
    parcel.writeString(locationData.website);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

  /**
   * The field order uid, id, minor, tapToRedeem, name, major is repeated exactly by
   * readBeaconData.
   */
  private void writeBeaconData(BeaconData beaconData, Parcel parcel, int flags) {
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
   * Even this one-field object writes its own 1 marker in writeStoreData, followed by the inner
   * Boolean's marker. A non-null user data whose following is true writes 1, 1, 1.
   */
  private void writeStoreUserData(StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.following == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.following ? 1 : 0);
    }
  }

  private void writeBarcodeData(BarcodeData barcodeData, Parcel parcel, int flags) {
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

  private void writeUserRestriction(UserRestriction userRestriction, Parcel parcel, int flags) {
    if (userRestriction.minimumAge == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.minimumAge.intValue());
    }
    if (userRestriction.ageRestriction == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.ageRestriction ? 1 : 0);
    }
  }

  /**
   * The days go out in the order sat, mon, tue, wed, fri, sun, thu, not calendar order.
   * readDaysValidData reads the same order, so both methods must change together.
   */
  private void writeDaysValidData(DaysValidData daysValidData, Parcel parcel, int flags) {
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
   * Zero tells the framework that the parcel holds no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reading constructor, called by CREATOR. It consumes the marker written first by writeToParcel,
   * then everything writeDiscount wrote, in the same order.
   */
  public Discount$$Parcelable(Parcel parcel) {
    if (parcel.readInt() == -1) {
      discount = null;
    } else {
      discount = readDiscount(parcel);
    }
  }

  private Discount readDiscount(Parcel parcel) {
    Discount discount = new Discount();
    // Object markers are tested with == -1, while boxed values and list sizes are tested with < 0.
    // Both accept the -1 the writers emit, and any other value counts as present.
    if (parcel.readInt() == -1) {
      discount.discountData = null;
    } else {
      discount.discountData = readDiscountData(parcel);
    }
    // The first readInt consumes the marker. The second runs only when a value was written, and it
    // autoboxes into the Integer field.
    if (parcel.readInt() < 0) {
      discount.responseCode = null;
    } else {
      discount.responseCode = parcel.readInt();
    }
    // A count of 0 still builds an empty list. Only a negative count leaves the field null.
    int errorCount = parcel.readInt();
    if (errorCount < 0) {
      discount.errors = null;
    } else {
      java.util.ArrayList<java.lang.String> arrayList;
      arrayList = new java.util.ArrayList<java.lang.String>();
      for (int index = 0; index < errorCount; index++) {
        java.lang.String string;
        string = parcel.readString();
        arrayList.add(string);
      }
      discount.errors = arrayList;
    }
    discount.responseStatus = parcel.readString();
    return discount;
  }

  /**
   * Builds a fresh DiscountData and fills it field by field. Each read must match the type and
   * position of the corresponding write in writeDiscountData.
   */
  private DiscountData readDiscountData(Parcel parcel) {
    DiscountData discountData = new DiscountData();
    // Only the value 1 reads as true, which round-trips the 1/0 written by writeDiscountData
    // exactly.
    discountData.requiresStudentId = parcel.readInt() == 1;
    discountData.lastRedeemTime = parcel.readInt();
    discountData.onlineOnly = parcel.readInt();
    discountData.geoRange = parcel.readString();
    discountData.itemType = parcel.readInt();
    if (parcel.readInt() == -1) {
      discountData.statisticsData = null;
    } else {
      discountData.statisticsData = readStatisticsData(parcel);
    }
    discountData.discountId = parcel.readString();
    discountData.enforcedGeo = parcel.readInt() == 1;
    discountData.usesRemaining = parcel.readInt();
    discountData.defaultToExpanded = parcel.readInt() == 1;
    discountData.geoException = parcel.readInt() == 1;
    discountData.created = parcel.readInt();
    discountData.description = parcel.readString();
    // The marker comes first and the flag follows only when present. Reading the flag without
    // first checking the marker would shift every later value.
    if (parcel.readInt() < 0) {
      discountData.listHidden = null;
    } else {
      discountData.listHidden = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      discountData.tapToRedeem = null;
    } else {
      discountData.tapToRedeem = parcel.readInt() == 1;
    }
    discountData.orderPhone = parcel.readString();
    discountData.orderUrl = parcel.readString();
    discountData.hasBeenCondensed = parcel.readInt() == 1;
    discountData.commentCount = parcel.readInt();
    if (parcel.readInt() == -1) {
      discountData.storeData = null;
    } else {
      // Mirrors the write side's mutual recursion: readStoreData may call readDiscountData again
      // for each discount in the store.
      discountData.storeData = readStoreData(parcel);
    }
    if (parcel.readInt() == -1) {
      discountData.barcodeData = null;
    } else {
      discountData.barcodeData = readBarcodeData(parcel);
    }
    discountData.url = parcel.readString();
    discountData.tutorialMock = parcel.readInt() == 1;
    discountData.finePrintText = parcel.readString();
    discountData.userSaved = parcel.readInt() == 1;
    if (parcel.readInt() == -1) {
      discountData.userRestrictions = null;
    } else {
      discountData.userRestrictions = readUserRestriction(parcel);
    }
    discountData.bannerURL = parcel.readString();
    if (parcel.readInt() == -1) {
      discountData.daysValidData = null;
    } else {
      discountData.daysValidData = readDaysValidData(parcel);
    }
    return discountData;
  }

  /**
   * readLong appears at exactly the positions where writeStatisticsData used writeLong (start,
   * current and end time).
   */
  private StatisticsData readStatisticsData(Parcel parcel) {
    StatisticsData statisticsData = new StatisticsData();
    statisticsData.startTime = parcel.readLong();
    statisticsData.timesUsed = parcel.readInt();
    statisticsData.useTimeframe = parcel.readInt();
    statisticsData.currentTime = parcel.readLong();
    if (parcel.readInt() < 0) {
      statisticsData.verified = null;
    } else {
      statisticsData.verified = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      statisticsData.userLimit = null;
    } else {
      statisticsData.userLimit = parcel.readInt() == 1;
    }
    statisticsData.maxLimit = parcel.readInt();
    statisticsData.redeemCount = parcel.readInt();
    statisticsData.endTime = parcel.readLong();
    return statisticsData;
  }

  /**
   * Every nested object is read into a new instance. An object written twice therefore comes back
   * as two separate objects, not one shared reference.
   */
  private StoreData readStoreData(Parcel parcel) {
    StoreData storeData = new StoreData();
    storeData.id = parcel.readString();
    // The count is read first. When it is non-negative, exactly that many element markers, each
    // with its body when present, follow in the parcel.
    int categoryCount = parcel.readInt();
    if (categoryCount < 0) {
      storeData.categoryDataList = null;
    } else {
      java.util.ArrayList<CategoryData> arrayList;
      arrayList = new java.util.ArrayList<CategoryData>();
      for (int index = 0; index < categoryCount; index++) {
        CategoryData categoryData;
        // The per-element marker decides between null and a full read. Null entries are still
        // added, so list positions match the written list.
        if (parcel.readInt() == -1) {
          categoryData = null;
        } else {
          categoryData = readCategoryData(parcel);
        }
        arrayList.add(categoryData);
      }
      storeData.categoryDataList = arrayList;
    }
    storeData.logo = parcel.readString();
    int discountCount = parcel.readInt();
    if (discountCount < 0) {
      storeData.discountDataList = null;
    } else {
      java.util.ArrayList<DiscountData> arrayList;
      arrayList = new java.util.ArrayList<DiscountData>();
      for (int index = 0; index < discountCount; index++) {
        DiscountData discountData;
        if (parcel.readInt() == -1) {
          discountData = null;
        } else {
          discountData = readDiscountData(parcel);
        }
        arrayList.add(discountData);
      }
      storeData.discountDataList = arrayList;
    }
    storeData.itemType = parcel.readInt();
    // Present objects were written with the marker 1, so only -1 leaves locationData null.
    if (parcel.readInt() == -1) {
      storeData.locationData = null;
    } else {
      storeData.locationData = readLocationData(parcel);
    }
    int beaconCount = parcel.readInt();
    if (beaconCount < 0) {
      storeData.beaconDataList = null;
    } else {
      java.util.ArrayList<BeaconData> arrayList;
      arrayList = new java.util.ArrayList<BeaconData>();
      for (int index = 0; index < beaconCount; index++) {
        BeaconData beaconData;
        if (parcel.readInt() == -1) {
          beaconData = null;
        } else {
          beaconData = readBeaconData(parcel);
        }
        arrayList.add(beaconData);
      }
      storeData.beaconDataList = arrayList;
    }
    storeData.name = parcel.readString();
    storeData.onlineOnly = parcel.readInt();
    storeData.longitude = parcel.readString();
    storeData.latitude = parcel.readString();
    if (parcel.readInt() == -1) {
      storeData.userData = null;
    } else {
      storeData.userData = readStoreUserData(parcel);
    }
    return storeData;
  }

  private CategoryData readCategoryData(Parcel parcel) {
    CategoryData categoryData = new CategoryData();
    categoryData.id = parcel.readInt();
    categoryData.discountCount = parcel.readInt();
    categoryData.name = parcel.readString();
    return categoryData;
  }

  private LocationData readLocationData(Parcel parcel) {
    LocationData locationData = new LocationData();
    locationData.zip = parcel.readString();
    locationData.phone = parcel.readString();
    locationData.website = parcel.readString();
    locationData.address = parcel.readString();
    locationData.state = parcel.readString();
    locationData.city = parcel.readString();
    return locationData;
  }

  private BeaconData readBeaconData(Parcel parcel) {
    BeaconData beaconData = new BeaconData();
    beaconData.uid = parcel.readString();
    beaconData.id = parcel.readString();
    beaconData.minor = parcel.readInt();
    // Same two-int pattern as the other boxed Booleans: the marker, then 1 or 0 only when present.
    if (parcel.readInt() < 0) {
      beaconData.tapToRedeem = null;
    } else {
      beaconData.tapToRedeem = parcel.readInt() == 1;
    }
    beaconData.name = parcel.readString();
    beaconData.major = parcel.readInt();
    return beaconData;
  }

  private StoreUserData readStoreUserData(Parcel parcel) {
    StoreUserData storeUserData = new StoreUserData();
    // Consumes the inner marker that writeStoreUserData wrote after the outer marker checked in
    // readStoreData.
    if (parcel.readInt() < 0) {
      storeUserData.following = null;
    } else {
      storeUserData.following = parcel.readInt() == 1;
    }
    return storeUserData;
  }

  private BarcodeData readBarcodeData(Parcel parcel) {
    BarcodeData barcodeData = new BarcodeData();
    barcodeData.encodeFormat = parcel.readString();
    barcodeData.value = parcel.readString();
    if (parcel.readInt() < 0) {
      barcodeData.exists = null;
    } else {
      barcodeData.exists = parcel.readInt() == 1;
    }
    barcodeData.url = parcel.readString();
    return barcodeData;
  }

  private UserRestriction readUserRestriction(Parcel parcel) {
    UserRestriction userRestriction = new UserRestriction();
    // minimumAge is a boxed Integer. When present, its value autoboxes from the second readInt.
    if (parcel.readInt() < 0) {
      userRestriction.minimumAge = null;
    } else {
      userRestriction.minimumAge = parcel.readInt();
    }
    if (parcel.readInt() < 0) {
      userRestriction.ageRestriction = null;
    } else {
      userRestriction.ageRestriction = parcel.readInt() == 1;
    }
    return userRestriction;
  }

  private DaysValidData readDaysValidData(Parcel parcel) {
    DaysValidData daysValidData = new DaysValidData();
    // Reads the days in the sat, mon, tue, wed, fri, sun, thu order used by writeDaysValidData.
    if (parcel.readInt() < 0) {
      daysValidData.satValid = null;
    } else {
      daysValidData.satValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.monValid = null;
    } else {
      daysValidData.monValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.tueValid = null;
    } else {
      daysValidData.tueValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.wedValid = null;
    } else {
      daysValidData.wedValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.friValid = null;
    } else {
      daysValidData.friValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.sunValid = null;
    } else {
      daysValidData.sunValid = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.thuValid = null;
    } else {
      daysValidData.thuValid = parcel.readInt() == 1;
    }
    return daysValidData;
  }

  /**
   * Through ParcelWrapper, Parceler unwraps the result with this method. It returns null when the
   * parcel carried only the -1 top-level marker.
   */
  @Override
  public Discount getParcel() {
    return discount;
  }

}
