/*
 * Rebuilds CommentUser$$Parcelable wrappers from a Parcel by delegating to the wrapper's Parcel
 * constructor, and allocates typed arrays of them for Android.
 */
package com.eltatra.rovertown.Model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentUser$$Parcelable$Creator$$17 implements Parcelable.Creator<CommentUser$$Parcelable> {
    public CommentUser$$Parcelable createFromParcel(Parcel parcel) {
        return new CommentUser$$Parcelable(parcel);
    }

    public CommentUser$$Parcelable[] newArray(int size) {
        return new CommentUser$$Parcelable[size];
    }
}
