package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A discount category tab. The fields stay package-private so the Parcelable wrappers can read
 * and set them directly.
 */
@Parcel
public class CategoryData {

    /**
     * The fixed categories the app puts in front of the server's own. Their ids are negative so
     * they never match a server category id.
     */
    public enum STCategory {
        NEARBY(-1),
        ONLINE(-2),
        FEATURED(-3),
        VERIFIED(-4),
        POPULAR(-5),
        LATEST(-6);

        private final int id;

        STCategory(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    @SerializedName("id")
    int id;
    @SerializedName("name")
    String name;
    @SerializedName("discount_count")
    int discountCount;

    public CategoryData() {
    }

    public CategoryData(int id, String name, int discountCount) {
        this.id = id;
        this.name = name;
        this.discountCount = discountCount;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return name;
    }

}
