/*
 * Toggles the preview section of the discount photo page on each tap, using the preview layout's
 * visibility as its only state. Showing the preview rotates the preview image 45 degrees and lets
 * the photo layout wrap its content. Hiding it restores 0 degrees and a fixed height taken from
 * the photo_layout_height dimension.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;
import com.eltatra.rovertown.R;

public class DiscountPhotoToggleClickListener implements View.OnClickListener {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoToggleClickListener(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only GONE counts as hidden; a preview that is INVISIBLE takes the hiding branch.
        if (SubmitDiscountPhotoFragment.getPreviewLayout(fragment).getVisibility() == View.GONE) {
            SubmitDiscountPhotoFragment.getPreviewLayout(fragment).setVisibility(View.VISIBLE);
            SubmitDiscountPhotoFragment.getPreviewImage(fragment).setRotation(45);
            SubmitDiscountPhotoFragment.getPhotoLayout(fragment).setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            SubmitDiscountPhotoFragment.getPreviewLayout(fragment).setVisibility(View.GONE);
            SubmitDiscountPhotoFragment.getPreviewImage(fragment).setRotation(0);
            SubmitDiscountPhotoFragment.getPhotoLayout(fragment).setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) fragment.getActivity().getResources().getDimension(R.dimen.photo_layout_height)));
        }
    }

}
