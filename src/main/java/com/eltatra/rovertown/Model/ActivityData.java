/*
 * An activity entry extending BaseData. Gson fills logo, created, the subject list, image, comment
 * and type from the same-named JSON keys, and the getters return them. The parcel wrappers use the
 * no-argument constructor and then set these fields and itemType directly. The other constructor
 * passes itemType to BaseData.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ActivityData extends BaseData {
    @SerializedName("logo")
    String logo;
    @SerializedName("created")
    long created;
    @SerializedName("subject")
    List<SubjectData> subject;
    @SerializedName("image")
    String image;
    @SerializedName("comment")
    String comment;
    @SerializedName("type")
    String type;

    public ActivityData(BaseData.ListItemType itemType) {
        super(itemType);
    }

    public ActivityData() {
    }

    public String getLogo() {
        return logo;
    }

    public long getCreated() {
        return created;
    }

    public List<SubjectData> getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }

    public String getComment() {
        return comment;
    }

    public String getType() {
        return type;
    }
}
