/*
 * Forwards taps on its view to the photo fragment's dispatchTakePictureIntent, the same call
 * DiscountPhotoTakePictureClickListener makes.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;

public class DiscountPhotoRetakePictureClickListener implements View.OnClickListener {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoRetakePictureClickListener(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatchTakePictureIntent();
    }

}
