/*
 * On tap, logs only a Flurry text-field event; this listener makes no other change to the view or
 * the fragment.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;

public class SubmitCommentTextClickListener implements View.OnClickListener {
    final SubmitCommentFragment fragment;

    public SubmitCommentTextClickListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui comments_submit tap text_field");

    }
}
