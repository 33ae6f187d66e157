/*
 * Forwards taps on its view to the fragment's dispatchTakePictureIntent and keeps no state beyond
 * that fragment.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.SubmitCommentFragment;

public class CommentTakePictureClickListener implements View.OnClickListener {

    final SubmitCommentFragment fragment;

    public CommentTakePictureClickListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dispatchTakePictureIntent();
    }

}
