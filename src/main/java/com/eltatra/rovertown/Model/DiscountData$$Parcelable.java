/*
 * Wraps a DiscountData so Android can pass it through a Parcel, turning the discount and every
 * object it reaches into one fixed sequence of ints, longs and strings. writeToParcel starts at
 * the root, and the write helpers go down through statistics, store, barcode, restrictions and
 * valid-day objects. The Parcel constructor and the read helpers rebuild the same graph by reading
 * values back in exactly the same order. A nullable object, Boolean or Integer is preceded by a
 * flag int, -1 for null and 1 otherwise, and a list by its size or -1. No field names are stored,
 * so any change to one side's order or set of fields must be made the same way on the other side,
 * or every later value lands in the wrong field.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DiscountData$$Parcelable
    implements Parcelable, ParcelWrapper<com.eltatra.rovertown.Model.DiscountData>
{

    /**
     * The wrapped discount, possibly null; it is set once by either constructor and getParcel
     * returns it unchanged.
     */
    private com.eltatra.rovertown.Model.DiscountData discountData;
    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR, so this
     * name and these modifiers must stay as they are.
     */
    public static final com.eltatra.rovertown.Model.DiscountData$$Parcelable$Creator$$20 CREATOR = new com.eltatra.rovertown.Model.DiscountData$$Parcelable$Creator$$20();

    /**
     * Wraps an existing discount for writing; a null discount is allowed and is written as a
     * single -1.
     */
    public DiscountData$$Parcelable(com.eltatra.rovertown.Model.DiscountData discountData) {
        this.discountData = discountData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Root presence flag: a null discount writes only -1, and the reading constructor sees
        // that -1 and consumes nothing more.
        if (discountData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            // Only a non-null discount reaches the field writer, so writediscountData can use its
            // argument without a check of its own.
            writediscountData(discountData, parcel, flags);
        }
    }

    /**
     * Reads the discount's fields directly, which works because DiscountData's fields are
     * package-private and this class is in the same package. The order of these writes is the wire
     * format; readdiscountData reads the same fields in the same order, from requiresStudentId
     * through daysValidData.
     */
    private void writediscountData(com.eltatra.rovertown.Model.DiscountData discount, Parcel parcel, int flags) {
        // A primitive boolean becomes 1 or 0 with no null flag, since it cannot be null.
        parcel .writeInt(((discount.requiresStudentId)?1:0));
        parcel .writeInt(discount.lastRedeemTime);
        parcel .writeInt(discount.onlineOnly);
        parcel .writeString(discount.geoRange);
        parcel .writeInt(discount.itemType);
        // Each nested object gets a presence int before its fields: -1 alone for null, or 1
        // followed by the object's own fields.
        if (discount.statisticsData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writestatisticsData(discount.statisticsData, parcel, flags);
        }
        parcel .writeString(discount.discountId);
        parcel .writeInt(((discount.enforcedGeo)?1:0));
        parcel .writeInt(discount.usesRemaining);
        parcel .writeInt(((discount.defaultToExpanded)?1:0));
        parcel .writeInt(((discount.geoException)?1:0));
        parcel .writeInt(discount.created);
        parcel .writeString(discount.description);
        // A Boolean takes one or two ints so that null survives: null writes -1, true writes 1
        // then 1, and false writes 1 then 0.
        if (discount.listHidden == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((discount.listHidden)?1:0));
        }
        if (discount.tapToRedeem == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((discount.tapToRedeem)?1:0));
        }
        parcel .writeString(discount.orderPhone);
        parcel .writeString(discount.orderUrl);
        parcel .writeInt(((discount.hasBeenCondensed)?1:0));
        parcel .writeInt(discount.commentCount);
        // The store can hold its own list of discounts, which writestoreData writes by calling
        // back into writediscountData, so one parcel can carry several nested discounts.
        if (discount.storeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writestoreData(discount.storeData, parcel, flags);
        }
        if (discount.barcodeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writebarcodeData(discount.barcodeData, parcel, flags);
        }
        parcel .writeString(discount.url);
        parcel .writeInt(((discount.tutorialMock)?1:0));
        parcel .writeString(discount.finePrintText);
        parcel .writeInt(((discount.userSaved)?1:0));
        if (discount.userRestrictions == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeuserRestrictions(discount.userRestrictions, parcel, flags);
        }
        parcel .writeString(discount.bannerURL);
        if (discount.daysValidData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writedaysValidData(discount.daysValidData, parcel, flags);
        }
    }

    /**
     * startTime, currentTime and endTime are written as longs and must be read back with readLong,
     * not readInt, or every later value shifts.
     */
    private void writestatisticsData(com.eltatra.rovertown.Model.StatisticsData statistics, Parcel parcel, int flags) {
        parcel .writeLong(statistics.startTime);
        parcel .writeInt(statistics.timesUsed);
        parcel .writeInt(statistics.useTimeframe);
        parcel .writeLong(statistics.currentTime);
        if (statistics.verified == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((statistics.verified)?1:0));
        }
        if (statistics.userLimit == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((statistics.userLimit)?1:0));
        }
        parcel .writeInt(statistics.maxLimit);
        parcel .writeInt(statistics.redeemCount);
        parcel .writeLong(statistics.endTime);
    }

    /**
     * A list is written as its size followed by one flagged element per entry, or as -1 when the
     * list is null. For example, categories [A, null] become 2, 1, A's id, A's discountCount, A's
     * name, -1.
     */
    private void writestoreData(com.eltatra.rovertown.Model.StoreData store, Parcel parcel, int flags) {
        parcel .writeString(store.id);
        if (store.categoryDataList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(store.categoryDataList.size());
            for (com.eltatra.rovertown.Model.CategoryData category : store.categoryDataList) {
                if (category == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecategoryData(category, parcel, flags);
                }
            }
        }
        parcel .writeString(store.logo);
        if (store.discountDataList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(store.discountDataList.size());
            // Store discounts reuse writediscountData, so each one carries its own store,
            // statistics and further nested data.
            for (com.eltatra.rovertown.Model.DiscountData storeDiscount : store.discountDataList) {
                if (storeDiscount == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writediscountData(storeDiscount, parcel, flags);
                }
            }
        }
        parcel .writeInt(store.itemType);
        if (store.locationData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writelocation(store.locationData, parcel, flags);
        }
        // Beacons use the same size-then-flagged-elements layout as categories and discounts.
        if (store.beaconDataList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(store.beaconDataList.size());
            for (com.eltatra.rovertown.Model.BeaconData beacon : store.beaconDataList) {
                if (beacon == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writebeaconData(beacon, parcel, flags);
                }
            }
        }
        parcel .writeString(store.name);
        parcel .writeInt(store.onlineOnly);
        parcel .writeString(store.longitude);
        parcel .writeString(store.latitude);
        // userData is the last value of a store, so the final read in readstoreData is its flag.
        if (store.userData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writestoreUser(store.userData, parcel, flags);
        }
    }

    private void writecategoryData(com.eltatra.rovertown.Model.CategoryData category, Parcel parcel, int flags) {
        // Category id and discountCount are plain ints, so no null flag is written. writeString accepts
        // a null name.
        parcel .writeInt(category.id);
        parcel .writeInt(category.discountCount);
        parcel .writeString(category.name);
    }

    /**
     * Location has only String fields, and writeString handles null itself, so no presence flags
     * are needed here.
     */
    private void writelocation(com.eltatra.rovertown.Model.LocationData location, Parcel parcel, int flags) {
        parcel .writeString(location.zip);
        parcel .writeString(location.phone);
        parcel .writeString(location.website);
        parcel .writeString(location.address);
        parcel .writeString(location.state);
        parcel .writeString(location.city);
    }

    /**
     * minor and major are plain ints and get no flag; tapToRedeem is the only nullable beacon
     * field and gets the -1/1 flag.
     */
    private void writebeaconData(com.eltatra.rovertown.Model.BeaconData beacon, Parcel parcel, int flags) {
        parcel .writeString(beacon.uid);
        parcel .writeString(beacon.id);
        parcel .writeInt(beacon.minor);
        if (beacon.tapToRedeem == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((beacon.tapToRedeem)?1:0));
        }
        parcel .writeString(beacon.name);
        parcel .writeInt(beacon.major);
    }

    /**
     * Writes only the nullable following flag, so a present StoreUserData takes one or two ints
     * after its own presence flag.
     */
    private void writestoreUser(com.eltatra.rovertown.Model.StoreUserData storeUser, Parcel parcel, int flags) {
        if (storeUser.following == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((storeUser.following)?1:0));
        }
    }

    private void writebarcodeData(com.eltatra.rovertown.Model.BarcodeData barcode, Parcel parcel, int flags) {
        parcel .writeString(barcode.encodeFormat);
        parcel .writeString(barcode.value);
        if (barcode.exists == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((barcode.exists)?1:0));
        }
        parcel .writeString(barcode.url);
    }

    /**
     * minimumAge is an Integer. After the 1 flag it is unboxed into writeInt, and the null check
     * above keeps a null from reaching that unboxing.
     */
    private void writeuserRestrictions(com.eltatra.rovertown.Model.UserRestriction restriction, Parcel parcel, int flags) {
        if (restriction.minimumAge == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(restriction.minimumAge);
        }
        if (restriction.ageRestriction == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((restriction.ageRestriction)?1:0));
        }
    }

    /**
     * Days are written in the order sat, mon, tue, wed, fri, sun, thu, not in calendar order;
     * readdaysValidData uses the same order, and the two must change together.
     */
    private void writedaysValidData(com.eltatra.rovertown.Model.DaysValidData daysValid, Parcel parcel, int flags) {
        if (daysValid.satValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.satValid)?1:0));
        }
        if (daysValid.monValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.monValid)?1:0));
        }
        if (daysValid.tueValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.tueValid)?1:0));
        }
        if (daysValid.wedValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.wedValid)?1:0));
        }
        if (daysValid.friValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.friValid)?1:0));
        }
        if (daysValid.sunValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.sunValid)?1:0));
        }
        if (daysValid.thuValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValid.thuValid)?1:0));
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
     * Returns the wrapped discount itself: either the one passed in for writing or the one rebuilt
     * by the Parcel constructor.
     */
    @Override
    public com.eltatra.rovertown.Model.DiscountData getParcel() {
        return discountData;
    }

    /**
     * Rebuilds the discount from a parcel positioned where writeToParcel started; the first int
     * decides between a null discount and a full read.
     */
    public DiscountData$$Parcelable(Parcel parcel) {
        com.eltatra.rovertown.Model.DiscountData readData;
        // -1 means writeToParcel saw a null discount; any other value leads to a full read of the
        // fields.
        if (parcel .readInt() == -1) {
            readData = null;
        } else {
            readData = readdiscountData(parcel);
        }
        discountData = readData;
    }

    /**
     * Creates a new DiscountData with its no-argument constructor and fills the fields in
     * writediscountData's order. App-side values such as itemType and tutorialMock come back too,
     * because they are part of the sequence.
     */
    private com.eltatra.rovertown.Model.DiscountData readdiscountData(Parcel parcel) {
        com.eltatra.rovertown.Model.DiscountData discount = new com.eltatra.rovertown.Model.DiscountData();
        // Only 1 reads as true; 0 or any other value becomes false.
        discount.requiresStudentId = (parcel .readInt() == 1);
        discount.lastRedeemTime = parcel .readInt();
        discount.onlineOnly = parcel .readInt();
        discount.geoRange = parcel .readString();
        discount.itemType = parcel .readInt();
        com.eltatra.rovertown.Model.StatisticsData statistics;
        // Nested objects are tested for exactly -1, to match the -1 or 1 written for them.
        if (parcel .readInt() == -1) {
            statistics = null;
        } else {
            statistics = readstatisticsData(parcel);
        }
        discount.statisticsData = statistics;
        discount.discountId = parcel .readString();
        discount.enforcedGeo = (parcel .readInt() == 1);
        discount.usesRemaining = parcel .readInt();
        discount.defaultToExpanded = (parcel .readInt() == 1);
        discount.geoException = (parcel .readInt() == 1);
        discount.created = parcel .readInt();
        discount.description = parcel .readString();
        Boolean listHidden;
        // Boolean flags are tested with < 0, so -1 gives null without consuming a second int,
        // while the 1 flag leads to reading the value int. Example: the ints 1, 0 give false; -1
        // gives null, and the next read goes on to orderPhone.
        if (parcel .readInt() < 0) {
            listHidden = null;
        } else {
            listHidden = (parcel .readInt() == 1);
        }
        discount.listHidden = listHidden;
        Boolean tapToRedeem;
        if (parcel .readInt() < 0) {
            tapToRedeem = null;
        } else {
            tapToRedeem = (parcel .readInt() == 1);
        }
        discount.tapToRedeem = tapToRedeem;
        discount.orderPhone = parcel .readString();
        discount.orderUrl = parcel .readString();
        discount.hasBeenCondensed = (parcel .readInt() == 1);
        discount.commentCount = parcel .readInt();
        com.eltatra.rovertown.Model.StoreData store;
        if (parcel .readInt() == -1) {
            store = null;
        } else {
            // readstoreData can call readdiscountData again for the store's own discounts,
            // matching the recursion on the writing side.
            store = readstoreData(parcel);
        }
        discount.storeData = store;
        com.eltatra.rovertown.Model.BarcodeData barcode;
        if (parcel .readInt() == -1) {
            barcode = null;
        } else {
            barcode = readbarcodeData(parcel);
        }
        discount.barcodeData = barcode;
        discount.url = parcel .readString();
        discount.tutorialMock = (parcel .readInt() == 1);
        discount.finePrintText = parcel .readString();
        discount.userSaved = (parcel .readInt() == 1);
        com.eltatra.rovertown.Model.UserRestriction restriction;
        if (parcel .readInt() == -1) {
            restriction = null;
        } else {
            restriction = readuserRestrictions(parcel);
        }
        discount.userRestrictions = restriction;
        discount.bannerURL = parcel .readString();
        com.eltatra.rovertown.Model.DaysValidData daysValid;
        if (parcel .readInt() == -1) {
            daysValid = null;
        } else {
            daysValid = readdaysValidData(parcel);
        }
        discount.daysValidData = daysValid;
        return discount;
    }

    /**
     * Reads the three long timestamps with readLong at the same positions where
     * writestatisticsData used writeLong.
     */
    private com.eltatra.rovertown.Model.StatisticsData readstatisticsData(Parcel parcel) {
        com.eltatra.rovertown.Model.StatisticsData statistics = new com.eltatra.rovertown.Model.StatisticsData();
        statistics.startTime = parcel .readLong();
        statistics.timesUsed = parcel .readInt();
        statistics.useTimeframe = parcel .readInt();
        statistics.currentTime = parcel .readLong();
        Boolean verified;
        if (parcel .readInt() < 0) {
            verified = null;
        } else {
            verified = (parcel .readInt() == 1);
        }
        statistics.verified = verified;
        Boolean userLimit;
        if (parcel .readInt() < 0) {
            userLimit = null;
        } else {
            userLimit = (parcel .readInt() == 1);
        }
        statistics.userLimit = userLimit;
        // maxLimit, redeemCount and endTime follow the two Boolean flags, so a misread flag would
        // shift all three.
        statistics.maxLimit = parcel .readInt();
        statistics.redeemCount = parcel .readInt();
        statistics.endTime = parcel .readLong();
        return statistics;
    }

    private com.eltatra.rovertown.Model.StoreData readstoreData(Parcel parcel) {
        com.eltatra.rovertown.Model.StoreData store = new com.eltatra.rovertown.Model.StoreData();
        store.id = parcel .readString();
        // The count is either the list size or -1. A negative count rebuilds a null list and 0
        // rebuilds an empty one, so null and empty stay distinct.
        int categoryCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData> categories;
        if (categoryCount < 0) {
            categories = null;
        } else {
            // Lists come back as ArrayList, whatever list type was written.
            categories = new java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData>();
            for (int i = 0; i < categoryCount; i++)
            {
                com.eltatra.rovertown.Model.CategoryData category;
                if (parcel .readInt() == -1) {
                    category = null;
                } else {
                    category = readcategoryData(parcel);
                }
                // Null entries are added as null, so the list's size and positions match what was
                // written.
                categories .add(category);
            }
        }
        store.categoryDataList = categories;
        store.logo = parcel .readString();
        int discountCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData> discounts;
        if (discountCount < 0) {
            discounts = null;
        } else {
            discounts = new java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData>();
            for (int i = 0; i < discountCount; i++)
            {
                com.eltatra.rovertown.Model.DiscountData storeDiscount;
                if (parcel .readInt() == -1) {
                    storeDiscount = null;
                } else {
                    storeDiscount = readdiscountData(parcel);
                }
                discounts .add(storeDiscount);
            }
        }
        store.discountDataList = discounts;
        store.itemType = parcel .readInt();
        com.eltatra.rovertown.Model.LocationData location;
        if (parcel .readInt() == -1) {
            location = null;
        } else {
            location = readlocation(parcel);
        }
        store.locationData = location;
        int beaconCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData> beacons;
        if (beaconCount < 0) {
            beacons = null;
        } else {
            beacons = new java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData>();
            for (int i = 0; i < beaconCount; i++)
            {
                com.eltatra.rovertown.Model.BeaconData beacon;
                if (parcel .readInt() == -1) {
                    beacon = null;
                } else {
                    beacon = readbeaconData(parcel);
                }
                beacons .add(beacon);
            }
        }
        store.beaconDataList = beacons;
        store.name = parcel .readString();
        store.onlineOnly = parcel .readInt();
        store.longitude = parcel .readString();
        store.latitude = parcel .readString();
        com.eltatra.rovertown.Model.StoreUserData storeUser;
        if (parcel .readInt() == -1) {
            storeUser = null;
        } else {
            storeUser = readstoreUser(parcel);
        }
        store.userData = storeUser;
        return store;
    }

    /**
     * Reads id, discountCount and name, the order writecategoryData used.
     */
    private com.eltatra.rovertown.Model.CategoryData readcategoryData(Parcel parcel) {
        com.eltatra.rovertown.Model.CategoryData category = new com.eltatra.rovertown.Model.CategoryData();
        category.id = parcel .readInt();
        category.discountCount = parcel .readInt();
        category.name = parcel .readString();
        return category;
    }

    private com.eltatra.rovertown.Model.LocationData readlocation(Parcel parcel) {
        com.eltatra.rovertown.Model.LocationData location = new com.eltatra.rovertown.Model.LocationData();
        location.zip = parcel .readString();
        location.phone = parcel .readString();
        location.website = parcel .readString();
        location.address = parcel .readString();
        location.state = parcel .readString();
        location.city = parcel .readString();
        return location;
    }

    /**
     * Reads uid, id, minor, the optional tapToRedeem, name and major, matching writebeaconData;
     * the two plain ints sit on either side of the flagged Boolean.
     */
    private com.eltatra.rovertown.Model.BeaconData readbeaconData(Parcel parcel) {
        com.eltatra.rovertown.Model.BeaconData beacon = new com.eltatra.rovertown.Model.BeaconData();
        beacon.uid = parcel .readString();
        beacon.id = parcel .readString();
        beacon.minor = parcel .readInt();
        Boolean tapToRedeem;
        if (parcel .readInt() < 0) {
            tapToRedeem = null;
        } else {
            tapToRedeem = (parcel .readInt() == 1);
        }
        beacon.tapToRedeem = tapToRedeem;
        beacon.name = parcel .readString();
        beacon.major = parcel .readInt();
        return beacon;
    }

    /**
     * Rebuilds the StoreUserData from its single nullable flag; the local named favorite is what
     * ends up in following.
     */
    private com.eltatra.rovertown.Model.StoreUserData readstoreUser(Parcel parcel) {
        com.eltatra.rovertown.Model.StoreUserData storeUser = new com.eltatra.rovertown.Model.StoreUserData();
        Boolean favorite;
        if (parcel .readInt() < 0) {
            favorite = null;
        } else {
            favorite = (parcel .readInt() == 1);
        }
        storeUser.following = favorite;
        return storeUser;
    }

    private com.eltatra.rovertown.Model.BarcodeData readbarcodeData(Parcel parcel) {
        com.eltatra.rovertown.Model.BarcodeData barcode = new com.eltatra.rovertown.Model.BarcodeData();
        barcode.encodeFormat = parcel .readString();
        barcode.value = parcel .readString();
        Boolean exists;
        if (parcel .readInt() < 0) {
            exists = null;
        } else {
            exists = (parcel .readInt() == 1);
        }
        barcode.exists = exists;
        barcode.url = parcel .readString();
        return barcode;
    }

    /**
     * minimumAge uses the same flag scheme as the Booleans, but its value int is kept as a number
     * instead of being compared to 1.
     */
    private com.eltatra.rovertown.Model.UserRestriction readuserRestrictions(Parcel parcel) {
        com.eltatra.rovertown.Model.UserRestriction restriction = new com.eltatra.rovertown.Model.UserRestriction();
        Integer minimumAge;
        if (parcel .readInt() < 0) {
            minimumAge = null;
        } else {
            minimumAge = parcel .readInt();
        }
        restriction.minimumAge = minimumAge;
        Boolean ageRestriction;
        if (parcel .readInt() < 0) {
            ageRestriction = null;
        } else {
            ageRestriction = (parcel .readInt() == 1);
        }
        restriction.ageRestriction = ageRestriction;
        return restriction;
    }

    /**
     * Reads the seven day flags in the writer's order: sat, mon, tue, wed, fri, sun, thu. Each is
     * -1 for null, or 1 followed by 1 or 0.
     */
    private com.eltatra.rovertown.Model.DaysValidData readdaysValidData(Parcel parcel) {
        com.eltatra.rovertown.Model.DaysValidData daysValid = new com.eltatra.rovertown.Model.DaysValidData();
        Boolean satValid;
        if (parcel .readInt() < 0) {
            satValid = null;
        } else {
            satValid = (parcel .readInt() == 1);
        }
        daysValid.satValid = satValid;
        Boolean monValid;
        if (parcel .readInt() < 0) {
            monValid = null;
        } else {
            monValid = (parcel .readInt() == 1);
        }
        daysValid.monValid = monValid;
        Boolean tueValid;
        if (parcel .readInt() < 0) {
            tueValid = null;
        } else {
            tueValid = (parcel .readInt() == 1);
        }
        daysValid.tueValid = tueValid;
        Boolean wedValid;
        if (parcel .readInt() < 0) {
            wedValid = null;
        } else {
            wedValid = (parcel .readInt() == 1);
        }
        daysValid.wedValid = wedValid;
        Boolean friValid;
        if (parcel .readInt() < 0) {
            friValid = null;
        } else {
            friValid = (parcel .readInt() == 1);
        }
        daysValid.friValid = friValid;
        Boolean sunValid;
        if (parcel .readInt() < 0) {
            sunValid = null;
        } else {
            sunValid = (parcel .readInt() == 1);
        }
        daysValid.sunValid = sunValid;
        Boolean thuValid;
        if (parcel .readInt() < 0) {
            thuValid = null;
        } else {
            thuValid = (parcel .readInt() == 1);
        }
        daysValid.thuValid = thuValid;
        return daysValid;
    }
}
