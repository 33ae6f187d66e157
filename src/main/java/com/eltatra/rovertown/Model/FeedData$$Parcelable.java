package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Carries a FeedData through a Parcel. Each read method must consume values in exactly the order
 * its write method produces them. Adding, removing, reordering or retyping a field on one side
 * only shifts every later read onto the wrong value.
 */
public class FeedData$$Parcelable
    implements Parcelable, ParcelWrapper<FeedData> {

  public static final FeedData$$Parcelable$Creator$$23 CREATOR = new FeedData$$Parcelable$Creator$$23();
  private FeedData feedData;

  public FeedData$$Parcelable(Parcel parcel) {
    // The leading int is a presence marker. -1 gives a null FeedData, and any other value means a
    // FeedData follows.
    feedData = parcel.readInt() == -1 ?
        null : readFeedData(parcel);
  }

  /**
   * Keeps the given reference without copying it, so a later write reflects the object's state at
   * that moment.
   */
  public FeedData$$Parcelable(FeedData feedData) {
    this.feedData = feedData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A null FeedData is written as the single int -1, with nothing after it.
    if (feedData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeFeedData(feedData, parcel, flags);
    }
  }

  private FeedData readFeedData(Parcel parcel) {
    FeedData data = new FeedData();
    // Order is message, subject, associatedObject, store marker and store, sentDate, itemType.
    // This matches writeFeedData.
    data.message = parcel.readString();
    data.subject = parcel.readString();
    data.associatedObject = parcel.readString();
    data.store = parcel.readInt() == -1 ?
        null : readStoreData(parcel);
    data.sentDate = parcel.readLong();
    // itemType is inherited from TypedItem and travels last.
    data.itemType = parcel.readInt();
    return data;
  }

  private StoreData readStoreData(Parcel parcel) {
    StoreData storeData = new StoreData();
    storeData.id = parcel.readString();
    // A list is written as its size, or -1 for a null list, so 0 gives an empty list rather than
    // null. Each element then carries its own -1/1 marker. For example, two categories with the
    // second one null: 2, 1, id, sortOrder, name, -1.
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
    storeData.categories = categories;
    storeData.description = parcel.readString();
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
    storeData.discounts = discounts;
    storeData.points = parcel.readInt();
    storeData.location = parcel.readInt() == -1 ?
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
    storeData.beacons = beacons;
    storeData.name = parcel.readString();
    storeData.rank = parcel.readInt();
    storeData.website = parcel.readString();
    storeData.phone = parcel.readString();
    storeData.storeUserData = parcel.readInt() == -1 ?
        null : readStoreUserData(parcel);
    return storeData;
  }

  private CategoryData readCategoryData(Parcel parcel) {
    CategoryData categoryData = new CategoryData();
    categoryData.id = parcel.readInt();
    categoryData.sortOrder = parcel.readInt();
    categoryData.name = parcel.readString();
    return categoryData;
  }

  private DiscountData readDiscountData(Parcel parcel) {
    DiscountData discountData = new DiscountData();
    // Primitive booleans travel as a single int, 1 or 0. Any value other than 1 reads as false.
    discountData.active = parcel.readInt() == 1;
    discountData.value = parcel.readInt();
    discountData.remainingUses = parcel.readInt();
    discountData.finePrint = parcel.readString();
    discountData.percentOff = parcel.readInt();
    discountData.statistics = parcel.readInt() == -1 ?
        null : readStatisticsData(parcel);
    discountData.id = parcel.readString();
    discountData.saved = parcel.readInt() == 1;
    discountData.type = parcel.readInt();
    discountData.hidden = parcel.readInt() == 1;
    discountData.redeemed = parcel.readInt() == 1;
    discountData.usesPerUser = parcel.readInt();
    discountData.title = parcel.readString();
    // A nullable Boolean takes two ints. The first is a marker, -1 for null. Only if it is
    // non-negative is a second int read, with 1 meaning true. For example, null is written as -1,
    // Boolean.FALSE as 1, 0 and Boolean.TRUE as 1, 1.
    discountData.featured = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData.exclusive = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    discountData.endDate = parcel.readString();
    discountData.startDate = parcel.readString();
    discountData.requiresCode = parcel.readInt() == 1;
    discountData.redeemCount = parcel.readInt();
    // A discount may hold its own store, which may hold its own discounts. Each nested object is
    // read into a new instance, so a store reached twice comes back as two separate objects.
    discountData.store = parcel.readInt() == -1 ?
        null : readStoreData(parcel);
    discountData.barcode = parcel.readInt() == -1 ?
        null : readBarcodeData(parcel);
    discountData.imageUrl = parcel.readString();
    discountData.expired = parcel.readInt() == 1;
    discountData.description = parcel.readString();
    discountData.online = parcel.readInt() == 1;
    discountData.userRestriction = parcel.readInt() == -1 ?
        null : readUserRestriction(parcel);
    discountData.terms = parcel.readString();
    discountData.daysValid = parcel.readInt() == -1 ?
        null : readDaysValidData(parcel);
    return discountData;
  }

  private StatisticsData readStatisticsData(Parcel parcel) {
    StatisticsData statisticsData = new StatisticsData();
    // lastViewed, firstViewed and lastRedeemed are longs and must use readLong/writeLong on both
    // sides. Mixing int and long calls misaligns everything after them.
    statisticsData.lastViewed = parcel.readLong();
    statisticsData.shareCount = parcel.readInt();
    statisticsData.saveCount = parcel.readInt();
    statisticsData.firstViewed = parcel.readLong();
    statisticsData.viewed = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData.redeemed = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    statisticsData.redeemCount = parcel.readInt();
    statisticsData.viewCount = parcel.readInt();
    statisticsData.lastRedeemed = parcel.readLong();
    return statisticsData;
  }

  private BarcodeData readBarcodeData(Parcel parcel) {
    BarcodeData barcodeData = new BarcodeData();
    barcodeData.type = parcel.readString();
    barcodeData.value = parcel.readString();
    barcodeData.enabled = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    barcodeData.imageUrl = parcel.readString();
    return barcodeData;
  }

  private UserRestriction readUserRestriction(Parcel parcel) {
    UserRestriction userRestriction = new UserRestriction();
    // maxUses is a nullable Integer and uses the same marker-then-value pair as the nullable
    // Booleans.
    userRestriction.maxUses = parcel.readInt() < 0 ? null : parcel.readInt();
    userRestriction.restricted = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return userRestriction;
  }

  private DaysValidData readDaysValidData(Parcel parcel) {
    DaysValidData daysValidData = new DaysValidData();
    // Days are read in the order saturday, monday, tuesday, wednesday, friday, sunday, thursday,
    // not in calendar order. This must stay identical to writeDaysValidData.
    daysValidData.saturday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.monday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.tuesday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.wednesday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.friday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.sunday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    daysValidData.thursday = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return daysValidData;
  }

  private LocationData readLocationData(Parcel parcel) {
    LocationData locationData = new LocationData();
    locationData.zip = parcel.readString();
    locationData.longitude = parcel.readString();
    locationData.latitude = parcel.readString();
    locationData.address = parcel.readString();
    locationData.state = parcel.readString();
    locationData.city = parcel.readString();
    return locationData;
  }

  private BeaconData readBeaconData(Parcel parcel) {
    BeaconData beaconData = new BeaconData();
    beaconData.id = parcel.readString();
    beaconData.uuid = parcel.readString();
    beaconData.major = parcel.readInt();
    beaconData.active = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    beaconData.name = parcel.readString();
    beaconData.minor = parcel.readInt();
    return beaconData;
  }

  private StoreUserData readStoreUserData(Parcel parcel) {
    StoreUserData storeUserData = new StoreUserData();
    storeUserData.favorite = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return storeUserData;
  }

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
    // Must stay the last value written, mirroring readFeedData.
    parcel.writeInt(data.itemType);
  }

  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel.writeString(storeData.id);
    if (storeData.categories == null) {
      parcel.writeInt(-1);
    } else {
      // The count is the live list size at write time. The reader treats any negative count as a
      // null list.
      parcel.writeInt(storeData.categories.size());
      for (CategoryData categoryData : storeData.categories) {
        if (categoryData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeCategoryData(categoryData, parcel, flags);
        }
      }
    }
    parcel.writeString(storeData.description);
    if (storeData.discounts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.discounts.size());
      for (DiscountData discountData : storeData.discounts) {
        if (discountData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    parcel.writeInt(storeData.points);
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
      for (BeaconData beaconData : storeData.beacons) {
        if (beaconData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel.writeString(storeData.name);
    parcel.writeInt(storeData.rank);
    parcel.writeString(storeData.website);
    parcel.writeString(storeData.phone);
    if (storeData.storeUserData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(storeData.storeUserData, parcel, flags);
    }
  }

  private void writeCategoryData(CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.id);
    parcel.writeInt(categoryData.sortOrder);
    parcel.writeString(categoryData.name);
  }

  private void writeDiscountData(DiscountData discountData, Parcel parcel, int flags) {
    parcel.writeInt(discountData.active ? 1 : 0);
    parcel.writeInt(discountData.value);
    parcel.writeInt(discountData.remainingUses);
    parcel.writeString(discountData.finePrint);
    parcel.writeInt(discountData.percentOff);
    if (discountData.statistics == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStatisticsData(discountData.statistics, parcel, flags);
    }
    parcel.writeString(discountData.id);
    parcel.writeInt(discountData.saved ? 1 : 0);
    parcel.writeInt(discountData.type);
    parcel.writeInt(discountData.hidden ? 1 : 0);
    parcel.writeInt(discountData.redeemed ? 1 : 0);
    parcel.writeInt(discountData.usesPerUser);
    parcel.writeString(discountData.title);
    if (discountData.featured == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // Only a non-null value reaches this line, and the marker 1 is written just before the
      // value.
      parcel.writeInt(discountData.featured ? 1 : 0);
    }
    if (discountData.exclusive == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.exclusive ? 1 : 0);
    }
    parcel.writeString(discountData.endDate);
    parcel.writeString(discountData.startDate);
    parcel.writeInt(discountData.requiresCode ? 1 : 0);
    parcel.writeInt(discountData.redeemCount);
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
    parcel.writeString(discountData.imageUrl);
    parcel.writeInt(discountData.expired ? 1 : 0);
    parcel.writeString(discountData.description);
    parcel.writeInt(discountData.online ? 1 : 0);
    if (discountData.userRestriction == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUserRestriction(discountData.userRestriction, parcel, flags);
    }
    parcel.writeString(discountData.terms);
    if (discountData.daysValid == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDaysValidData(discountData.daysValid, parcel, flags);
    }
  }

  private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
    parcel.writeLong(statisticsData.lastViewed);
    parcel.writeInt(statisticsData.shareCount);
    parcel.writeInt(statisticsData.saveCount);
    parcel.writeLong(statisticsData.firstViewed);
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
    parcel.writeLong(statisticsData.lastRedeemed);
  }

  private void writeBarcodeData(BarcodeData barcodeData, Parcel parcel, int flags) {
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

  private void writeUserRestriction(UserRestriction userRestriction, Parcel parcel, int flags) {
    if (userRestriction.maxUses == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.maxUses);
    }
    if (userRestriction.restricted == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.restricted ? 1 : 0);
    }
  }

  private void writeDaysValidData(DaysValidData daysValidData, Parcel parcel, int flags) {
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

  private void writeLocationData(LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.zip);
    parcel.writeString(locationData.longitude);
    parcel.writeString(locationData.latitude);
    parcel.writeString(locationData.address);
    parcel.writeString(locationData.state);
    parcel.writeString(locationData.city);
  }

  private void writeBeaconData(BeaconData beaconData, Parcel parcel, int flags) {
    parcel.writeString(beaconData.id);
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

  private void writeStoreUserData(StoreUserData storeUserData, Parcel parcel, int flags) {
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

  @Override
  public FeedData getParcel() {
    return feedData;
  }
}
