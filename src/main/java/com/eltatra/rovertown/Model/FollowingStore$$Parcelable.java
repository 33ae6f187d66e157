package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

// A value of -1 written before an object marks null; lists are prefixed with their size.
public class FollowingStore$$Parcelable
    implements Parcelable, ParcelWrapper<FollowingStore>
{

  /**
   * Android looks up a public static field named exactly CREATOR to rebuild this class. Renaming
   * it breaks unparceling.
   */
  public static final FollowingStoreParcelableCreator CREATOR = new FollowingStoreParcelableCreator();

  private FollowingStore followingStore;

  /**
   * Reads the leading marker that writeToParcel wrote. -1 means the wrapped store was null; any
   * other value means store fields follow.
   */
  public FollowingStore$$Parcelable(Parcel parcel) {
      FollowingStore readStore;
      if (parcel.readInt() == -1) {
          readStore = null;
      } else {
          readStore = readFollowingStore(parcel);
      }
      followingStore = readStore;
  }

  /**
   * Keeps the reference as given. Nothing is read from the store until writeToParcel runs.
   */
  public FollowingStore$$Parcelable(FollowingStore followingStore) {
      this.followingStore = followingStore;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      if (followingStore == null) {
          parcel .writeInt(-1);
      } else {
          parcel .writeInt(1);
          writeFollowingStore(followingStore, parcel, flags);
      }
  }

  /**
   * Mirrors writeFollowingStore: the stores list, then responseCode, errors and responseStatus.
   * The last three are the BaseResponse fields.
   */
  private FollowingStore readFollowingStore(Parcel parcel) {
      List<StoreData> storeList;
      ArrayList<String> errorList;
      FollowingStore store = new FollowingStore();
      int storeCount = parcel .readInt();
      // Any negative count reads as null, though the writer only emits -1. A count of zero gives
      // an empty list, not null.
      if (storeCount < 0) {
          storeList = null;
      } else {
          storeList = new ArrayList<StoreData>();
          for (int index = 0; index < storeCount; index++) {
              StoreData storeData;
              // Each element carries its own -1/1 marker, so null entries keep their position in
              // the list.
              if (parcel .readInt() == -1) {
                  storeData = null;
              } else {
                  storeData = readStoreData(parcel);
              }
              storeList .add(storeData);
          }
      }
      store .stores = storeList;
      Integer responseCode;
      // The marker and the value are separate ints, so a stored -1 is never taken for null.
      // Example: 404 is written as 1, 404; null as -1 alone.
      if (parcel .readInt() < 0) {
          responseCode = null;
      } else {
          responseCode = parcel .readInt();
      }
      store .responseCode = responseCode;
      // Error strings carry no per-element marker. Each one is taken by a single readString.
      int errorCount = parcel .readInt();
      if (errorCount < 0) {
          errorList = null;
      } else {
          errorList = new ArrayList<String>();
          for (int errorIndex = 0; errorIndex < errorCount; errorIndex++) {
              errorList .add(parcel .readString());
          }
      }
      store .errors = errorList;
      store .responseStatus = parcel .readString();
      return store;
  }

  /**
   * Field order is a, g, c, k, l, i, h, b, f, e, d, j. It must match writeStoreData exactly.
   */
  private StoreData readStoreData(Parcel parcel) {
      int categoryIndex;
      int beaconIndex;
      List<CategoryData> categories;
      LocationData locationData;
      ArrayList<BeaconData> beacons;
      StoreData storeData = new StoreData();
      storeData .a = parcel .readString();
      int categoryCount = parcel .readInt();
      if (categoryCount < 0) {
          categories = null;
      } else {
          categories = new ArrayList<CategoryData>();
          for (categoryIndex = 0; categoryIndex < categoryCount; categoryIndex++) {
              CategoryData categoryData;
              if (parcel .readInt() == -1) {
                  categoryData = null;
              } else {
                  categoryData = readCategoryData(parcel);
              }
              categories .add(categoryData);
          }
      }
      storeData .g = categories;
      storeData .c = parcel .readString();
      List<DiscountData> theirDiscounts;
      int discountCount = parcel .readInt();
      if (discountCount < 0) {
          theirDiscounts = null;
      } else {
          theirDiscounts = new ArrayList<DiscountData>();
          for (int discountIndex = 0;  discountIndex < discountCount; discountIndex++) {
              DiscountData discountData;
              if (parcel .readInt() == -1) {
                  discountData = null;
              } else {
                  discountData = readDiscountData(parcel);
              }
              theirDiscounts .add(discountData);
          }
      }
      storeData .k = theirDiscounts;
      // l is a primitive int with no null marker, unlike the list and object fields around it.
      storeData .l = parcel .readInt();
      if (parcel .readInt() == -1) {
          locationData = null;
      } else {
          locationData = readLocationData(parcel);
      }
      storeData .i = locationData;
      int beaconCount = parcel .readInt();
      if (beaconCount < 0) {
          beacons = null;
      } else {
          beacons = new ArrayList<BeaconData>();
          for (beaconIndex = 0;  beaconIndex < beaconCount; beaconIndex++) {
              BeaconData beaconData;
              if (parcel .readInt() == -1) {
                  beaconData = null;
              } else {
                  beaconData = readBeaconData(parcel);
              }
              beacons .add(beaconData);
          }
      }
      storeData .h = beacons;
      storeData .b = parcel .readString();
      // f is also a bare int, between the strings b and e.
      storeData .f = parcel .readInt();
      storeData .e = parcel .readString();
      storeData .d = parcel .readString();
      storeData .j = (parcel .readInt() == -1) ? null : readStoreUserData(parcel);
      return storeData;
  }

  private CategoryData readCategoryData(Parcel parcel) {
      CategoryData categoryData = new CategoryData();
      categoryData .a = parcel .readInt();
      categoryData .c = parcel .readInt();
      categoryData .b = parcel .readString();
      return categoryData;
  }

  /**
   * Order must match writeDiscountData. Primitive booleans take one int, where 1 is true and any
   * other value false. Nullable Booleans take two ints.
   */
  private DiscountData readDiscountData(Parcel parcel) {
      Boolean firstOptional;
      Boolean secondOptional;
      DaysValidData daysValidData;
      UserRestriction userRestriction;
      DiscountData discountData = (new DiscountData());
      discountData .l = (parcel .readInt() == 1);
      discountData .x =(parcel .readInt());
      discountData .k = ((parcel .readInt()));
      discountData .q =(parcel .readString());
      discountData .y = (parcel .readInt());
      discountData .r=(parcel .readInt() == -1) ? null : (readStatisticsData(parcel));
      discountData .a = parcel .readString();
      discountData .m = (parcel .readInt() == 1);
      discountData .g = (parcel .readInt());
      discountData .A = (parcel .readInt() == 1);
      discountData .n = (parcel .readInt() == 1);
      discountData .v = (parcel .readInt());
      discountData .b = parcel .readString();
      // Nullable Boolean. Example: null is written as -1; true as 1, 1; false as 1, 0.
      if (parcel .readInt() < 0) {
          firstOptional = null;
      } else {
          firstOptional = parcel .readInt() == 1;
      }
      discountData .e = firstOptional;

      if (parcel .readInt() < 0) {
          secondOptional = null;
      } else {
          secondOptional = parcel .readInt() == 1;
      }
      discountData .f=(secondOptional);

      discountData .p =(parcel .readString());
      discountData .o = parcel .readString();
      discountData .B = (parcel .readInt() == 1);
      discountData .t =(parcel .readInt());
      // w is a whole StoreData, which again holds a DiscountData list, so reading recurses here.
      discountData .w = (parcel .readInt() == -1) ? null : readStoreData(parcel);
      discountData .j = (parcel .readInt() == -1) ? null : readBarcodeData(parcel);
      discountData .h =(parcel .readString());
      discountData .z = (parcel .readInt() == 1);
      discountData .c = (parcel .readString());
      discountData .u = (parcel .readInt() == 1);
      if (parcel .readInt() == -1) {
          userRestriction = null;
      } else {
          userRestriction = (readUserRestriction(parcel));
      }
      discountData .s = userRestriction;
      discountData .d =(parcel .readString());
      if (parcel .readInt() == -1) {
          daysValidData = null;
      } else {
          daysValidData = readDaysValidData(parcel);
      }
      discountData .i =daysValidData;

      return discountData;
  }

  /**
   * Same layout as in Initialize$$Parcelable. Each file pairs its own read and write methods, so a
   * change here leaves that file untouched.
   */
  private StatisticsData readStatisticsData(Parcel parcel) {
      Boolean firstOptional,secondOptional;
      StatisticsData statisticsData = (new StatisticsData());
      // h, g and i are longs and need readLong at exactly these positions.
      statisticsData .h = parcel .readLong();
      statisticsData .e = parcel .readInt();
      statisticsData .f = parcel .readInt();
      statisticsData .g = parcel .readLong();
      if (parcel .readInt() < 0) {
          firstOptional = null;
      } else {
          firstOptional = parcel .readInt() == 1;
      }
      statisticsData .a = firstOptional;
      if (parcel .readInt() < 0) {
          secondOptional = null;
      } else {
          secondOptional = parcel .readInt() == 1;
      }
      statisticsData .c = secondOptional;
      statisticsData .d = (parcel .readInt());
      statisticsData .b = (parcel .readInt());
      statisticsData .i = (parcel .readLong());
      return statisticsData;
  }

  /**
   * a is a nullable Boolean between the strings c and d, written as a marker plus 0/1.
   */
  private BarcodeData readBarcodeData(Parcel parcel) {
      BarcodeData barcodeData = (new BarcodeData());
      barcodeData .b =parcel .readString();
      barcodeData .c =parcel .readString();
      if (parcel .readInt() < 0) {
          barcodeData .a = null;
      } else {
          barcodeData .a = parcel .readInt() == 1;
      }
      barcodeData .d = parcel .readString();
      return barcodeData;
  }

  /**
   * b is a nullable Integer (marker, value) and a is a nullable Boolean (marker, 0/1), read in
   * that order.
   */
  private UserRestriction readUserRestriction(Parcel parcel) {
      UserRestriction userRestriction = (new UserRestriction());
      if (parcel .readInt() < 0){
          userRestriction .b = null;
      } else {
          userRestriction .b = parcel .readInt();
      }

      if (parcel .readInt() < 0) {
          userRestriction .a = null;
      } else {
          userRestriction .a = parcel .readInt() == 1;
      }
      return userRestriction;
  }

  /**
   * Seven nullable Booleans in the order f, a, b, c, e, g, d. This order is not alphabetical, and
   * writeDaysValidData uses the same one.
   */
  private DaysValidData readDaysValidData(Parcel parcel) {
      DaysValidData daysValidData = (new DaysValidData());
      if (parcel .readInt() < 0){
          daysValidData .f = null;
      }
      else{
          daysValidData .f = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .a = null;
      }
      else{
          daysValidData .a = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .b = null;
      }
      else{
          daysValidData .b = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .c = null;
      }
      else {
          daysValidData.c = parcel.readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .e = null;
      }
      else{
          daysValidData .e = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .g = null;
      }
      else{
          daysValidData .g = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .d = null;
      }
      else{
          daysValidData .d = parcel .readInt() == 1;
      }

      return daysValidData;
  }

  /**
   * Six strings in the order d, f, e, a, c, b, matching writeLocationData.
   */
  private LocationData readLocationData(Parcel parcel) {
      LocationData locationData = new LocationData();
      locationData .d = parcel .readString();
      locationData .f = parcel .readString();
      locationData .e = parcel .readString();
      locationData .a = parcel .readString();
      locationData .c = parcel .readString();
      locationData .b = parcel .readString();
      return locationData;
  }

  /**
   * c and d are bare ints. f is a nullable Boolean taking two ints when set and one when null.
   */
  private BeaconData readBeaconData(Parcel parcel) {
      BeaconData beaconData = new BeaconData();
      beaconData .e = parcel .readString();
      beaconData .a = parcel .readString();
      beaconData .c = parcel .readInt();
      if (parcel .readInt() < 0) {
          beaconData .f = null;
      } else {
          beaconData .f = parcel .readInt() == 1;
      }
      beaconData .b = parcel .readString();
      beaconData .d = parcel .readInt();
      return beaconData;
  }

  /**
   * Only one nullable Boolean: -1 alone, or 1 then 0/1.
   */
  private StoreUserData readStoreUserData(Parcel parçelab) {
      StoreUserData storeUserData = new StoreUserData();

      if(parçelab.readInt()<0){
          storeUserData.a=null;
      }
      else{
          storeUserData.a= parçelab.readInt() == 1;
      }

      return storeUserData;
  }

  /**
   * Example: stores [s1, null], a null responseCode and an empty errors list are written as 2, 1,
   * s1's fields, -1, -1, 0, then responseStatus.
   */
  private void writeFollowingStore(FollowingStore store, Parcel parcel, int flags) {
    if (store .stores == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt((store .stores.size()));
      for (StoreData storeData: store .stores) {
        if (storeData == null) {
          parcel.writeInt(-1);
        } else {
          parcel .writeInt((1));
          writeStoreData(storeData, parcel, flags);
        }
      }
    }
    // The marker precedes the value, so readFollowingStore can tell null from any int, including
    // -1.
    if (store .responseCode == null) {
      parcel .writeInt((-1));
    } else {
      parcel .writeInt((1));
      parcel.writeInt(store .responseCode);
    }
    if (store .errors == null) {
      parcel .writeInt((-1));
    } else {
      parcel .writeInt(store.errors.size());
      // Strings go in without a per-element marker, unlike the object lists.
      for (String error: store .errors) {
        parcel .writeString(error);
      }
    }
    parcel .writeString(store .responseStatus);
  }

  /**
   * A field added to StoreData must be written here and read in readStoreData at the same
   * position.
   */
  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel .writeString(((storeData .a)));
    if (storeData .g == null) {
      parcel .writeInt(-1);
    } else {
      parcel.writeInt(storeData .g.size());
      for (CategoryData categoryData: storeData.g) {
        if (categoryData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeCategoryData(categoryData, parcel, flags);
        }
      }
    }
    parcel .writeString(storeData .c);
    if (storeData .k == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(storeData .k.size());
      for (DiscountData discountData: storeData .k) {
        if (discountData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    // Bare int: StoreData.l has no null case here.
    parcel. writeInt((storeData .l));
    if (storeData. i == null) {
      parcel .writeInt((-1));
    } else {
      parcel .writeInt(1);
      writeLocationData(storeData .i, parcel, flags);
    }
    if (storeData .h == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt((storeData.h.size()));
      for (BeaconData beaconData: storeData .h) {
        if (beaconData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel .writeString(storeData .b);
    parcel .writeInt(storeData .f);
    parcel .writeString(storeData .e);
    parcel .writeString(storeData. d);
    if (storeData .j == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeStoreUserData(storeData .j, parcel, flags);
    }
  }

    private void writeCategoryData(CategoryData categoryData, Parcel parcel, int flags) {
        parcel .writeInt((categoryData .a));
        parcel.writeInt((categoryData .c));
        parcel .writeString(categoryData .b);
    }

    private void writeDiscountData(DiscountData discountData, Parcel parcel, int flags) {
        // Primitive booleans go in as a single 1 or 0 with no marker.
        parcel.writeInt((discountData .l ? 1: 0));
        parcel. writeInt (discountData .x);
        parcel .writeInt(discountData. k);
        parcel .writeString(discountData .q);
        parcel .writeInt(discountData .y);
        if (discountData .r==null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt((1));
            writeStatisticsData(discountData .r, parcel, flags);
        }
        parcel .writeString(discountData .a);
        parcel .writeInt((discountData .m?1:0));
        parcel .writeInt (discountData. g);
        parcel .writeInt(discountData. A? 1: 0);
        parcel .writeInt((discountData .n?1:0));
        parcel .writeInt(discountData .v);
        parcel .writeString(discountData .b);
        if (discountData .e == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel.writeInt((discountData. e?1:0));
        }
        if (discountData .f == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt((discountData .f?1:0));
        }
        parcel .writeString(discountData. p);
        parcel .writeString(discountData. o);
        parcel. writeInt((discountData .B ? 1: 0));
        parcel .writeInt (discountData .t);
        // w holds a StoreData whose k list holds DiscountData again, so this recurses. A discount
        // that reaches its own store again never terminates and ends in a stack overflow.
        if (discountData .w == null) {
            parcel .writeInt(-1);
        } else {
            parcel.writeInt (1);
            writeStoreData(discountData .w, parcel, flags);
        }
        if (discountData .j == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeBarcodeData(discountData .j, parcel, flags);
        }
        parcel .writeString(discountData .h);
        parcel .writeInt(discountData .z? 1: 0);
        parcel .  writeString(discountData. c);
        parcel .writeInt(discountData .u? 1: 0);
        if (discountData. s == null) {
            parcel .writeInt((-1));
        } else {
            parcel .writeInt((1));
            writeUserRestriction(discountData .s, parcel, flags);
        }
        parcel. writeString(discountData. d);
        if (discountData .i == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDaysValidData(discountData .i, parcel, flags);
        }

       }

    /**
     * Longs and ints must use matching read calls in readStatisticsData, or the values after them
     * shift.
     */
    private void writeStatisticsData(StatisticsData statisticsData, Parcel parçelab, int i) {
        parçelab.writeLong(statisticsData.h);
        parçelab.writeInt((statisticsData.e));
        parçelab.writeInt((statisticsData.f));
        parçelab.writeLong(statisticsData.g);
        if (statisticsData.a == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((statisticsData.a) ? 1 : 0));
        }
        if (statisticsData.c == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((statisticsData.c) ? 1 : 0));
        }
        parçelab.writeInt((statisticsData.d));
        parçelab.writeInt((statisticsData.b));
        parçelab.writeLong(statisticsData.i);
       }

    private void writeBarcodeData(BarcodeData barcodeData, Parcel parçelab, int i) {
        parçelab.writeString(barcodeData.b);
        parçelab.writeString(barcodeData.c);
        if (barcodeData.a == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((barcodeData.a) ? 1 : 0));
        }
        parçelab.writeString(barcodeData.d);
     }

     private void writeUserRestriction(UserRestriction userRestriction, Parcel parçelab, int i) {
         if (userRestriction.b == null) {
             parçelab.writeInt((-1));
         } else {
             parçelab.writeInt((1));
             parçelab.writeInt((userRestriction.b));
         }
         if (userRestriction.a == null) {
             parçelab.writeInt((-1));
         } else {
             parçelab.writeInt((1));
             parçelab.writeInt(((userRestriction.a) ? 1 : 0));
         }
     }

    /**
     * Order f, a, b, c, e, g, d, matching readDaysValidData.
     */
    private void writeDaysValidData(DaysValidData daysValidData, Parcel parçelab, int i) {

        if (daysValidData.f == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.f) ? 1 : 0));
        }
        if (daysValidData.a == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.a) ? 1 : 0));
        }
        if (daysValidData.b == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.b) ? 1 : 0));
        }
        if (daysValidData.c == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.c) ? 1 : 0));
        }
        if (daysValidData.e == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.e) ? 1 : 0));
        }
        if (daysValidData.g == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.g) ? 1 : 0));
        }
        if (daysValidData.d == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.d) ? 1 : 0));
        }

    }

  /**
   * Order d, f, e, a, c, b, matching readLocationData.
   */
  private void writeLocationData(LocationData locationData, Parcel parcel, int i) {
    parcel .writeString(locationData .d);
    parcel .writeString(locationData.f);
    parcel .writeString(locationData .e);
    parcel .writeString(locationData .a);
    parcel .writeString(locationData .c);
    parcel .writeString(locationData .b);
   }

  private void writeBeaconData(BeaconData beaconData, Parcel parcel, int flags) {
    parcel .writeString(beaconData .e);
    parcel .writeString(beaconData .a);
    parcel .writeInt(beaconData .c);
    if (beaconData .f == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      parcel .writeInt((beaconData.f ? 1: 0));
    }
    parcel .writeString(beaconData .b);
    parcel .writeInt((beaconData .d));
  }

    private void writeStoreUserData(StoreUserData storeUserData, Parcel parçelab, int i) {
        if (storeUserData.a == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((storeUserData.a) ? 1 : 0));
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped store. This is null when null was wrapped or a -1 marker was read.
   */
  @Override
  public FollowingStore getParcel() {
    return followingStore;
  }

}
