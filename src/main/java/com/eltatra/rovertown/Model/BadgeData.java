/*
 * Gson and Parceler model of one badge: its id, name, description, colour, image, share copy, bone
 * count, and earned state and date. The fields are package-private so the Parceler wrappers in
 * this package can set them directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BadgeData {

    @SerializedName("id")
    String id;

    @SerializedName("bone_count")
    int boneCount;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("background_color")

    String backgroundColor;

    @SerializedName("image")
    String image;

    @SerializedName("share_copy")
    String shareCopy;

    @SerializedName("earned")
    int earned;

    @SerializedName("earned_date")
    long earnedDate;


    public BadgeData() {

    }

    public BadgeData(String id, int boneCount, String name, String description, String backgroundColor,
                     String image, String shareCopy, int earned, long earnedDate) {
        this.id = id;
        this.boneCount = boneCount;
        this.name = name;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.image = image;
        this.shareCopy = shareCopy;
        this.earned = earned;
        this.earnedDate = earnedDate;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses id as a decimal int and returns -1 when id is null or not a whole number. For
     * example, "42" gives 42, while "abc" or "4.2" gives -1.
     */
    public int getIdAsInt() {
        int idInt = -1;
        try {
            idInt = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            // Just ignore
        }
        return idInt;
    }

    public int getBoneCount() {
        return boneCount;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getImage() {
        return image;
    }

    public String getShareCopy() {
        return shareCopy;
    }

    /**
     * Only exactly 1 counts as earned. 0, 2 or any other value reads false.
     */
    public boolean isEarned() {
        return earned == 1;
    }

    public long getEarnedDate() {
        return earnedDate;
    }
}
