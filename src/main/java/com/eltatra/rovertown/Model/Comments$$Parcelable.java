/*
 * Moves a Comments object through an Android Parcel, along with its list of CommentData and each
 * entry's nested CommentUser. writeToParcel marks a null object with -1, then walks down the list,
 * its entries and each user with the private write helpers. The Parcel constructor mirrors that
 * walk with the read helpers, reading every value in the same sequence it was written. A field
 * added to or reordered in one helper must be matched in its counterpart, or later reads pick up
 * the wrong values.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Comments$$Parcelable implements Parcelable, ParcelWrapper<Comments> {

    private Comments comments;

    public static final  com.eltatra.rovertown.Model.Comments$$Parcelable$Creator$$16 CREATOR = new com.eltatra.rovertown.Model.Comments$$Parcelable$Creator$$16();

    public Comments$$Parcelable(Parcel parcel) {
        com.eltatra.rovertown.Model.Comments readComments;
        if (parcel.readInt() == -1) {
            readComments = null;
        } else {
            readComments = readcom_rover_rovertown_Model_Comments(parcel);
        }
        comments = readComments;
    }

    public Comments$$Parcelable(Comments comments) {
        this.comments = comments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (comments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_Comments(comments, parcel, flags);
        }
    }

    private Comments readcom_rover_rovertown_Model_Comments(Parcel parcel) {
        Comments result = new Comments();
        java.util.List<CommentData> list;
        // The list is written as its size, or -1 for a null list. A negative size restores null
        // and 0 gives an empty list; for example, size 2 reads two entries.
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                // Each entry carries its own marker: -1 stands for a null element, which is kept
                // in place so the indexes still match, and 1 means a CommentData follows.
                list.add(parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_CommentData(parcel));
            }
        }
        result.commentData = list;
        return result;
    }

    private CommentData readcom_rover_rovertown_Model_CommentData(Parcel parcel) {
        CommentData data = new CommentData();
        data.id = parcel.readInt();
        // reported travels as 1 or 0, so only 1 reads back as true.
        data.reported = parcel.readInt() == 1;
        // The nested user has a -1/1 presence marker before its fields, in the same way as the
        // top-level object.
        data.commentUser = parcel.readInt() == -1 ? null : readcom_rover_rovertown_Model_CommentUser(parcel);
        data.created = parcel.readLong();
        data.votes = parcel.readInt();
        data.image = parcel.readString();
        data.comment = parcel.readString();
        String temp = parcel.readString();
        // The enum travels by name. A null name stays null, and a name that is not a ListItemType
        // constant makes Enum.valueOf throw IllegalArgumentException.
        data.itemType = temp == null ? null : (BaseData.ListItemType)Enum.valueOf(BaseData.ListItemType.class, temp);
        return data;
    }

    private CommentUser readcom_rover_rovertown_Model_CommentUser(Parcel parcel) {
        CommentUser user = new CommentUser();
        user.userId = parcel.readInt();
        user.userName = parcel.readString();
        user.voteCount = parcel.readInt();
        return user;
    }

    private void writecom_rover_rovertown_Model_Comments(Comments source, Parcel parcel, int flags) {
        if (source.commentData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.commentData.size());
            for (CommentData data : source.commentData) {
                if (data == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_rover_rovertown_Model_CommentData(data, parcel, flags);
                }
            }
        }
    }

    private void writecom_rover_rovertown_Model_CommentData(CommentData data, Parcel parcel, int i) {
        parcel.writeInt(data.id);
        parcel.writeInt(data.reported ? 1 : 0);
        if (data.commentUser == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_CommentUser(data.commentUser, parcel, i);
        }
        parcel.writeLong(data.created);
        parcel.writeInt(data.votes);
        parcel.writeString(data.image);
        parcel.writeString(data.comment);
        BaseData.ListItemType temp = data.itemType;
        // Writing name() pairs with Enum.valueOf on read, so renaming an enum constant stops data
        // written under the old name from reading back.
        parcel.writeString(temp == null ? null : temp.name());
    }

    private void writecom_rover_rovertown_Model_CommentUser(CommentUser user, Parcel parcel, int flags) {
        parcel.writeInt(user.userId);
        parcel.writeString(user.userName);
        parcel.writeInt(user.voteCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Comments getParcel() {
        return comments;
    }

}
