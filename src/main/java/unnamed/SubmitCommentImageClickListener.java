/*
 * On tap, logs a Flurry image-button event and calls the comment fragment's
 * dispatchTakePictureIntent.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;

public class SubmitCommentImageClickListener implements View.OnClickListener {
    final SubmitCommentFragment fragment;

    public SubmitCommentImageClickListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui comments_submit tap image_button");
        fragment.dispatchTakePictureIntent();
    }
}
