/*
 * Lets a support-library SharedElementCallback21 act as the platform SharedElementCallback during
 * activity transitions: each override passes its arguments unchanged to the delegate and returns
 * the delegate's result.
 */
package unnamed;

import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat21;
import android.view.View;

import java.util.List;
import java.util.Map;

public class SharedElementCallbackAdapter extends SharedElementCallback {
    /**
     * Every callback dereferences it, so a null delegate fails on the first transition callback.
     */
    private final ActivityCompat21.SharedElementCallback21 delegate;

    public SharedElementCallbackAdapter(ActivityCompat21.SharedElementCallback21 callback21) {
        this.delegate = callback21;
    }

    /**
     * None of the overrides call super, so the platform's default behavior for each callback is
     * replaced by the delegate's.
     */
    @Override
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        this.delegate.onRejectSharedElements(rejectedSharedElements);
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        this.delegate.onMapSharedElements(names, sharedElements);
    }

    /**
     * The Parcelable returned here is what the framework later hands to onCreateSnapshotView, so
     * both delegate methods must agree on its format.
     */
    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        return this.delegate.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return this.delegate.onCreateSnapshotView(context, snapshot);
    }
}
