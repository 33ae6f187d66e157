/*
 * Forwards taps on its view to the photo fragment's dispatchTakePictureIntent and keeps no state
 * beyond the fragment given to the constructor.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;

public class DiscountPhotoTakePictureClickListener implements View.OnClickListener {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoTakePictureClickListener (SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatchTakePictureIntent();
    }

}
