/*
 * Parcels an ActivityModel, whose only state is its list of ActivityData. The list is written as
 * its size, or -1 for null, and each entry as a -1 or 1 presence marker followed by its fields.
 * Each ActivityData uses the same layout as in ActivityData$$Parcelable, including nested
 * SubjectData lists and KeyData. The read and write methods here are private copies of that logic.
 * A field change in ActivityData, SubjectData or KeyData therefore has to be made in both wrapper
 * classes, and in both the read and write halves.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ActivityModel$$Parcelable implements Parcelable, ParcelWrapper<ActivityModel> {

    /**
     * The static field the platform looks up to unparcel this type.
     */
    public static final ActivityModel$$Parcelable$Creator$$2 CREATOR = new ActivityModel$$Parcelable$Creator$$2();
    private ActivityModel activityModel;

    public ActivityModel$$Parcelable(Parcel parcel) {
        // -1 restores a null model; any other marker reads the list.
        activityModel = parcel.readInt() == -1 ? null : readActivityModel(parcel);
    }

    public ActivityModel$$Parcelable(ActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (activityModel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeActivityModel(activityModel, parcel, flags);
        }
    }

    /**
     * For example, three activities with the middle one null are written as 3, 1 and data, -1, 1
     * and data. They are read back as a three-element list with null at index 1. A null list is
     * written as -1 and comes back null.
     */
    private ActivityModel readActivityModel(Parcel parcel) {
        java.util.List<ActivityData> activities;
        ActivityModel model = new ActivityModel();
        int size = parcel.readInt();
        if (size < 0) {
            activities = null;
        } else {
            activities = new ArrayList<ActivityData>();
            for (int index = 0; index < size; index++) {
                activities.add(parcel.readInt() == -1 ? null : readActivityData(parcel));
            }
        }
        model.activities = activities;
        return model;
    }

    private ActivityData readActivityData(Parcel parcel) {
        BaseData.ListItemType itemType;
        ActivityData data = new ActivityData();
        data.logo = parcel.readString();
        // created is a long and is written with writeLong, so it must be read with readLong.
        // Reading an int instead would shift every value after it.
        data.created = parcel.readLong();
        int size = parcel.readInt();
        java.util.List<SubjectData> subjects;
        if (size < 0) {
            subjects = null;
        } else {
            subjects = new ArrayList<SubjectData>();
            for (int index = 0; index < size; index++) {
                subjects.add(parcel.readInt() == -1 ? null : readSubjectData(parcel));
            }
        }
        data.subject = subjects;
        data.image = parcel.readString();
        data.comment = parcel.readString();
        data.type = parcel.readString();
        String itemTypeName = parcel.readString();
        // A null name gives null. An unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        itemType = itemTypeName == null ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
        data.itemType = itemType;
        return data;
    }

    private SubjectData readSubjectData(Parcel parcel) {
        SubjectData subjectData = new SubjectData();
        subjectData.text = parcel.readString();
        subjectData.style = parcel.readString();
        // The presence marker lets keyData be null; if it is present, its four fields follow.
        subjectData.keyData = parcel.readInt() == -1 ? null : readKeyData(parcel);
        subjectData.type = parcel.readString();
        return subjectData;
    }

    private KeyData readKeyData(Parcel parcel) {
        KeyData keyData = new KeyData();
        keyData.userId = parcel.readInt();
        keyData.deepLink = parcel.readString();
        keyData.storeId = parcel.readInt();
        keyData.discountId = parcel.readInt();
        return keyData;
    }

    /**
     * writeToParcel has already handled a null model, so model is non-null here, but its list may
     * still be null.
     */
    private void writeActivityModel(ActivityModel model, Parcel parcel, int flags) {
        if (model.activities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(model.activities.size());
            for (ActivityData data : model.activities) {
                if (data == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeActivityData(data, parcel, flags);
                }
            }
        }
    }

    /**
     * Same layout and order as readActivityData: logo, created, subjects, image, comment, type,
     * then the itemType name.
     */
    private void writeActivityData(ActivityData data, Parcel parcel, int flags) {
        parcel.writeString(data.logo);
        parcel.writeLong(data.created);
        if (data.subject == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(data.subject.size());
            for (SubjectData subjectData : data.subject) {
                if (subjectData == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSubjectData(subjectData, parcel, flags);
                }
            }
        }
        parcel.writeString(data.image);
        parcel.writeString(data.comment);
        parcel.writeString(data.type);
        parcel.writeString(data.itemType == null ? null : data.itemType.name());
    }

    private void writeSubjectData(SubjectData subjectData, Parcel parcel, int flags) {
        parcel.writeString(subjectData.text);
        parcel.writeString(subjectData.style);
        if (subjectData.keyData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeKeyData(subjectData.keyData, parcel, flags);
        }
        parcel.writeString(subjectData.type);
    }

    /**
     * userId, deepLink, storeId, discountId, matching readKeyData's order.
     */
    private void writeKeyData(KeyData keyData, Parcel parcel, int flags) {
        parcel.writeInt(keyData.userId);
        parcel.writeString(keyData.deepLink);
        parcel.writeInt(keyData.storeId);
        parcel.writeInt(keyData.discountId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped model, which is null if a -1 marker was read.
     */
    @Override
    public ActivityModel getParcel() {
        return activityModel;
    }
}
