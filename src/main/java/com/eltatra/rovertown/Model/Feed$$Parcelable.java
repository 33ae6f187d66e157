/*
 * Flattens a Feed and everything reachable from it into an Android Parcel, then rebuilds it from
 * that Parcel. writeToParcel enters writeFeed, which descends through feed items, stores,
 * discounts, categories, beacons, locations, statistics, restrictions, barcodes and valid days.
 * Each write helper emits its fields in a fixed order, and the matching read helpers, started from
 * the Parcel constructor, must consume exactly the same sequence. A nullable object, Boolean or
 * Integer is preceded by a -1 (absent) or 1 (present) int, and a list is preceded by its size or
 * by -1. The wrapper holds one Feed and hands it out through getParcel.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class Feed$$Parcelable
    implements Parcelable, ParcelWrapper<Feed> {

    /**
     * The wrapped Feed. It is null when the wrapper was constructed with null, or when the
     * parcel's leading flag was -1.
     */
    private Feed feed;

    /**
     * Android finds the unmarshalling entry point through a public static field that must be named
     * exactly CREATOR. That field delegates to the Parcel constructor below.
     */
    public static final Feed$$Parcelable$Creator$$22 CREATOR = new Feed$$Parcelable$Creator$$22();

    /**
     * Reads the presence flag written by writeToParcel, then the whole Feed tree. The parcel must
     * be positioned at the start of that data.
     */
    public Feed$$Parcelable(Parcel parcel) {
        feed = parcel.readInt() == -1 ? null : readFeed(parcel);
    }

    /**
     * Wraps an existing Feed for writing. Null is allowed and is encoded as the single int -1.
     */
    public Feed$$Parcelable(Feed feed) {
        this.feed = feed;
    }

    /**
     * Writes one presence int, then the Feed tree. A null feed occupies only the -1, and the
     * reading constructor checks that same flag first.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (feed == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFeed(feed, parcel, flags);
        }
    }

    /**
     * exists is a nullable Boolean, so it takes a presence int plus a 0/1 value. The strings need
     * no flag because Parcel.writeString records null by itself.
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
     * Writes six strings in the order zip, phone, website, address, state, city, and
     * readLocationData reads them back in that order. Swapping any pair on one side only would
     * exchange values silently rather than fail.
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
     * Stores nest discounts, and each discount may carry its own store, so this method and
     * writeDiscountData call each other. The object graph must not loop back on itself, because
     * nothing records what was already written. A store reached twice is written twice and read
     * back as two distinct objects.
     */
    private void writeStoreData(StoreData storeData, Parcel parcel, int flags) {
        parcel.writeString(storeData.id);

        // List encoding is -1 for a null list, otherwise the size followed by one presence int per
        // element. An empty list writes just 0 and reads back as an empty list, not null.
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
        // itemType is a plain int with no presence flag.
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

    private void writeCategoryData(CategoryData categoryData, 
            Parcel parcel, int flags) {
        parcel.writeInt(categoryData.id);
        parcel.writeInt(categoryData.discountCount);
        parcel.writeString(categoryData.name);
    }

    /**
     * Mixes longs and ints. readStatisticsData must use readLong for exactly startTime,
     * currentTime and endTime, because reading a long where an int was written shifts every later
     * value.
     */
    private void writeStatisticsData(StatisticsData statisticsData, 
            Parcel parcel, int flags) {
        parcel.writeLong(statisticsData.startTime);
        parcel.writeInt(statisticsData.timesUsed);
        parcel.writeInt(statisticsData.useTimeframe);
        parcel.writeLong(statisticsData.currentTime);

        // Nullable Boolean encoding is -1 alone for null, or 1 followed by 1 (true) or 0 (false).
        // For example, verified = false writes 1, 0, and userLimit = null writes just -1.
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

    private void writeStoreUserData(StoreUserData storeUserData, Parcel parcel, int flags) {
        if (storeUserData.following == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(storeUserData.following ? 1 : 0);
        }
    }

    /**
     * Days are written Friday, Monday, Tuesday, Wednesday, Saturday, Sunday, Thursday, not in
     * calendar order. readDaysValidData follows this same sequence, so both methods must change
     * together.
     */
    private void writeDaysValidData(DaysValidData daysValidData, 
            Parcel parcel, int flags) {
        if (daysValidData.friValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(daysValidData.friValid ? 1 : 0);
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

        if (daysValidData.satValid == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(daysValidData.satValid ? 1 : 0);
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
     * uid and id are strings, minor and major are plain ints, and tapToRedeem is a nullable
     * Boolean that takes one or two ints.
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
     * Primitive booleans such as requiresStudentId are written as a bare 1 or 0 with no presence
     * int, unlike the nullable Booleans listHidden and tapToRedeem further down.
     */
    private void writeDiscountData(DiscountData discountData, 
            Parcel parcel, int flags) {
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

        // This is the recursion point: a discount's store is written in full, including that
        // store's own discount list.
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
     * minimumAge is a nullable Integer, written as -1 alone when null, or as 1 followed by the
     * value. Because the flag comes first, a stored age of -1 still round-trips.
     */
    private void writeUserRestriction(UserRestriction userRestriction, 
            Parcel parcel, int flags) {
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
     * sentDate is a long and itemType an int, and readFeedData reads them with readLong and
     * readInt in that order.
     */
    private void writeFeedData(FeedData feedData, Parcel parcel, int flags) {
        parcel.writeString(feedData.message);
        parcel.writeString(feedData.subject);
        parcel.writeString(feedData.associatedObject);

        if (feedData.store == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeStoreData(feedData.store, parcel, flags);
        }
        parcel.writeLong(feedData.sentDate);
        parcel.writeInt(feedData.itemType);
    }

    /**
     * Feed items carry per-element presence flags, but error strings are written straight after
     * their count with no flag each, since writeString already encodes null.
     */
    private void writeFeed(Feed feed, Parcel parcel, int flags) {
        if (feed.feedDataList == null) {
            parcel.writeInt(-1);
        } else {
            // For two items where the second is null, this writes 2, then 1, then the first item's
            // fields, then -1.
            parcel.writeInt(feed.feedDataList.size());
            for (FeedData feedData : feed.feedDataList) {
                if (feedData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeFeedData(feedData, parcel, flags);
                }
            }
        }

        // responseCode is a nullable Integer and gets a presence int before its value.
        if (feed.responseCode == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(feed.responseCode);
        }

        if (feed.errors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(feed.errors.size());
            for (String string : feed.errors) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(feed.responseStatus);
    }

    /**
     * Mirrors writeStoreData. Each list count below zero yields null; otherwise a new ArrayList of
     * that many entries is built, each entry preceded by its own presence int. The list read back
     * is always an ArrayList, whatever list type was written.
     */
    private StoreData readStoreData(Parcel parcel) {
        StoreData storeData = new StoreData();
        storeData.id = parcel.readString();
        int categoryCount = parcel.readInt();

        List<CategoryData> categories;
        if (categoryCount < 0) {
            categories = null;
        } else {
            categories = new ArrayList<CategoryData>();
            for (int i = 0; i < categoryCount; i++) {
                // The presence int is read first, and readCategoryData runs only for entries
                // marked present. ArrayList accepts the null entries.
                categories.add(parcel.readInt() == -1 ? null : readCategoryData(parcel));
            }
        }
        storeData.categoryDataList = categories;
        storeData.logo = parcel.readString();
        int discountCount = parcel.readInt();

        List<DiscountData> discounts;
        if (discountCount < 0) {
            discounts = null;
        } else {
            discounts = new ArrayList<DiscountData>();
            for (int i = 0; i < discountCount; i++) {
                // Calls back into readDiscountData, which may call readStoreData again, mirroring
                // the nested writes.
                discounts.add(parcel.readInt() == -1 ? null : readDiscountData(parcel));
            }
        }
        storeData.discountDataList = discounts;
        storeData.itemType = parcel.readInt();
        // Objects are tested with == -1, while the Boolean flags below use < 0. Because this class
        // only writes 1 or -1 as markers, both tests agree.
        storeData.locationData = parcel.readInt() == -1 ? null : readLocationData(parcel);
        int beaconCount = parcel.readInt();

        List<BeaconData> beacons;
        if (beaconCount < 0) {
            beacons = null;
        } else {
            beacons = new ArrayList<BeaconData>();
            for (int i = 0; i < beaconCount; i++) {
                beacons.add(parcel.readInt() == -1 ? null : readBeaconData(parcel));
            }
        }
        storeData.beaconDataList = beacons;
        storeData.name = parcel.readString();
        storeData.onlineOnly = parcel.readInt();
        storeData.longitude = parcel.readString();
        storeData.latitude = parcel.readString();
        storeData.userData = parcel.readInt() == -1 ? null : readStoreUserData(parcel);
        return storeData;
    }

    private CategoryData readCategoryData(Parcel parcel) {
        CategoryData categoryData = new CategoryData();
        categoryData.id = parcel.readInt();
        categoryData.discountCount = parcel.readInt();
        categoryData.name = parcel.readString();
        return categoryData;
    }

    private StatisticsData readStatisticsData(Parcel parcel) {
        StatisticsData statisticsData = new StatisticsData();
        statisticsData.startTime = parcel.readLong();
        statisticsData.timesUsed = parcel.readInt();
        statisticsData.useTimeframe = parcel.readInt();
        statisticsData.currentTime = parcel.readLong();
        // In this conditional the first readInt consumes the presence flag, and the second runs
        // only when that flag is not negative, consuming the value. The ints 1, 0 give false; -1
        // gives null and leaves the next int for userLimit.
        statisticsData.verified = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        statisticsData.userLimit = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        statisticsData.maxLimit = parcel.readInt();
        statisticsData.redeemCount = parcel.readInt();
        statisticsData.endTime = parcel.readLong();
        return statisticsData;
    }

    private StoreUserData readStoreUserData(Parcel parcel) {
        StoreUserData storeUserData = new StoreUserData();
        // A null following consumes one int; a set following consumes two.
        storeUserData.following = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return storeUserData;
    }

    private DaysValidData readDaysValidData(Parcel parcel) {
        DaysValidData daysValidData = new DaysValidData();
        daysValidData.friValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.monValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.tueValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.wedValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.satValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.sunValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        daysValidData.thuValid = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return daysValidData;
    }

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
        // The second readInt becomes the age only when the flag is non-negative; a -1 flag stores
        // null and consumes nothing more.
        userRestriction.minimumAge = parcel.readInt() < 0 ? null : parcel.readInt();
        userRestriction.ageRestriction = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return userRestriction;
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

    private DiscountData readDiscountData(Parcel parcel) {
        DiscountData discountData = new DiscountData();
        // Primitive booleans come back true only for exactly 1; any other value, including 0,
        // gives false.
        discountData.requiresStudentId = parcel.readInt() == 1;
        discountData.lastRedeemTime = parcel.readInt();
        discountData.onlineOnly = parcel.readInt();
        discountData.geoRange = parcel.readString();
        discountData.itemType = parcel.readInt();
        discountData.statisticsData = parcel.readInt() == -1 ? null : readStatisticsData(parcel);
        discountData.discountId = parcel.readString();
        discountData.enforcedGeo = parcel.readInt() == 1;
        discountData.usesRemaining = parcel.readInt();
        discountData.defaultToExpanded = parcel.readInt() == 1;
        discountData.geoException = parcel.readInt() == 1;
        discountData.created = parcel.readInt();
        discountData.description = parcel.readString();
        discountData.listHidden = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        discountData.tapToRedeem = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        discountData.orderPhone = parcel.readString();
        discountData.orderUrl = parcel.readString();
        discountData.hasBeenCondensed = parcel.readInt() == 1;
        discountData.commentCount = parcel.readInt();
        // Recursion back into readStoreData; each nested store comes back as a separate new
        // object.
        discountData.storeData = parcel.readInt() == -1 ? null : readStoreData(parcel);
        discountData.barcodeData = parcel.readInt() == -1 ? null : readBarcodeData(parcel);
        discountData.url = parcel.readString();
        discountData.tutorialMock = parcel.readInt() == 1;
        discountData.finePrintText = parcel.readString();
        discountData.userSaved = parcel.readInt() == 1;
        discountData.userRestrictions = parcel.readInt() == -1 ? null : readUserRestriction(parcel);
        discountData.bannerURL = parcel.readString();
        discountData.daysValidData = parcel.readInt() == -1 ? null : readDaysValidData(parcel);
        return discountData;
    }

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
     * Top-level mirror of writeFeed, reading the items list, responseCode, error strings and
     * responseStatus in that order.
     */
    private Feed readFeed(Parcel parcel) {
        Feed feed = new Feed();
        int feedDataCount = parcel.readInt();

        List<FeedData> feedDataList;
        if (feedDataCount < 0) {
            feedDataList = null;
        } else {
            feedDataList = new ArrayList<FeedData>();
            for (int i = 0; i < feedDataCount; i++) {
                feedDataList.add(parcel.readInt() == -1 ? null : readFeedData(parcel));
            }
        }
        feed.feedDataList = feedDataList;

        // The ints 1, 200 give responseCode 200; -1 gives null, and the next int is then read as
        // the error count.
        feed.responseCode = parcel.readInt() < 0 ? null : parcel.readInt();
        int errorCount = parcel.readInt();

        List<String> errors;
        // A negative count restores a null errors list, and 0 restores an empty one.
        if (errorCount < 0) {
            errors = null;
        } else {
            errors = new ArrayList<String>();
            for (int i = 0; i < errorCount; i++) {
                // Elements are read without presence ints, matching writeFeed, and readString
                // returns null for a null string written there.
                errors.add(parcel.readString());
            }
        }
        feed.errors = errors;

        feed.responseStatus = parcel.readString();
        return feed;
    }

    private FeedData readFeedData(Parcel parcel) {
        FeedData feedData = new FeedData();
        feedData.message = parcel.readString();
        feedData.subject = parcel.readString();
        feedData.associatedObject = parcel.readString();
        feedData.store = parcel.readInt() == -1 ? null : readStoreData(parcel);
        feedData.sentDate = parcel.readLong();
        feedData.itemType = parcel.readInt();
        return feedData;
    }

    /**
     * Returning 0 reports that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped Feed, which is null when the parcel's first int was -1. ParcelWrapper
     * exposes it so the object can be unwrapped.
     */
    @Override
    public Feed getParcel() {
        return feed;
    }

}
