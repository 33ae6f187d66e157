/*
 * Recreates FragmentTabHost.SavedState objects from a Parcel for the Parcelable mechanism.
 * createFromParcel builds one from the parcel with null as the second constructor argument, and
 * newArray returns an array of the given size whose slots are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentTabHost;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel p) {
        return createSavedState(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public FragmentTabHost.SavedState createSavedState(Parcel p) {
        return new FragmentTabHost.SavedState(p, null);
    }

    public FragmentTabHost.SavedState[] newSavedStateArray(int size) {
        return new FragmentTabHost.SavedState[size];
    }

}
