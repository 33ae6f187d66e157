/*
 * Carries a single CommentData through an Android Parcel, including the itemType it inherits from
 * BaseData. After a null marker of -1 or 1, the fields go in this order: id, reported, user marker
 * and user, created, votes, image, comment and itemType name. readCommentData and readCommentUser
 * consume them in that same order. Any change to one side must also be made to the other side and
 * to the identical layout in Comment$$Parcelable.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CommentData$$Parcelable implements Parcelable, ParcelWrapper<CommentData> {

	private CommentData commentData;

	public CommentData$$Parcelable(Parcel parcel) {
		this.commentData = (parcel.readInt() == -1) ? null : readCommentData(parcel);
	}

	public CommentData$$Parcelable(CommentData commentData) {
		this.commentData = commentData;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (commentData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCommentData(commentData, parcel, flags);
		}
	}

	private CommentData readCommentData(Parcel parcel) {
		CommentData data = new CommentData();
		data.id = parcel.readInt();
		data.reported = parcel.readInt() == 1;
		// The nested user has its own marker, so a comment with no user costs one int, -1, and
		// created follows immediately.
		data.commentUser = (parcel.readInt() == -1) ? null : readCommentUser(parcel);
		data.created = parcel.readLong();
		data.votes = parcel.readInt();
		data.image = parcel.readString();
		data.comment = parcel.readString();
		String itemTypeName = parcel.readString();
		data.itemType = (itemTypeName == null) ? null : Enum.valueOf(BaseData.ListItemType.class, itemTypeName);
		return data;
	}

	private CommentUser readCommentUser(Parcel parcel) {
		CommentUser user = new CommentUser();
		user.userId = parcel.readInt();
		user.userName = parcel.readString();
		user.voteCount = parcel.readInt();
		return user;
	}

	private void writeCommentData(CommentData data, Parcel parcel, int flags) {
		parcel.writeInt(data.id);
		parcel.writeInt(data.reported ? 1 : 0 );
		if (data.commentUser == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCommentUser(data.commentUser, parcel, flags);
		}
		parcel.writeLong(data.created);
		parcel.writeInt(data.votes);
		parcel.writeString(data.image);
		parcel.writeString(data.comment);
		// itemType is sent as its name() string, with a null string for a missing type so the
		// reader can restore null.
		parcel.writeString((data.itemType == null) ? null : data.itemType.name());
	}

	private void writeCommentUser(CommentUser user, Parcel parcel, int flags) {
		parcel.writeInt(user.userId);
		parcel.writeString(user.userName);
		parcel.writeInt(user.voteCount);
	}

	public CommentData getParcel() {
		return commentData;
	}

	public static final CommentData$$Parcelable$Creator$$15 CREATOR = new CommentData$$Parcelable$Creator$$15();
}
