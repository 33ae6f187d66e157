/*
 * Moves a Comment through an Android Parcel by flattening its nested CommentData and CommentUser
 * inline. Writing runs writeToParcel, writeComment, writeCommentData and writeCommentUser, and
 * reading walks the same chain back through readComment, readCommentData and readCommentUser. Each
 * nullable object is preceded by its own marker of -1 or 1, so a non-null Comment with a null
 * commentData is written as 1 then -1. The CommentData layout matches CommentData$$Parcelable
 * exactly.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Comment$$Parcelable implements Parcelable, ParcelWrapper<Comment> {

	private Comment comment;

	public Comment$$Parcelable(Parcel parcel) {
		this.comment = (parcel.readInt() == -1) ? null : readComment(parcel);
	}

	public Comment$$Parcelable(Comment comment) {
		this.comment = comment;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		if (comment == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeComment(comment, parcel, flags);
		}
	}

	private Comment readComment(Parcel parcel) {
		Comment result = new Comment();
		result.commentData = (parcel.readInt() == -1) ? null : readCommentData(parcel);
		return result;
	}

	private CommentData readCommentData(Parcel parcel) {
		CommentData data = new CommentData();
		data.id = parcel.readInt();
		// reported is a plain boolean written as 1 or 0, so only 1 reads back as true, and there
		// is no null case.
		data.reported = parcel.readInt() == 1;
		data.commentUser = (parcel.readInt() == -1) ? null : readCommentUser(parcel);
		data.created = parcel.readLong();
		data.votes = parcel.readInt();
		data.image = parcel.readString();
		data.comment = parcel.readString();
		String itemTypeName = parcel.readString();
		// The enum travels by its constant name. Enum.valueOf throws IllegalArgumentException if
		// the name matches no ListItemType constant, for example when a constant is renamed
		// between writing and reading.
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

	private void writeComment(Comment source, Parcel parcel, int flags) {
		if (source.commentData == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writeCommentData(source.commentData, parcel, flags);
		}
	}

	private void writeCommentData(CommentData data, Parcel parcel, int flags) {
		parcel.writeInt(data.id);
		parcel.writeInt(data.reported ? 1 : 0);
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
		parcel.writeString((data.itemType == null) ? null : data.itemType.name());
	}

	private void writeCommentUser(CommentUser user, Parcel parcel, int flags) {
		parcel.writeInt(user.userId);
		parcel.writeString(user.userName);
		parcel.writeInt(user.voteCount);
	}

	public Comment getParcel() {
		return comment;
	}

	public static final Comment$$Parcelable$Creator$$14 CREATOR = new Comment$$Parcelable$Creator$$14();
}
