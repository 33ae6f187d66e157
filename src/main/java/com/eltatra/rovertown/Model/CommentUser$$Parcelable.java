/*
 * Wraps a CommentUser so it can travel through an Android Parcel. writeToParcel emits a presence
 * marker, -1 for null or 1 otherwise, then the id, name and vote count. The Parcel constructor
 * reads these back in the same order, so the two sides must change together. getParcel hands back
 * the wrapped object, which can be null.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CommentUser$$Parcelable implements Parcelable, ParcelWrapper<CommentUser> {

    private CommentUser commentUser;

    public static final  com.eltatra.rovertown.Model.CommentUser$$Parcelable$Creator$$17 CREATOR = new com.eltatra.rovertown.Model.CommentUser$$Parcelable$Creator$$17();

    public CommentUser$$Parcelable(Parcel parcel) {
        com.eltatra.rovertown.Model.CommentUser readUser;
        // A -1 marker means a null user was written; any other value means the three fields
        // follow.
        if (parcel.readInt() == -1) {
            readUser = null;
        } else {
            readUser = readcom_rover_rovertown_Model_CommentUser(parcel);
        }
        commentUser = readUser;
    }

    public CommentUser$$Parcelable(CommentUser commentUser) {
        this.commentUser = commentUser;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (commentUser == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_rover_rovertown_Model_CommentUser(commentUser, parcel, flags);
        }
    }

    private CommentUser readcom_rover_rovertown_Model_CommentUser(Parcel parcel) {
        CommentUser user = new CommentUser();
        // Reads id, name and vote count in exactly the order the write helper emits them;
        // reordering either side shifts every later value into the wrong field.
        user.userId = parcel.readInt();
        user.userName = parcel.readString();
        user.voteCount = parcel.readInt();
        return user;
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
    public CommentUser getParcel() {
        return commentUser;
    }

}
