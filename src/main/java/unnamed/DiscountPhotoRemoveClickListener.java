/*
 * Discards the chosen discount photo. It clears the fragment's photo file and path, hides the
 * container shown after a picture was taken, and shows the photo layout again for a new capture.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;

public class DiscountPhotoRemoveClickListener implements View.OnClickListener {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoRemoveClickListener(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SubmitDiscountPhotoFragment.setPhotoFile(fragment, null);
        SubmitDiscountPhotoFragment.setPhotoPath(fragment, null);
        SubmitDiscountPhotoFragment.getContainerLayout(fragment).setVisibility(View.GONE);
        SubmitDiscountPhotoFragment.getPhotoLayout(fragment).setVisibility(View.VISIBLE);
    }

}
