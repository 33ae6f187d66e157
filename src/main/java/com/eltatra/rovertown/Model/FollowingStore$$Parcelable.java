/*
 * Flattens a FollowingStore response into an Android Parcel and rebuilds it from one, including
 * its stores and each store's categories, discounts, location, beacons and user data.
 * writeToParcel walks the object tree through the write helpers. The Parcel constructor, reached
 * through CREATOR, walks the same tree through the matching read helpers. Nothing records field
 * names or types, so each read helper must consume values in exactly the order and width its write
 * helper produced them. Nullable boxed values are a 1 or -1 marker followed by the value, and
 * primitive booleans are a bare 1 or 0.
 */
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
   * Android looks up this public static field by the name CREATOR to rebuild the wrapper from a
   * Parcel.
   */
  public static final FollowingStoreParcelableCreator CREATOR = new FollowingStoreParcelableCreator();

  /**
   * The wrapped object; it may be null, and getParcel hands it out as is.
   */
  private FollowingStore followingStore;

  /**
   * Reads the leading marker written by writeToParcel; any value other than -1 means a
   * FollowingStore body follows.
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
   * Keeps the reference without copying it, so changes made to the object before writeToParcel
   * show up in the parcel.
   */
  public FollowingStore$$Parcelable(FollowingStore followingStore) {
      this.followingStore = followingStore;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
      // A null wrapper writes a single -1, which the Parcel constructor turns back into a null
      // followingStore.
      if (followingStore == null) {
          parcel .writeInt(-1);
      } else {
          // Example: stores [null, s], responseCode 200, errors null and responseStatus "ok" are
          // written as 1, then 2, -1, 1 and the fields of s, then 1, 200, then -1, then "ok".
          parcel .writeInt(1);
          writeFollowingStore(followingStore, parcel, flags);
      }
  }

  /**
   * Reads stores, responseCode, errors and responseStatus in the order writeFollowingStore wrote
   * them; FollowingStore declares only stores, so the other three fields come from BaseResponse.
   */
  private FollowingStore readFollowingStore(Parcel parcel) {
      List<StoreData> storeList;
      ArrayList<String> errorList;
      FollowingStore store = new FollowingStore();
      int storeCount = parcel .readInt();
      // A negative count is the null-list marker, so a null list round-trips as null, while an
      // empty list, written as 0, comes back as an empty ArrayList.
      if (storeCount < 0) {
          storeList = null;
      } else {
          storeList = new ArrayList<StoreData>();
          for (int index = 0; index < storeCount; index++) {
              StoreData storeData;
              // Each element carries its own marker, so a null entry keeps its place: [a, null] is
              // written 2, 1, a's fields, -1 and read back with the null at index 1.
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
      // Only the marker is tested with < 0 and the value is a second int, so a responseCode of -1
      // still round-trips.
      if (parcel .readInt() < 0) {
          responseCode = null;
      } else {
          responseCode = parcel .readInt();
      }
      store .responseCode = responseCode;
      int errorCount = parcel .readInt();
      if (errorCount < 0) {
          errorList = null;
      } else {
          errorList = new ArrayList<String>();
          // Error strings carry no per-element marker because Parcel's string calls encode null
          // themselves.
          for (int errorIndex = 0; errorIndex < errorCount; errorIndex++) {
              errorList .add(parcel .readString());
          }
      }
      store .errors = errorList;
      // responseStatus is the last value of the body, so nothing of this object is read after it.
      store .responseStatus = parcel .readString();
      return store;
  }

  /**
   * Field order is id, categoryDataList, logo, discountDataList, itemType, locationData,
   * beaconDataList, name, onlineOnly, longitude, latitude, userData. It must match writeStoreData
   * exactly.
   */
  private StoreData readStoreData(Parcel parcel) {
      int categoryIndex;
      int beaconIndex;
      List<CategoryData> categories;
      LocationData locationData;
      ArrayList<BeaconData> beacons;
      StoreData storeData = new StoreData();
      // id is the first value of a store body; if an earlier read is off by even one int, every
      // field from here on is shifted.
      storeData .id = parcel .readString();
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
      storeData .categoryDataList = categories;
      storeData .logo = parcel .readString();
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
      storeData .discountDataList = theirDiscounts;
      // itemType is a primitive int with no null marker, unlike the list and object fields around it.
      storeData .itemType = parcel .readInt();
      // locationData is a single object, so it gets only a -1 or 1 marker and no count.
      if (parcel .readInt() == -1) {
          locationData = null;
      } else {
          locationData = readLocationData(parcel);
      }
      storeData .locationData = locationData;
      int beaconCount = parcel .readInt();
      if (beaconCount < 0) {
          beacons = null;
      } else {
          // Beacons use the same count-plus-marked-elements shape as categories and discounts.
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
      storeData .beaconDataList = beacons;
      storeData .name = parcel .readString();
      // onlineOnly is also a bare int, between the strings name and longitude.
      storeData .onlineOnly = parcel .readInt();
      storeData .longitude = parcel .readString();
      storeData .latitude = parcel .readString();
      // userData is the last field of a store, so after it the read position is back in the
      // enclosing list or discount.
      storeData .userData = (parcel .readInt() == -1) ? null : readStoreUserData(parcel);
      return storeData;
  }

  /**
   * Two ints, then the name, in the order writeCategoryData uses.
   */
  private CategoryData readCategoryData(Parcel parcel) {
      CategoryData categoryData = new CategoryData();
      categoryData .id = parcel .readInt();
      categoryData .discountCount = parcel .readInt();
      categoryData .name = parcel .readString();
      return categoryData;
  }

  /**
   * Primitive booleans such as requiresStudentId take one int where only 1 means true, so 0 or any
   * other value reads as false. Nullable Booleans such as listHidden take a marker and then a 0 or
   * 1.
   */
  private DiscountData readDiscountData(Parcel parcel) {
      Boolean firstOptional;
      Boolean secondOptional;
      DaysValidData daysValidData;
      UserRestriction userRestriction;
      DiscountData discountData = (new DiscountData());
      discountData .requiresStudentId = (parcel .readInt() == 1);
      discountData .lastRedeemTime =(parcel .readInt());
      // onlineOnly and itemType are bare ints here, as they are in StoreData.
      discountData .onlineOnly = ((parcel .readInt()));
      discountData .geoRange =(parcel .readString());
      discountData .itemType = (parcel .readInt());
      discountData .statisticsData=(parcel .readInt() == -1) ? null : (readStatisticsData(parcel));
      discountData .discountId = parcel .readString();
      discountData .enforcedGeo = (parcel .readInt() == 1);
      discountData .usesRemaining = (parcel .readInt());
      discountData .defaultToExpanded = (parcel .readInt() == 1);
      discountData .geoException = (parcel .readInt() == 1);
      discountData .created = (parcel .readInt());
      discountData .description = parcel .readString();
      // Example: listHidden true arrives as 1, 1, false as 1, 0, and null as a single -1, after
      // which the next int is already the marker for tapToRedeem.
      if (parcel .readInt() < 0) {
          firstOptional = null;
      } else {
          firstOptional = parcel .readInt() == 1;
      }
      discountData .listHidden = firstOptional;

      if (parcel .readInt() < 0) {
          secondOptional = null;
      } else {
          secondOptional = parcel .readInt() == 1;
      }
      discountData .tapToRedeem=(secondOptional);

      discountData .orderPhone =(parcel .readString());
      discountData .orderUrl = parcel .readString();
      // hasBeenCondensed and commentCount sit between orderUrl and the nested storeData, so they
      // must be read before the recursion starts.
      discountData .hasBeenCondensed = (parcel .readInt() == 1);
      discountData .commentCount =(parcel .readInt());
      // storeData is a whole StoreData, which again holds a DiscountData list, so reading recurses here.
      discountData .storeData = (parcel .readInt() == -1) ? null : readStoreData(parcel);
      // barcodeData, userRestrictions and daysValidData each use the same marker-then-body shape
      // as storeData.
      discountData .barcodeData = (parcel .readInt() == -1) ? null : readBarcodeData(parcel);
      discountData .url =(parcel .readString());
      discountData .tutorialMock = (parcel .readInt() == 1);
      discountData .finePrintText = (parcel .readString());
      discountData .userSaved = (parcel .readInt() == 1);
      if (parcel .readInt() == -1) {
          userRestriction = null;
      } else {
          userRestriction = (readUserRestriction(parcel));
      }
      discountData .userRestrictions = userRestriction;
      discountData .bannerURL =(parcel .readString());
      if (parcel .readInt() == -1) {
          daysValidData = null;
      } else {
          daysValidData = readDaysValidData(parcel);
      }
      discountData .daysValidData =daysValidData;

      return discountData;
  }

  /**
   * Mirrors writeStatisticsData in this class; the two must change together.
   */
  private StatisticsData readStatisticsData(Parcel parcel) {
      Boolean firstOptional,secondOptional;
      StatisticsData statisticsData = (new StatisticsData());
      // startTime, currentTime and endTime are longs and need readLong at exactly these positions.
      statisticsData .startTime = parcel .readLong();
      statisticsData .timesUsed = parcel .readInt();
      statisticsData .useTimeframe = parcel .readInt();
      statisticsData .currentTime = parcel .readLong();
      // verified and userLimit are nullable Booleans that sit between the long and int fields.
      if (parcel .readInt() < 0) {
          firstOptional = null;
      } else {
          firstOptional = parcel .readInt() == 1;
      }
      statisticsData .verified = firstOptional;
      if (parcel .readInt() < 0) {
          secondOptional = null;
      } else {
          secondOptional = parcel .readInt() == 1;
      }
      statisticsData .userLimit = secondOptional;
      // maxLimit and redeemCount are bare ints, and endTime closes the block as a long.
      statisticsData .maxLimit = (parcel .readInt());
      statisticsData .redeemCount = (parcel .readInt());
      statisticsData .endTime = (parcel .readLong());
      return statisticsData;
  }

  /**
   * exists is a nullable Boolean between the strings value and url, written as a marker plus 0/1.
   */
  private BarcodeData readBarcodeData(Parcel parcel) {
      BarcodeData barcodeData = (new BarcodeData());
      barcodeData .encodeFormat =parcel .readString();
      barcodeData .value =parcel .readString();
      if (parcel .readInt() < 0) {
          barcodeData .exists = null;
      } else {
          barcodeData .exists = parcel .readInt() == 1;
      }
      barcodeData .url = parcel .readString();
      return barcodeData;
  }

  /**
   * Only the markers are tested, so a minimumAge of 0 or a negative value still round-trips; a
   * null field consumes one int and a set one consumes two.
   */
  private UserRestriction readUserRestriction(Parcel parcel) {
      UserRestriction userRestriction = (new UserRestriction());
      if (parcel .readInt() < 0){
          userRestriction .minimumAge = null;
      } else {
          userRestriction .minimumAge = parcel .readInt();
      }

      if (parcel .readInt() < 0) {
          userRestriction .ageRestriction = null;
      } else {
          userRestriction .ageRestriction = parcel .readInt() == 1;
      }
      return userRestriction;
  }

  /**
   * Seven nullable Booleans in the order sat, mon, tue, wed, fri, sun, thu. This order is not alphabetical, and
   * writeDaysValidData uses the same one.
   */
  private DaysValidData readDaysValidData(Parcel parcel) {
      DaysValidData daysValidData = (new DaysValidData());
      // A null day consumes one int and a set day two, so each later day's position depends on
      // which earlier days were null.
      if (parcel .readInt() < 0){
          daysValidData .satValid = null;
      }
      else{
          daysValidData .satValid = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .monValid = null;
      }
      else{
          daysValidData .monValid = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .tueValid = null;
      }
      else{
          daysValidData .tueValid = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .wedValid = null;
      }
      else {
          daysValidData.wedValid = parcel.readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .friValid = null;
      }
      else{
          daysValidData .friValid = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .sunValid = null;
      }
      else{
          daysValidData .sunValid = parcel .readInt() == 1;
      }
      if (parcel .readInt() < 0){
          daysValidData .thuValid = null;
      }
      else{
          daysValidData .thuValid = parcel .readInt() == 1;
      }

      return daysValidData;
  }

  /**
   * Six strings in the order zip, phone, website, address, state, city, matching writeLocationData.
   */
  private LocationData readLocationData(Parcel parcel) {
      LocationData locationData = new LocationData();
      locationData .zip = parcel .readString();
      locationData .phone = parcel .readString();
      locationData .website = parcel .readString();
      locationData .address = parcel .readString();
      locationData .state = parcel .readString();
      locationData .city = parcel .readString();
      return locationData;
  }

  /**
   * Reads uid, id, minor, tapToRedeem, name and major in the order writeBeaconData uses; minor and
   * major are bare ints with no null case.
   */
  private BeaconData readBeaconData(Parcel parcel) {
      BeaconData beaconData = new BeaconData();
      beaconData .uid = parcel .readString();
      beaconData .id = parcel .readString();
      beaconData .minor = parcel .readInt();
      if (parcel .readInt() < 0) {
          beaconData .tapToRedeem = null;
      } else {
          beaconData .tapToRedeem = parcel .readInt() == 1;
      }
      beaconData .name = parcel .readString();
      beaconData .major = parcel .readInt();
      return beaconData;
  }

  /**
   * following is the only field, and an absent value reads back as null, not false.
   */
  private StoreUserData readStoreUserData(Parcel parçelab) {
      StoreUserData storeUserData = new StoreUserData();

      if(parçelab.readInt()<0){
          storeUserData.following=null;
      }
      else{
          storeUserData.following= parçelab.readInt() == 1;
      }

      return storeUserData;
  }

  /**
   * Writes the body that readFollowingStore consumes: stores as a count plus marked elements,
   * responseCode as a marker plus a value, errors as a count plus plain strings, then
   * responseStatus.
   */
  private void writeFollowingStore(FollowingStore store, Parcel parcel, int flags) {
    if (store .stores == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt((store .stores.size()));
      // Elements go out in list iteration order, which is the order readFollowingStore adds them
      // back.
      for (StoreData storeData: store .stores) {
        if (storeData == null) {
          parcel.writeInt(-1);
        } else {
          parcel .writeInt((1));
          writeStoreData(storeData, parcel, flags);
        }
      }
    }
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
      // There is no per-error marker because writeString already distinguishes null.
      for (String error: store .errors) {
        parcel .writeString(error);
      }
    }
    parcel .writeString(store .responseStatus);
  }

  /**
   * The field order is fixed by the comment on readStoreData; adding or moving a field here needs
   * the same change there.
   */
  private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
    parcel .writeString(((storeData .id)));
    if (storeData .categoryDataList == null) {
      parcel .writeInt(-1);
    } else {
      parcel.writeInt(storeData .categoryDataList.size());
      for (CategoryData categoryData: storeData.categoryDataList) {
        if (categoryData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeCategoryData(categoryData, parcel, flags);
        }
      }
    }
    parcel .writeString(storeData .logo);
    if (storeData .discountDataList == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(storeData .discountDataList.size());
      // writeDiscountData can reach writeStoreData again through a discount's storeData. Nothing
      // tracks objects already written, so a store reached twice is written twice and read back as
      // two separate objects.
      for (DiscountData discountData: storeData .discountDataList) {
        if (discountData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeDiscountData(discountData, parcel, flags);
        }
      }
    }
    // Bare int: StoreData.itemType has no null case here.
    parcel. writeInt((storeData .itemType));
    if (storeData. locationData == null) {
      parcel .writeInt((-1));
    } else {
      parcel .writeInt(1);
      writeLocationData(storeData .locationData, parcel, flags);
    }
    if (storeData .beaconDataList == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt((storeData.beaconDataList.size()));
      for (BeaconData beaconData: storeData .beaconDataList) {
        if (beaconData == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeBeaconData(beaconData, parcel, flags);
        }
      }
    }
    parcel .writeString(storeData .name);
    parcel .writeInt(storeData .onlineOnly);
    parcel .writeString(storeData .longitude);
    parcel .writeString(storeData. latitude);
    // The object marker comes first and writeStoreUserData then adds its own marker for following,
    // so following true is written 1, 1, 1.
    if (storeData .userData == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeStoreUserData(storeData .userData, parcel, flags);
    }
  }

    /**
     * Two ints, then the name, in the order readCategoryData uses.
     */
    private void writeCategoryData(CategoryData categoryData, Parcel parcel, int flags) {
        parcel .writeInt((categoryData .id));
        parcel.writeInt((categoryData .discountCount));
        parcel .writeString(categoryData .name);
    }

    /**
     * Primitive booleans become a bare 1 or 0, nullable Booleans become a marker plus 1 or 0, and
     * nested objects become a marker plus their body. The sequence must stay in step with
     * readDiscountData.
     */
    private void writeDiscountData(DiscountData discountData, Parcel parcel, int flags) {
        parcel.writeInt((discountData .requiresStudentId ? 1: 0));
        parcel. writeInt (discountData .lastRedeemTime);
        parcel .writeInt(discountData. onlineOnly);
        parcel .writeString(discountData .geoRange);
        parcel .writeInt(discountData .itemType);
        if (discountData .statisticsData==null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt((1));
            writeStatisticsData(discountData .statisticsData, parcel, flags);
        }
        parcel .writeString(discountData .discountId);
        parcel .writeInt((discountData .enforcedGeo?1:0));
        parcel .writeInt (discountData. usesRemaining);
        parcel .writeInt(discountData. defaultToExpanded? 1: 0);
        parcel .writeInt((discountData .geoException?1:0));
        parcel .writeInt(discountData .created);
        parcel .writeString(discountData .description);
        if (discountData .listHidden == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel.writeInt((discountData. listHidden?1:0));
        }
        if (discountData .tapToRedeem == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt((discountData .tapToRedeem?1:0));
        }
        parcel .writeString(discountData. orderPhone);
        parcel .writeString(discountData. orderUrl);
        parcel. writeInt((discountData .hasBeenCondensed ? 1: 0));
        parcel .writeInt (discountData .commentCount);
        // Writing storeData enters writeStoreData, whose discount list calls back here, so the
        // nesting depth of the object tree becomes the recursion depth.
        if (discountData .storeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel.writeInt (1);
            writeStoreData(discountData .storeData, parcel, flags);
        }
        if (discountData .barcodeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeBarcodeData(discountData .barcodeData, parcel, flags);
        }
        parcel .writeString(discountData .url);
        parcel .writeInt(discountData .tutorialMock? 1: 0);
        parcel .  writeString(discountData. finePrintText);
        parcel .writeInt(discountData .userSaved? 1: 0);
        if (discountData. userRestrictions == null) {
            parcel .writeInt((-1));
        } else {
            parcel .writeInt((1));
            writeUserRestriction(discountData .userRestrictions, parcel, flags);
        }
        parcel. writeString(discountData. bannerURL);
        if (discountData .daysValidData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDaysValidData(discountData .daysValidData, parcel, flags);
        }

       }

    /**
     * The layout is long, int, int, long, two marked Booleans, int, int, long; a verified of false
     * is written 1, 0, while null is just -1.
     */
    private void writeStatisticsData(StatisticsData statisticsData, Parcel parçelab, int i) {
        parçelab.writeLong(statisticsData.startTime);
        parçelab.writeInt((statisticsData.timesUsed));
        parçelab.writeInt((statisticsData.useTimeframe));
        parçelab.writeLong(statisticsData.currentTime);
        if (statisticsData.verified == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((statisticsData.verified) ? 1 : 0));
        }
        if (statisticsData.userLimit == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((statisticsData.userLimit) ? 1 : 0));
        }
        parçelab.writeInt((statisticsData.maxLimit));
        parçelab.writeInt((statisticsData.redeemCount));
        parçelab.writeLong(statisticsData.endTime);
       }

    /**
     * encodeFormat and value are strings written before the marked exists, and url comes after it.
     */
    private void writeBarcodeData(BarcodeData barcodeData, Parcel parçelab, int i) {
        parçelab.writeString(barcodeData.encodeFormat);
        parçelab.writeString(barcodeData.value);
        if (barcodeData.exists == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((barcodeData.exists) ? 1 : 0));
        }
        parçelab.writeString(barcodeData.url);
     }

     /**
      * For minimumAge 18 and ageRestriction null, the output is 1, 18, -1.
      */
     private void writeUserRestriction(UserRestriction userRestriction, Parcel parçelab, int i) {
         if (userRestriction.minimumAge == null) {
             parçelab.writeInt((-1));
         } else {
             parçelab.writeInt((1));
             parçelab.writeInt((userRestriction.minimumAge));
         }
         if (userRestriction.ageRestriction == null) {
             parçelab.writeInt((-1));
         } else {
             parçelab.writeInt((1));
             parçelab.writeInt(((userRestriction.ageRestriction) ? 1 : 0));
         }
     }

    /**
     * Order sat, mon, tue, wed, fri, sun, thu, matching readDaysValidData.
     */
    private void writeDaysValidData(DaysValidData daysValidData, Parcel parçelab, int i) {

        // For example, satValid true and monValid null begin the block 1, 1, -1.
        if (daysValidData.satValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.satValid) ? 1 : 0));
        }
        if (daysValidData.monValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.monValid) ? 1 : 0));
        }
        if (daysValidData.tueValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.tueValid) ? 1 : 0));
        }
        if (daysValidData.wedValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.wedValid) ? 1 : 0));
        }
        if (daysValidData.friValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.friValid) ? 1 : 0));
        }
        if (daysValidData.sunValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.sunValid) ? 1 : 0));
        }
        if (daysValidData.thuValid == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((daysValidData.thuValid) ? 1 : 0));
        }

    }

  /**
   * Order zip, phone, website, address, state, city, matching readLocationData.
   */
  private void writeLocationData(LocationData locationData, Parcel parcel, int i) {
    // Strings only, with no markers, so a LocationData body is always six strings.
    parcel .writeString(locationData .zip);
    parcel .writeString(locationData.phone);
    parcel .writeString(locationData .website);
    parcel .writeString(locationData .address);
    parcel .writeString(locationData .state);
    parcel .writeString(locationData .city);
   }

  /**
   * tapToRedeem is the only nullable field, and minor and major are written bare.
   */
  private void writeBeaconData(BeaconData beaconData, Parcel parcel, int flags) {
    parcel .writeString(beaconData .uid);
    parcel .writeString(beaconData .id);
    parcel .writeInt(beaconData .minor);
    if (beaconData .tapToRedeem == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      parcel .writeInt((beaconData.tapToRedeem ? 1: 0));
    }
    parcel .writeString(beaconData .name);
    parcel .writeInt((beaconData .major));
  }

    /**
     * A StoreUserData whose following is null writes only -1, one int after the object marker.
     */
    private void writeStoreUserData(StoreUserData storeUserData, Parcel parçelab, int i) {
        if (storeUserData.following == null) {
            parçelab.writeInt((-1));
        } else {
            parçelab.writeInt((1));
            parçelab.writeInt(((storeUserData.following) ? 1 : 0));
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped object, which is null when the parcel carried the -1 marker or the wrapper
   * was built with null.
   */
  @Override
  public FollowingStore getParcel() {
    return followingStore;
  }

}
