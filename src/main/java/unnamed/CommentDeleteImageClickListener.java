/*
 * Clears the photo attached to a pending comment when its delete control is tapped. It logs the
 * tap, drops the fragment's photo file and hides the photo layout, leaving only text entry.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;

public class CommentDeleteImageClickListener implements View.OnClickListener {

    final SubmitCommentFragment fragment;

    public CommentDeleteImageClickListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comments_submit tap delete_image");
        fragment.setPhotoFile(null);
        SubmitCommentFragment.getPhotoLayout(fragment).setVisibility(View.GONE);
    }
}
