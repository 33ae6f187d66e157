/*
 * Flattens an ActivityData, with its nested SubjectData and KeyData, into a Parcel and rebuilds
 * it. Each write method has a read method that consumes values in exactly the same order. Nullable
 * objects are preceded by -1 or 1, the subject list by its size or -1 for a null list, and
 * itemType is carried as its enum name. A field moved or added on one side only would make every
 * later read pick up the wrong value.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ActivityData$$Parcelable implements Parcelable, ParcelWrapper<ActivityData> {

    /**
     * The static field the platform looks up to unparcel this type.
     */
    public static final ActivityData$$Parcelable$Creator$$1 CREATOR = new ActivityData$$Parcelable$Creator$$1();
    private ActivityData activityData;

    public ActivityData$$Parcelable(Parcel parcel) {
        activityData = parcel.readInt() == -1 ? null : readActivityData(parcel);
    }

    public ActivityData$$Parcelable(ActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (activityData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeActivityData(activityData, parcel, flags);
        }
    }

    /**
     * Fields come back in write order. For example, a subject list [s1, null] is written as 2,
     * then 1 and s1's fields, then -1. Reading gets size 2, sees 1 and reads s1, then sees -1 and
     * adds null, giving a two-element list. An empty list is written as 0 and restored empty, not
     * null.
     */
    private ActivityData readActivityData(Parcel parcel) {
        BaseData.ListItemType itemType;
        ActivityData data = new ActivityData();
        data.logo = parcel.readString();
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
        // A null name restores a null itemType. A name matching no ListItemType constant makes
        // Enum.valueOf throw IllegalArgumentException.
        itemType = itemTypeName == null ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
        data.itemType = itemType;
        return data;
    }

    private SubjectData readSubjectData(Parcel parcel) {
        SubjectData subjectData = new SubjectData();
        subjectData.text = parcel.readString();
        subjectData.style = parcel.readString();
        // keyData has its own presence marker because it can be null.
        subjectData.keyData = parcel.readInt() == -1 ? null : readKeyData(parcel);
        subjectData.type = parcel.readString();
        return subjectData;
    }

    private KeyData readKeyData(Parcel parcel) {
        KeyData keyData = new KeyData();
        // Only these four KeyData fields are carried, in this order.
        keyData.userId = parcel.readInt();
        keyData.deepLink = parcel.readString();
        keyData.storeId = parcel.readInt();
        keyData.discountId = parcel.readInt();
        return keyData;
    }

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
        // A null itemType is written as a null string, which the reader turns back into null.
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

    @Override
    public ActivityData getParcel() {
        return activityData;
    }
}
