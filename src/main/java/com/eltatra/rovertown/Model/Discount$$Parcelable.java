package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Wraps a Discount so it can pass through a Parcel. A Parcel holds no field names, so every read
 * method must consume values in exactly the order its write method produces them. Adding, removing
 * or reordering a value on one side only shifts every later value on the other.
 */
public class Discount$$Parcelable implements Parcelable, ParcelWrapper<Discount> {

  public static final Discount$$Parcelable$Creator$$19 CREATOR = new Discount$$Parcelable$Creator$$19();

  private Discount discount;

  /**
   * The wrapped Discount may be null; writeToParcel records that as a -1 marker.
   */
  public Discount$$Parcelable(Discount discount) {
    this.discount = discount;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Leading marker: -1 for a null Discount, 1 otherwise. The parcel constructor reads it before
    // anything else.
    if (discount == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDiscount(discount, parcel, flags);
    }
  }

  private void writeDiscount(Discount discount, Parcel parcel, int flags) {
    if (discount.discountData == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDiscountData(discount.discountData, parcel, flags);
    }
    // A nullable Integer takes two ints: [-1] for null, or 1 followed by the value, e.g. 404
    // becomes [1, 404].
    if (discount.responseCode == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discount.responseCode.intValue());
    }
    // The list size doubles as the null marker. Null writes [-1], an empty list writes [0], and
    // ["x", "y"] writes [2, "x", "y"]. Entries go through writeString, so null entries keep their
    // place.
    if (discount.errors == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(discount.errors.size());
      for (java.lang.String string : discount.errors) {
        parcel.writeString(string);
      }
    }
    parcel.writeString(discount.responseStatus);
  }

  /**
   * This order is the wire layout of a DiscountData and must match readDiscountData step for step.
   * Primitive booleans are written as 1 or 0.
   */
  private void writeDiscountData(DiscountData discountData, Parcel parcel, int flags) {
    parcel.writeInt(discountData.l ? 1 : 0);
    parcel.writeInt(discountData.x);
    parcel.writeInt(discountData.k);
    parcel.writeString(discountData.q);
    parcel.writeInt(discountData.y);
    if (discountData.r == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStatisticsData(discountData.r, parcel, flags);
    }
    parcel.writeString(discountData.a);
    parcel.writeInt(discountData.m ? 1 : 0);
    parcel.writeInt(discountData.g);
    parcel.writeInt(discountData.A ? 1 : 0);
    parcel.writeInt(discountData.n ? 1 : 0);
    parcel.writeInt(discountData.v);
    parcel.writeString(discountData.b);
    // A nullable Boolean takes one or two ints: null is [-1], true is [1, 1], false is [1, 0].
    if (discountData.e == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.e ? 1 : 0);
    }
    if (discountData.f == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(discountData.f ? 1 : 0);
    }
    parcel.writeString(discountData.p);
    parcel.writeString(discountData.o);
    parcel.writeInt(discountData.B ? 1 : 0);
    parcel.writeInt(discountData.t);
    // A nested StoreData is written in full, including its own DiscountData list. An object
    // reached twice is written twice and read back as two separate copies.
    if (discountData.w == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreData(discountData.w, parcel, flags);
    }
    if (discountData.j == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBarcodeData(discountData.j, parcel, flags);
    }
    parcel.writeString(discountData.h);
    parcel.writeInt(discountData.z ? 1 : 0);
    parcel.writeString(discountData.c);
    parcel.writeInt(discountData.u ? 1 : 0);
    if (discountData.s == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeUserRestriction(discountData.s, parcel, flags);
    }
    parcel.writeString(discountData.d);
    if (discountData.i == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDaysValidData(discountData.i, parcel, flags);
    }
  }

  /**
   * Longs and ints are written in a fixed order that readStatisticsData mirrors; a long must be
   * read back with readLong, not readInt.
   */
  private void writeStatisticsData(StatisticsData statisticsData, Parcel parcel, int flags) {
    parcel.writeLong(statisticsData.h);
    parcel.writeInt(statisticsData.e);
    parcel.writeInt(statisticsData.f);
    parcel.writeLong(statisticsData.g);
    if (statisticsData.a == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.a ? 1 : 0);
    }
    if (statisticsData.c == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(statisticsData.c ? 1 : 0);
    }
    parcel.writeInt(statisticsData.d);
    parcel.writeInt(statisticsData.b);
    parcel.writeLong(statisticsData.i);
  }

  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel.writeString(storeData.a);
    if (storeData.g == null) {
      parcel.writeInt(-1);
    } else {
      // The count is the null marker for the list. Each element then gets its own -1/1 presence
      // marker, so a list of one category and one null writes [2, 1, <category fields>, -1].
      parcel.writeInt(storeData.g.size());
      for (CategoryData categoryData : storeData.g) {
        if (categoryData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeCategoryData(categoryData, parcel, flags);
        }
      }
    }
    parcel.writeString(storeData.c);
    if (storeData.k == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.k.size());
      // This recurses into writeDiscountData. The object graph must not lead back to a
      // DiscountData already being written, or the recursion never ends.
      for (DiscountData discountData : storeData.k) {
        if (discountData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    parcel.writeInt(storeData.l);
    if (storeData.i == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeLocationData(storeData.i, parcel, flags);
    }
    if (storeData.h == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(storeData.h.size());
      for (BeaconData beaconData : storeData.h) {
        if (beaconData == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel.writeString(storeData.b);
    parcel.writeInt(storeData.f);
    parcel.writeString(storeData.e);
    parcel.writeString(storeData.d);
    if (storeData.j == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeStoreUserData(storeData.j, parcel, flags);
    }
  }

  private void writeCategoryData(CategoryData categoryData, Parcel parcel, int flags) {
    parcel.writeInt(categoryData.a);
    parcel.writeInt(categoryData.c);
    parcel.writeString(categoryData.b);
  }

  private void writeLocationData(LocationData locationData, Parcel parcel, int flags) {
    parcel.writeString(locationData.d);
    parcel.writeString(locationData.f);
    parcel.writeString(locationData.e);
    parcel.writeString(locationData.a);
    parcel.writeString(locationData.c);
    parcel.writeString(locationData.b);
  }

  private void writeBeaconData(BeaconData beaconData, Parcel parcel, int flags) {
    parcel.writeString(beaconData.e);
    parcel.writeString(beaconData.a);
    parcel.writeInt(beaconData.c);
    if (beaconData.f == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(beaconData.f ? 1 : 0);
    }
    parcel.writeString(beaconData.b);
    parcel.writeInt(beaconData.d);
  }

  private void writeStoreUserData(StoreUserData storeUserData, Parcel parcel, int flags) {
    if (storeUserData.a == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(storeUserData.a ? 1 : 0);
    }
  }

  private void writeBarcodeData(BarcodeData barcodeData, Parcel parcel, int flags) {
    parcel.writeString(barcodeData.b);
    parcel.writeString(barcodeData.c);
    if (barcodeData.a == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(barcodeData.a ? 1 : 0);
    }
    parcel.writeString(barcodeData.d);
  }

  private void writeUserRestriction(UserRestriction userRestriction, Parcel parcel, int flags) {
    if (userRestriction.b == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.b.intValue());
    }
    if (userRestriction.a == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(userRestriction.a ? 1 : 0);
    }
  }

  private void writeDaysValidData(DaysValidData daysValidData, Parcel parcel, int flags) {
    if (daysValidData.f == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.f ? 1 : 0);
    }
    if (daysValidData.a == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.a ? 1 : 0);
    }
    if (daysValidData.b == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.b ? 1 : 0);
    }
    if (daysValidData.c == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.c ? 1 : 0);
    }
    if (daysValidData.e == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.e ? 1 : 0);
    }
    if (daysValidData.g == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.g ? 1 : 0);
    }
    if (daysValidData.d == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(daysValidData.d ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads back what writeToParcel wrote. The marker check must come first so the leading int is
   * consumed before any field.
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
    if (parcel.readInt() == -1) {
      discount.discountData = null;
    } else {
      discount.discountData = readDiscountData(parcel);
    }
    // This checks < 0 where other markers check == -1. Both agree because the writer only ever
    // emits -1 or 1 as a marker.
    if (parcel.readInt() < 0) {
      discount.responseCode = null;
    } else {
      discount.responseCode = parcel.readInt();
    }
    // A negative count means the list was null. A count of 0 gives an empty ArrayList, not null.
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
   * Reads fields in exactly the order writeDiscountData writes them and returns a new DiscountData
   * each call.
   */
  private DiscountData readDiscountData(Parcel parcel) {
    DiscountData discountData = new DiscountData();
    // Any stored value other than 1 reads as false.
    discountData.l = parcel.readInt() == 1;
    discountData.x = parcel.readInt();
    discountData.k = parcel.readInt();
    discountData.q = parcel.readString();
    discountData.y = parcel.readInt();
    if (parcel.readInt() == -1) {
      discountData.r = null;
    } else {
      discountData.r = readStatisticsData(parcel);
    }
    discountData.a = parcel.readString();
    discountData.m = parcel.readInt() == 1;
    discountData.g = parcel.readInt();
    discountData.A = parcel.readInt() == 1;
    discountData.n = parcel.readInt() == 1;
    discountData.v = parcel.readInt();
    discountData.b = parcel.readString();
    // Reads the presence marker first, then reads the value only if it is present, matching the
    // one-or-two-int Boolean layout.
    if (parcel.readInt() < 0) {
      discountData.e = null;
    } else {
      discountData.e = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      discountData.f = null;
    } else {
      discountData.f = parcel.readInt() == 1;
    }
    discountData.p = parcel.readString();
    discountData.o = parcel.readString();
    discountData.B = parcel.readInt() == 1;
    discountData.t = parcel.readInt();
    if (parcel.readInt() == -1) {
      discountData.w = null;
    } else {
      // Builds a fresh StoreData on every read, so references shared on the writing side come back
      // as distinct objects.
      discountData.w = readStoreData(parcel);
    }
    if (parcel.readInt() == -1) {
      discountData.j = null;
    } else {
      discountData.j = readBarcodeData(parcel);
    }
    discountData.h = parcel.readString();
    discountData.z = parcel.readInt() == 1;
    discountData.c = parcel.readString();
    discountData.u = parcel.readInt() == 1;
    if (parcel.readInt() == -1) {
      discountData.s = null;
    } else {
      discountData.s = readUserRestriction(parcel);
    }
    discountData.d = parcel.readString();
    if (parcel.readInt() == -1) {
      discountData.i = null;
    } else {
      discountData.i = readDaysValidData(parcel);
    }
    return discountData;
  }

  private StatisticsData readStatisticsData(Parcel parcel) {
    StatisticsData statisticsData = new StatisticsData();
    statisticsData.h = parcel.readLong();
    statisticsData.e = parcel.readInt();
    statisticsData.f = parcel.readInt();
    statisticsData.g = parcel.readLong();
    if (parcel.readInt() < 0) {
      statisticsData.a = null;
    } else {
      statisticsData.a = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      statisticsData.c = null;
    } else {
      statisticsData.c = parcel.readInt() == 1;
    }
    statisticsData.d = parcel.readInt();
    statisticsData.b = parcel.readInt();
    statisticsData.i = parcel.readLong();
    return statisticsData;
  }

  private StoreData readStoreData(Parcel parcel) {
    StoreData storeData = new StoreData();
    storeData.a = parcel.readString();
    int categoryCount = parcel.readInt();
    if (categoryCount < 0) {
      storeData.g = null;
    } else {
      java.util.ArrayList<CategoryData> arrayList;
      arrayList = new java.util.ArrayList<CategoryData>();
      // Each element carries its own marker, so a null entry is added as null and keeps its index
      // in the list.
      for (int index = 0; index < categoryCount; index++) {
        CategoryData categoryData;
        if (parcel.readInt() == -1) {
          categoryData = null;
        } else {
          categoryData = readCategoryData(parcel);
        }
        arrayList.add(categoryData);
      }
      storeData.g = arrayList;
    }
    storeData.c = parcel.readString();
    int discountCount = parcel.readInt();
    if (discountCount < 0) {
      storeData.k = null;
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
      storeData.k = arrayList;
    }
    storeData.l = parcel.readInt();
    if (parcel.readInt() == -1) {
      storeData.i = null;
    } else {
      storeData.i = readLocationData(parcel);
    }
    int beaconCount = parcel.readInt();
    if (beaconCount < 0) {
      storeData.h = null;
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
      storeData.h = arrayList;
    }
    storeData.b = parcel.readString();
    storeData.f = parcel.readInt();
    storeData.e = parcel.readString();
    storeData.d = parcel.readString();
    if (parcel.readInt() == -1) {
      storeData.j = null;
    } else {
      storeData.j = readStoreUserData(parcel);
    }
    return storeData;
  }

  private CategoryData readCategoryData(Parcel parcel) {
    CategoryData categoryData = new CategoryData();
    categoryData.a = parcel.readInt();
    categoryData.c = parcel.readInt();
    categoryData.b = parcel.readString();
    return categoryData;
  }

  private LocationData readLocationData(Parcel parcel) {
    LocationData locationData = new LocationData();
    locationData.d = parcel.readString();
    locationData.f = parcel.readString();
    locationData.e = parcel.readString();
    locationData.a = parcel.readString();
    locationData.c = parcel.readString();
    locationData.b = parcel.readString();
    return locationData;
  }

  private BeaconData readBeaconData(Parcel parcel) {
    BeaconData beaconData = new BeaconData();
    beaconData.e = parcel.readString();
    beaconData.a = parcel.readString();
    beaconData.c = parcel.readInt();
    if (parcel.readInt() < 0) {
      beaconData.f = null;
    } else {
      beaconData.f = parcel.readInt() == 1;
    }
    beaconData.b = parcel.readString();
    beaconData.d = parcel.readInt();
    return beaconData;
  }

  private StoreUserData readStoreUserData(Parcel parcel) {
    StoreUserData storeUserData = new StoreUserData();
    if (parcel.readInt() < 0) {
      storeUserData.a = null;
    } else {
      storeUserData.a = parcel.readInt() == 1;
    }
    return storeUserData;
  }

  private BarcodeData readBarcodeData(Parcel parcel) {
    BarcodeData barcodeData = new BarcodeData();
    barcodeData.b = parcel.readString();
    barcodeData.c = parcel.readString();
    if (parcel.readInt() < 0) {
      barcodeData.a = null;
    } else {
      barcodeData.a = parcel.readInt() == 1;
    }
    barcodeData.d = parcel.readString();
    return barcodeData;
  }

  private UserRestriction readUserRestriction(Parcel parcel) {
    UserRestriction userRestriction = new UserRestriction();
    if (parcel.readInt() < 0) {
      userRestriction.b = null;
    } else {
      userRestriction.b = parcel.readInt();
    }
    if (parcel.readInt() < 0) {
      userRestriction.a = null;
    } else {
      userRestriction.a = parcel.readInt() == 1;
    }
    return userRestriction;
  }

  private DaysValidData readDaysValidData(Parcel parcel) {
    DaysValidData daysValidData = new DaysValidData();
    if (parcel.readInt() < 0) {
      daysValidData.f = null;
    } else {
      daysValidData.f = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.a = null;
    } else {
      daysValidData.a = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.b = null;
    } else {
      daysValidData.b = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.c = null;
    } else {
      daysValidData.c = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.e = null;
    } else {
      daysValidData.e = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.g = null;
    } else {
      daysValidData.g = parcel.readInt() == 1;
    }
    if (parcel.readInt() < 0) {
      daysValidData.d = null;
    } else {
      daysValidData.d = parcel.readInt() == 1;
    }
    return daysValidData;
  }

  @Override
  public Discount getParcel() {
    return discount;
  }

}
