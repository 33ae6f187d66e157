/*
 * Flattens a Discounts response into an Android Parcel and rebuilds it, so the object can pass
 * through the Parcelable mechanism while org.parceler code reaches it through ParcelWrapper.
 * writeToParcel walks the object graph through the private write methods, and the parcel
 * constructor walks the same graph through the matching read methods. Each write/read pair must
 * handle the same fields in the same order, because the parcel holds only raw ints, longs and
 * strings with no names. Null objects, boxed values and lists are each preceded by an int marker
 * so the reader can tell absent from present.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one Discounts object; both constructors only set the field, and all parcel work happens in
 * writeToParcel or in the parcel constructor.
 */
public class Discounts$$Parcelable
    implements Parcelable, ParcelWrapper<Discounts>
{

    /**
     * Wrapped response; null is allowed and is written as a single -1 marker with nothing after
     * it.
     */
    private Discounts discounts;
    /**
     * Android looks up this public static CREATOR field by name to unparcel the wrapper, so its
     * name and modifiers must stay as they are.
     */
    public final static Discounts$$Parcelable$Creator$$21 CREATOR = new Discounts$$Parcelable$Creator$$21();

    /**
     * Reads the top-level marker first: -1 means a null Discounts was written and no further data
     * follows; any other value leads into readDiscounts.
     */
    public Discounts$$Parcelable(Parcel parcel) {
        discounts = ((parcel .readInt() == -1)?null :readDiscounts(parcel));
    }

    /**
     * Wraps an existing object for writing; nothing is read or parcelled here.
     */
    public Discounts$$Parcelable(Discounts discounts) {
        this.discounts = discounts;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes -1 for null, otherwise 1 followed by the full object, the layout the parcel
        // constructor expects.
        if (discounts == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDiscounts(discounts, parcel, flags);
        }
    }

    /**
     * Rebuilds a Discounts in the exact order writeDiscounts used: discount list, responseCode,
     * error list, then responseStatus. The fields after the list are not declared in Discounts, so
     * they come from its superclass BaseResponse.
     */
    private com.eltatra.rovertown.Model.Discounts readDiscounts(Parcel parcel) {
        java.util.ArrayList<java.lang.String> errors = null;
        com.eltatra.rovertown.Model.Discounts result = new com.eltatra.rovertown.Model.Discounts();
        // The count doubles as a null marker: -1 leaves the list null and 0 gives an empty list,
        // so null and empty stay distinct across the round trip even though the no-argument
        // constructor starts with an empty list.
        int discountCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData> discountDataList = (java.util.ArrayList< com.eltatra.rovertown.Model.DiscountData> ) null;
        if (discountCount >= 0) {
            discountDataList = new java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData>();
            for (int i = 0;(i < discountCount); i++) {
                // Each element has its own marker, so a list [a, null] arrives as the ints 2, 1,
                // a's fields, -1 and reads back with null in the second slot.
                discountDataList .add(((parcel .readInt() == -1)?null :readDiscountData(parcel)));
            }
        }
        result .discountData = discountDataList;
        // Nullable Integer: a negative flag means null, otherwise the value is in the next int; a
        // code of 200 was written as 1 then 200.
        result .responseCode = ((parcel .readInt() < 0)?null :Integer.valueOf(parcel .readInt()));
        // Error strings have only the leading count, with -1 again meaning a null list; individual
        // strings carry no presence marker.
        int errorCount = parcel .readInt();
        if (errorCount >= 0) {
            errors = new java.util.ArrayList<java.lang.String>();
            for (int i = 0;(i < errorCount); i++) {
                errors .add(parcel .readString());
            }
        }
        result .errors = errors;
        result .responseStatus = parcel .readString();
        return result;
    }

    /**
     * Reads a DiscountData field by field in the order writeDiscountData wrote it; adding,
     * removing or reordering a field on one side only shifts every later read onto the wrong
     * value.
     */
    private com.eltatra.rovertown.Model.DiscountData readDiscountData(Parcel parcel) {
        com.eltatra.rovertown.Model.DiscountData discountData = new com.eltatra.rovertown.Model.DiscountData();
        // Plain booleans are stored as one int; only 1 reads back as true, and the writer emits
        // only 0 or 1.
        discountData .requiresStudentId = (parcel .readInt() == 1);
        discountData .lastRedeemTime = parcel .readInt();
        discountData .onlineOnly = parcel .readInt();
        discountData .geoRange = parcel .readString();
        discountData .itemType = parcel .readInt();
        // Nested objects use the same -1 / 1 presence marker as the top level before their own
        // fields.
        discountData .statisticsData = ((parcel .readInt() == -1)?null :readStatisticsData(parcel));
        discountData .discountId = parcel .readString();
        discountData .enforcedGeo = (parcel .readInt() == 1);
        discountData .usesRemaining = parcel .readInt();
        discountData .defaultToExpanded = (parcel .readInt() == 1);
        discountData .geoException = (parcel .readInt() == 1);
        discountData .created = parcel .readInt();
        discountData .description = parcel .readString();
        // A nullable Boolean takes two ints when present: null is -1 alone, true is 1 then 1,
        // false is 1 then 0.
        discountData .listHidden = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        discountData .tapToRedeem = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        discountData .orderPhone = parcel .readString();
        discountData .orderUrl = parcel .readString();
        discountData .hasBeenCondensed = (parcel .readInt() == 1);
        discountData .commentCount = parcel .readInt();
        // Store data can itself hold DiscountData entries, so this call may lead back into
        // readDiscountData through readStoreData.
        discountData .storeData = ((parcel .readInt() == -1)?null :readStoreData(parcel));
        discountData .barcodeData = ((parcel .readInt() == -1)?null :readBarcodeData(parcel));
        discountData .url = parcel .readString();
        discountData .tutorialMock = (parcel .readInt() == 1);
        discountData .finePrintText = parcel .readString();
        discountData .userSaved = (parcel .readInt() == 1);
        discountData .userRestrictions = ((parcel .readInt() == -1)?null :readUserRestriction(parcel));
        discountData .bannerURL = parcel .readString();
        discountData .daysValidData = ((parcel .readInt() == -1)?null :readDaysValidData(parcel));
        return discountData;
    }

    /**
     * Times are read as longs and counters as ints, matching the widths writeStatisticsData used;
     * reading a long where an int was written would consume the wrong number of bytes and misalign
     * everything after it.
     */
    private com.eltatra.rovertown.Model.StatisticsData readStatisticsData(Parcel parcel) {
        com.eltatra.rovertown.Model.StatisticsData statisticsData = new com.eltatra.rovertown.Model.StatisticsData();
        statisticsData .startTime = parcel .readLong();
        statisticsData .timesUsed = parcel .readInt();
        statisticsData .useTimeframe = parcel .readInt();
        statisticsData .currentTime = parcel .readLong();
        statisticsData .verified = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        statisticsData .userLimit = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        statisticsData .maxLimit = parcel .readInt();
        statisticsData .redeemCount = parcel .readInt();
        statisticsData .endTime = parcel .readLong();
        return statisticsData;
    }

    /**
     * Rebuilds a StoreData with three count-prefixed lists (categories, discounts, beacons)
     * interleaved with scalar fields and two optional nested objects, all in writeStoreData's
     * order.
     */
    private com.eltatra.rovertown.Model.StoreData readStoreData(Parcel parcel) {
        com.eltatra.rovertown.Model.StoreData storeData = new com.eltatra.rovertown.Model.StoreData();
        storeData .id = parcel .readString();
        int categoryCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData> categories = (java.util.ArrayList< com.eltatra.rovertown.Model.CategoryData> ) null;
        // A negative count means the category list was null; otherwise each entry has its own
        // presence marker.
        if (categoryCount >= 0) {
            categories = new java.util.ArrayList<com.eltatra.rovertown.Model.CategoryData>();
            for (int i = 0;(i < categoryCount); i++) {
                categories .add(((parcel .readInt() == -1)?null :readCategoryData(parcel)));
            }
        }
        storeData .categoryDataList = categories;
        storeData .logo = parcel .readString();
        int discountCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData> discounts = (java.util.ArrayList< com.eltatra.rovertown.Model.DiscountData> ) null;
        if (discountCount >= 0) {
            discounts = new java.util.ArrayList<com.eltatra.rovertown.Model.DiscountData>();
            for (int i = 0;(i < discountCount); i++) {
                // Discounts inside a store go through the same readDiscountData as the top level,
                // so deeper nesting is handled by the two methods calling each other.
                discounts .add(((parcel .readInt() == -1)?null :readDiscountData(parcel)));
            }
        }
        storeData .discountDataList = discounts;
        // itemType is a plain int with no presence flag.
        storeData .itemType = parcel .readInt();
        // Location data is optional and marker-prefixed, and sits between itemType and the beacon
        // list.
        storeData .locationData = ((parcel .readInt() == -1)?null :readLocationData(parcel));
        int beaconCount = parcel .readInt();
        java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData> beacons = (java.util.ArrayList< com.eltatra.rovertown.Model.BeaconData> ) null;
        if (beaconCount >= 0) {
            beacons = new java.util.ArrayList<com.eltatra.rovertown.Model.BeaconData>();
            for (int i = 0;(i < beaconCount); i++) {
                beacons .add(((parcel .readInt() == -1)?null :readBeaconData(parcel)));
            }
        }
        storeData .beaconDataList = beacons;
        storeData .name = parcel .readString();
        storeData .onlineOnly = parcel .readInt();
        // Coordinates are carried as strings exactly as stored on the model, with no numeric
        // parsing.
        storeData .longitude = parcel .readString();
        storeData .latitude = parcel .readString();
        storeData .userData = ((parcel .readInt() == -1)?null :readStoreUserData(parcel));
        return storeData;
    }

    /**
     * CategoryData has no nullable members, so its three fields are read without markers.
     */
    private com.eltatra.rovertown.Model.CategoryData readCategoryData(Parcel parcel) {
        com.eltatra.rovertown.Model.CategoryData categoryData = new com.eltatra.rovertown.Model.CategoryData();
        categoryData .id = parcel .readInt();
        categoryData .discountCount = parcel .readInt();
        categoryData .name = parcel .readString();
        return categoryData;
    }

    /**
     * All six location fields are strings read in the writer's order: zip, phone, website,
     * address, state, city.
     */
    private com.eltatra.rovertown.Model.LocationData readLocationData(Parcel parcel) {
        com.eltatra.rovertown.Model.LocationData locationData = new com.eltatra.rovertown.Model.LocationData();
        locationData .zip = parcel .readString();
        locationData .phone = parcel .readString();
        locationData .website = parcel .readString();
        locationData .address = parcel .readString();
        locationData .state = parcel .readString();
        locationData .city = parcel .readString();
        return locationData;
    }

    /**
     * major and minor are plain ints; tapToRedeem is the only nullable field and uses the
     * flag-then-value layout.
     */
    private com.eltatra.rovertown.Model.BeaconData readBeaconData(Parcel parcel) {
        com.eltatra.rovertown.Model.BeaconData beaconData = new com.eltatra.rovertown.Model.BeaconData();
        beaconData .uid = parcel .readString();
        beaconData .id = parcel .readString();
        beaconData .minor = parcel .readInt();
        beaconData .tapToRedeem = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        beaconData .name = parcel .readString();
        beaconData .major = parcel .readInt();
        return beaconData;
    }

    private com.eltatra.rovertown.Model.StoreUserData readStoreUserData(Parcel parcel) {
        com.eltatra.rovertown.Model.StoreUserData storeUserData = new com.eltatra.rovertown.Model.StoreUserData();
        // following uses the flag-then-value layout, so a missing preference stays null instead of
        // false.
        storeUserData .following = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        return storeUserData;
    }

    /**
     * The nullable exists flag sits between value and url, so both of its ints must be consumed
     * before url is read.
     */
    private com.eltatra.rovertown.Model.BarcodeData readBarcodeData(Parcel parcel) {
        com.eltatra.rovertown.Model.BarcodeData barcodeData = new com.eltatra.rovertown.Model.BarcodeData();
        barcodeData .encodeFormat = parcel .readString();
        barcodeData .value = parcel .readString();
        barcodeData .exists = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        barcodeData .url = parcel .readString();
        return barcodeData;
    }

    /**
     * Both fields are nullable, minimumAge as a flagged Integer and ageRestriction as a flagged
     * Boolean, so a restriction with neither set costs two ints: -1, -1.
     */
    private com.eltatra.rovertown.Model.UserRestriction readUserRestriction(Parcel parcel) {
        com.eltatra.rovertown.Model.UserRestriction userRestriction = new com.eltatra.rovertown.Model.UserRestriction();
        userRestriction .minimumAge = ((parcel .readInt() < 0)?null :Integer.valueOf(parcel .readInt()));
        userRestriction .ageRestriction = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        return userRestriction;
    }

    /**
     * The seven day flags are read Friday first, then Monday to Thursday, then Sunday and
     * Saturday; this is not calendar order but matches writeDaysValidData and must stay in step
     * with it.
     */
    private com.eltatra.rovertown.Model.DaysValidData readDaysValidData(Parcel parcel) {
        com.eltatra.rovertown.Model.DaysValidData daysValidData = new com.eltatra.rovertown.Model.DaysValidData();
        daysValidData .friValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .monValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .tueValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .wedValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .thuValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .sunValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        daysValidData .satValid = ((parcel .readInt() < 0)?null :Boolean.valueOf((parcel .readInt() == 1)));
        return daysValidData;
    }

    /**
     * Writes the Discounts body after the top-level marker, mirroring readDiscounts field for
     * field.
     */
    private void writeDiscounts(com.eltatra.rovertown.Model.Discounts discounts, Parcel parcel, int flags) {
        if (discounts .discountData == null) {
            parcel .writeInt(-1);
        } else {
            // The list size serves as the count, with -1 above standing for a null list; an empty
            // list writes just 0 and no elements.
            parcel .writeInt(discounts .discountData.size());
            for (com.eltatra.rovertown.Model.DiscountData discountData: discounts .discountData) {
                if (discountData == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeDiscountData(discountData, parcel, flags);
                }
            }
        }
        // responseCode is boxed, so it gets a 1 / -1 flag before its value rather than a default.
        if (discounts .responseCode == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(discounts .responseCode);
        }
        if (discounts .errors == null) {
            parcel .writeInt(-1);
        } else {
            // Each error string follows the count directly, with no presence marker.
            parcel .writeInt(discounts .errors.size());
            for (java.lang.String string: discounts .errors) {
                parcel .writeString(string);
            }
        }
        // responseStatus is written last, and readDiscounts reads it last.
        parcel .writeString(discounts .responseStatus);
    }

    /**
     * Writes one DiscountData; the order here defines the layout readDiscountData must follow.
     */
    private void writeDiscountData(com.eltatra.rovertown.Model.DiscountData discountData, Parcel parcel, int flags) {
        // Primitive booleans become 1 or 0, one int each, with no null case.
        parcel .writeInt(((discountData .requiresStudentId)?1 :0));
        parcel .writeInt(discountData .lastRedeemTime);
        parcel .writeInt(discountData .onlineOnly);
        parcel .writeString(discountData .geoRange);
        parcel .writeInt(discountData .itemType);
        if (discountData .statisticsData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeStatisticsData(discountData .statisticsData, parcel, flags);
        }
        parcel .writeString(discountData .discountId);
        parcel .writeInt(((discountData .enforcedGeo)?1 :0));
        parcel .writeInt(discountData .usesRemaining);
        parcel .writeInt(((discountData .defaultToExpanded)?1 :0));
        parcel .writeInt(((discountData .geoException)?1 :0));
        parcel .writeInt(discountData .created);
        parcel .writeString(discountData .description);
        // Boxed Booleans use a presence flag and then 1 or 0, so listHidden = false writes 1, 0
        // and null writes -1.
        if (discountData .listHidden == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((discountData .listHidden)?1 :0));
        }
        if (discountData .tapToRedeem == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((discountData .tapToRedeem)?1 :0));
        }
        parcel .writeString(discountData .orderPhone);
        parcel .writeString(discountData .orderUrl);
        parcel .writeInt(((discountData .hasBeenCondensed)?1 :0));
        parcel .writeInt(discountData .commentCount);
        // Writing a StoreData can in turn write its own DiscountData list, so this method and
        // writeStoreData call each other for nested data.
        if (discountData .storeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeStoreData(discountData .storeData, parcel, flags);
        }
        if (discountData .barcodeData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeBarcodeData(discountData .barcodeData, parcel, flags);
        }
        parcel .writeString(discountData .url);
        parcel .writeInt(((discountData .tutorialMock)?1 :0));
        parcel .writeString(discountData .finePrintText);
        parcel .writeInt(((discountData .userSaved)?1 :0));
        if (discountData .userRestrictions == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeUserRestriction(discountData .userRestrictions, parcel, flags);
        }
        parcel .writeString(discountData .bannerURL);
        if (discountData .daysValidData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeDaysValidData(discountData .daysValidData, parcel, flags);
        }
    }

    /**
     * Writes the statistics block: longs for the start, current and end times, ints for the
     * counters, and flagged Booleans for verified and userLimit.
     */
    private void writeStatisticsData(com.eltatra.rovertown.Model.StatisticsData statisticsData, Parcel parcel, int flags) {
        parcel .writeLong(statisticsData .startTime);
        parcel .writeInt(statisticsData .timesUsed);
        parcel .writeInt(statisticsData .useTimeframe);
        parcel .writeLong(statisticsData .currentTime);
        if (statisticsData .verified == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((statisticsData .verified)?1 :0));
        }
        if (statisticsData .userLimit == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((statisticsData .userLimit)?1 :0));
        }
        parcel .writeInt(statisticsData .maxLimit);
        parcel .writeInt(statisticsData .redeemCount);
        parcel .writeLong(statisticsData .endTime);
    }

    /**
     * Writes a StoreData in readStoreData's order; each of the three lists is count-prefixed with
     * -1 for null, and each element carries its own 1 / -1 marker.
     */
    private void writeStoreData(com.eltatra.rovertown.Model.StoreData storeData, Parcel parcel, int flags) {
        parcel .writeString(storeData .id);
        if (storeData .categoryDataList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(storeData .categoryDataList.size());
            for (com.eltatra.rovertown.Model.CategoryData categoryData: storeData .categoryDataList) {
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
            for (com.eltatra.rovertown.Model.DiscountData discountData: storeData .discountDataList) {
                if (discountData == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeDiscountData(discountData, parcel, flags);
                }
            }
        }
        // itemType is a plain int with no presence flag.
        parcel .writeInt(storeData .itemType);
        if (storeData .locationData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeLocationData(storeData .locationData, parcel, flags);
        }
        if (storeData .beaconDataList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(storeData .beaconDataList.size());
            for (com.eltatra.rovertown.Model.BeaconData beaconData: storeData .beaconDataList) {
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
        parcel .writeString(storeData .latitude);
        // The optional user data comes last in the store layout, after name, onlineOnly and the
        // two coordinate strings.
        if (storeData .userData == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeStoreUserData(storeData .userData, parcel, flags);
        }
    }

    /**
     * Three unflagged fields: two ints followed by the name string.
     */
    private void writeCategoryData(com.eltatra.rovertown.Model.CategoryData categoryData, Parcel parcel, int flags) {
        parcel .writeInt(categoryData .id);
        parcel .writeInt(categoryData .discountCount);
        parcel .writeString(categoryData .name);
    }

    private void writeLocationData(com.eltatra.rovertown.Model.LocationData locationData, Parcel parcel, int flags) {
        parcel .writeString(locationData .zip);
        parcel .writeString(locationData .phone);
        parcel .writeString(locationData .website);
        parcel .writeString(locationData .address);
        parcel .writeString(locationData .state);
        parcel .writeString(locationData .city);
    }

    /**
     * Writes uid, id and minor, then the flagged tapToRedeem, then name and major, the order
     * readBeaconData consumes.
     */
    private void writeBeaconData(com.eltatra.rovertown.Model.BeaconData beaconData, Parcel parcel, int flags) {
        parcel .writeString(beaconData .uid);
        parcel .writeString(beaconData .id);
        parcel .writeInt(beaconData .minor);
        if (beaconData .tapToRedeem == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((beaconData .tapToRedeem)?1 :0));
        }
        parcel .writeString(beaconData .name);
        parcel .writeInt(beaconData .major);
    }

    /**
     * A StoreUserData is parcelled as either the single int -1 or the pair 1 and 0/1 for
     * following.
     */
    private void writeStoreUserData(com.eltatra.rovertown.Model.StoreUserData storeUserData, Parcel parcel, int flags) {
        if (storeUserData .following == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((storeUserData .following)?1 :0));
        }
    }

    /**
     * Writes the two strings, the flagged exists value, then url.
     */
    private void writeBarcodeData(com.eltatra.rovertown.Model.BarcodeData barcodeData, Parcel parcel, int flags) {
        parcel .writeString(barcodeData .encodeFormat);
        parcel .writeString(barcodeData .value);
        if (barcodeData .exists == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((barcodeData .exists)?1 :0));
        }
        parcel .writeString(barcodeData .url);
    }

    /**
     * A minimumAge of 18 writes 1, 18; a null ageRestriction after it writes a single -1.
     */
    private void writeUserRestriction(com.eltatra.rovertown.Model.UserRestriction userRestriction, Parcel parcel, int flags) {
        if (userRestriction .minimumAge == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(userRestriction .minimumAge);
        }
        if (userRestriction .ageRestriction == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((userRestriction .ageRestriction)?1 :0));
        }
    }

    /**
     * Writes the seven nullable day flags in the same Friday-first order that readDaysValidData
     * reads; each costs one int when null and two when set.
     */
    private void writeDaysValidData(com.eltatra.rovertown.Model.DaysValidData daysValidData, Parcel parcel, int flags) {
        if (daysValidData .friValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .friValid)?1 :0));
        }
        if (daysValidData .monValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .monValid)?1 :0));
        }
        if (daysValidData .tueValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .tueValid)?1 :0));
        }
        if (daysValidData .wedValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .wedValid)?1 :0));
        }
        if (daysValidData .thuValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .thuValid)?1 :0));
        }
        if (daysValidData .sunValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .sunValid)?1 :0));
        }
        if (daysValidData .satValid == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            parcel .writeInt(((daysValidData .satValid)?1 :0));
        }
    }

    /**
     * Returns 0 to declare no special contents, such as file descriptors, in this parcel.
     */
    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped Discounts for ParcelWrapper callers; it is null when a null object was
     * written.
     */
    @Override
    public Discounts getParcel() {
        return discounts;
    }

}
