/*
 * Flattens a FeedData object graph into an Android Parcel and rebuilds it, so a feed item can
 * travel as a Parcelable and be unwrapped again through Parceler's ParcelWrapper. Each write
 * method has a read twin that must consume exactly the same sequence of ints, longs and strings in
 * the same order, since a Parcel carries no field names. Nullable references and nullable Booleans
 * are preceded by a -1 or 1 marker, and lists by their size or -1. Writing starts at writeToParcel
 * and descends through FeedData, StoreData, DiscountData and their parts, and reading starts at
 * the Parcel constructor and follows the same path.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one FeedData, or null, and is the object Android parcels. The read and write helpers for
 * the nested model types assign and read their fields directly from this same package.
 */
public class FeedData$$Parcelable
    implements Parcelable, ParcelWrapper<FeedData> {

  /**
   * Android looks up this public static field by the name CREATOR when unparceling, so its name
   * and static modifier cannot change.
   */
  public static final FeedData$$Parcelable$Creator$$23 CREATOR = new FeedData$$Parcelable$Creator$$23();
  private FeedData feedData;

  /**
   * Reads the leading marker that writeToParcel writes: -1 gives a wrapper around null, and any
   * other value goes on to read a full FeedData. The parcel must be positioned at the start of
   * what writeToParcel produced.
   */
  public FeedData$$Parcelable(Parcel parcel) {
    feedData = parcel.readInt() == -1 ?
        null : readFeedData(parcel);
  }

  /**
   * Keeps the given object by reference for writing, so changes made to it before writeToParcel
   * runs are what get written.
   */
  public FeedData$$Parcelable(FeedData feedData) {
    this.feedData = feedData;
  }

  /**
   * Writes 1 followed by the feed item, or only -1 for a null item, so the reading constructor can
   * tell the two apart before reading any field.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (feedData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeFeedData(feedData, parcel, flags);
    }
  }

  /**
   * Reads the fields in writeFeedData's order: message, subject, associatedObject, an optional
   * store, sentDate, itemType. Swapping two string reads would not fail, but it would put each
   * value into the other field.
   */
  private FeedData readFeedData(Parcel parcel) {
    FeedData data = new FeedData();
    data.message = parcel.readString();
    data.subject = parcel.readString();
    data.associatedObject = parcel.readString();
    // The store marker decides whether a whole StoreData block follows; on -1 nothing more is read
    // for it and sentDate comes next.
    data.store = parcel.readInt() == -1 ?
        null : readStoreData(parcel);
    // sentDate is a long and must be read with readLong to match writeLong; itemType is the int
    // that FeedData inherits.
    data.sentDate = parcel.readLong();
    data.itemType = parcel.readInt();
    return data;
  }

  /**
   * Rebuilds a StoreData in writeStoreData's order. Its discount list can hold DiscountData whose
   * own storeData is read by calling back into this method, so the depth of recursion follows the
   * nesting that was written.
   */
  private StoreData readStoreData(Parcel parcel) {
    StoreData storeData = new StoreData();
    storeData.id = parcel.readString();
    // A list is written as its size, or -1 for a null list, so 0 gives an empty list rather than
    // null. Each element then carries its own -1/1 marker. For example, two categories with the
    // second one null: 2, 1, id, discountCount, name, -1.
    int categoryCount = parcel.readInt();
    ArrayList<CategoryData> categories;
    if (categoryCount < 0) {
      categories = null;
    } else {
      categories = new ArrayList<CategoryData>();
      for (int index = 0; index < categoryCount; index++) {
        categories.add(parcel.readInt() == -1 ?
            null : readCategoryData(parcel));
      }
    }
    storeData.categoryDataList = categories;
    storeData.logo = parcel.readString();
    int discountCount = parcel.readInt();
    ArrayList<DiscountData> discounts;
    if (discountCount < 0) {
      discounts = null;
    } else {
      discounts = new ArrayList<DiscountData>();
      for (int index = 0; index < discountCount; index++) {
        discounts.add(parcel.readInt() == -1 ?
            null : readDiscountData(parcel));
      }
    }
    storeData.discountDataList = discounts;
    storeData.itemType = parcel.readInt();
    storeData.locationData = parcel.readInt() == -1 ?
        null : readLocationData(parcel);
    int beaconCount = parcel.readInt();
    ArrayList<BeaconData> beacons;
    if (beaconCount < 0) {
      beacons = null;
    } else {
      beacons = new ArrayList<BeaconData>();
      for (int index = 0; index < beaconCount; index++) {
        beacons.add(parcel.readInt() == -1 ?
            null : readBeaconData(parcel));
      }
    }
    storeData.beaconDataList = beacons;
    storeData.name = parcel.readString();
    // onlineOnly is an int, not a boolean, so its raw value is copied through unchanged.
    storeData.onlineOnly = parcel.readInt();
    storeData.longitude = parcel.readString();
    storeData.latitude = parcel.readString();
    // userData is the last StoreData field, so a caller such as readDiscountData continues with
    // its next marker right after this.
    storeData.userData = parcel.readInt() == -1 ?
        null : readStoreUserData(parcel);
    return storeData;
  }

  /**
   * CategoryData has no nested objects or markers: two ints and a string, matching
   * writeCategoryData.
   */
  private CategoryData readCategoryData(Parcel parcel) {
    CategoryData categoryData = new CategoryData();
    categoryData.id = parcel.readInt();
    categoryData.discountCount = parcel.readInt();
    categoryData.name = parcel.readString();
    return categoryData;
  }

  /**
   * Reads the largest block in writeDiscountData's order. Plain boolean fields arrive as one int,
   * 1 for true and 0 for false, while nullable Booleans arrive as a marker and, only when the
   * marker is not negative, a second int.
   */
  private DiscountData readDiscountData(Parcel parcel) {
    DiscountData discountData = new DiscountData();
    discountData.requiresStudentId = parcel.readInt() == 1;
    discountData.lastRedeemTime = parcel.readInt();
    discountData.onlineOnly = parcel.readInt();
    discountData.geoRange = parcel.readString();
    discountData.itemType = parcel.readInt();
    discountData.statisticsData = parcel.readInt() == -1 ?
        null : readStatisticsData(parcel);
    discountData.discountId = parcel.readString();
    discountData.enforcedGeo = parcel.readInt() == 1;
    discountData.usesRemaining = parcel.readInt();
    discountData.defaultToExpanded = parcel.readInt() == 1;
    discountData.geoException = parcel.readInt() == 1;
    discountData.created = parcel.readInt();
    discountData.description = parcel.readString();
    // Worked example for a nullable Boolean: true is written as 1, 1 and read as true; false as 1,
    // 0; null as a lone -1, after which the second readInt is skipped so the next field's data is
    // not consumed.
    discountData.listHidden = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData.tapToRedeem = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData.orderPhone = parcel.readString();
    discountData.orderUrl = parcel.readString();
    discountData.hasBeenCondensed = parcel.readInt() == 1;
    discountData.commentCount = parcel.readInt();
    // A discount may carry its own StoreData, which is read with the same method used for the
    // feed's store.
    discountData.storeData = parcel.readInt() == -1 ?
        null : readStoreData(parcel);
    discountData.barcodeData = parcel.readInt() == -1 ?
        null : readBarcodeData(parcel);
    discountData.url = parcel.readString();
    discountData.tutorialMock = parcel.readInt() == 1;
    discountData.finePrintText = parcel.readString();
    discountData.userSaved = parcel.readInt() == 1;
    discountData.userRestrictions = parcel.readInt() == -1 ?
        null : readUserRestriction(parcel);
    discountData.bannerURL = parcel.readString();
    discountData.daysValidData = parcel.readInt() == -1 ?
        null : readDaysValidData(parcel);
    return discountData;
  }

  /**
   * Reads the statistics block; verified and userLimit use the marker-then-value pair for nullable
   * Booleans.
   */
  private StatisticsData readStatisticsData(Parcel parcel) {
    StatisticsData statisticsData = new StatisticsData();
    // startTime, currentTime and endTime are longs and must use readLong/writeLong on both
    // sides. Mixing int and long calls misaligns everything after them.
    statisticsData.startTime = parcel.readLong();
    statisticsData.timesUsed = parcel.readInt();
    statisticsData.useTimeframe = parcel.readInt();
    statisticsData.currentTime = parcel.readLong();
    statisticsData.verified = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData.userLimit = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData.maxLimit = parcel.readInt();
    statisticsData.redeemCount = parcel.readInt();
    statisticsData.endTime = parcel.readLong();
    return statisticsData;
  }

  /**
   * Reads two strings, the nullable Boolean exists, then url, as writeBarcodeData writes them.
   */
  private BarcodeData readBarcodeData(Parcel parcel) {
    BarcodeData barcodeData = new BarcodeData();
    barcodeData.encodeFormat = parcel.readString();
    barcodeData.value = parcel.readString();
    barcodeData.exists = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    barcodeData.url = parcel.readString();
    return barcodeData;
  }

  private UserRestriction readUserRestriction(Parcel parcel) {
    UserRestriction userRestriction = new UserRestriction();
    // minimumAge is a nullable Integer and uses the same marker-then-value pair as the nullable
    // Booleans.
    userRestriction.minimumAge = parcel.readInt() < 0 ? null : parcel.readInt();
    userRestriction.ageRestriction = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return userRestriction;
  }

  /**
   * The day flags go in the order sat, mon, tue, wed, fri, sun, thu rather than calendar order;
   * writeDaysValidData uses the same order, and both must change together or days would swap
   * values.
   */
  private DaysValidData readDaysValidData(Parcel parcel) {
    DaysValidData daysValidData = new DaysValidData();
    daysValidData.satValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.monValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.tueValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.wedValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.friValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.sunValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.thuValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return daysValidData;
  }

  /**
   * Six plain strings in writeLocationData's order; a null written by writeString reads back as
   * null.
   */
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

  /**
   * Reads uid, id, minor, an optional tapToRedeem, name and major; the ints minor and major sit on
   * either side of the Boolean pair, so their positions must stay fixed.
   */
  private BeaconData readBeaconData(Parcel parcel) {
    BeaconData beaconData = new BeaconData();
    beaconData.uid = parcel.readString();
    beaconData.id = parcel.readString();
    beaconData.minor = parcel.readInt();
    beaconData.tapToRedeem = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    beaconData.name = parcel.readString();
    beaconData.major = parcel.readInt();
    return beaconData;
  }

  /**
   * StoreUserData holds one nullable Boolean, so a present block whose following is null arrives
   * as 1 from writeStoreData's marker, then -1 here, and reads back as an object with following
   * null.
   */
  private StoreUserData readStoreUserData(Parcel parcel) {
    StoreUserData storeUserData = new StoreUserData();
    storeUserData.following = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return storeUserData;
  }

  /**
   * Writes FeedData in the order readFeedData expects; any field added to FeedData must be added
   * here and in readFeedData at the same position.
   */
  private void writeFeedData(FeedData data, Parcel parcel, int flags) {
    parcel.writeString(data.message);
    parcel.writeString(data.subject);
    parcel.writeString(data.associatedObject);
    if (data.store == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(data.store, parcel, flags);
    }
    parcel.writeLong(data.sentDate);
    parcel.writeInt(data.itemType);
  }

  /**
   * Writes StoreData; each of the three lists goes out as its size followed by one marker and body
   * per element, or as a single -1 when the list reference is null.
   */
  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel.writeString(storeData.id);
    if (storeData.categoryDataList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.categoryDataList.size());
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
    // itemType sits between the discount list and the location marker, where readStoreData expects
    // it.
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

  /**
   * Writes DiscountData; primitive booleans become 1 or 0 with no marker, while nullable Booleans
   * and nested objects get a -1 or 1 marker first.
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
    // A nested StoreData goes through the same writeStoreData, so its layout is identical wherever
    // it appears.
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
   * Writes the three timestamps with writeLong and every other number with writeInt, matching
   * readStatisticsData call for call.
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

  /**
   * Two strings, the optional exists flag, then url, in readBarcodeData's order.
   */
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

  /**
   * minimumAge is written as -1 alone for null, or 1 then the age. A present age of -1 is written
   * as 1, -1 and still reads back as -1, because the reader tests only the marker's sign.
   */
  private void writeUserRestriction(UserRestriction userRestriction, Parcel parcel, int flags) {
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
   * Seven nullable Booleans, each written as -1 or as 1 plus 0 or 1, so this block is 7 to 14 ints
   * long.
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
   * No markers: six strings in the order readLocationData reads them.
   */
  private void writeLocationData(LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.phone);
    parcel.writeString(locationData.website);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

  /**
   * Writes a beacon in readBeaconData's order, with the optional tapToRedeem between minor and
   * name.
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
   * A present object with following true writes 1, 1 here after writeStoreData's own 1 marker.
   */
  private void writeStoreUserData(StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.following == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.following ? 1 : 0);
    }
  }

  /**
   * 0 means the parceled content holds no file descriptors; only strings and numbers are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped object, possibly null, to callers unwrapping this Parcelable through
   * Parceler.
   */
  @Override
  public FeedData getParcel() {
    return feedData;
  }
}
