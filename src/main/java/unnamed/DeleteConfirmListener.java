/*
 * Receives the user's choice from the delete confirmation dialog. Delete logs the tap, stores the
 * don't-ask-again choice when ticked, and requests deletion with the outer click listener's item,
 * comment id and listener; Cancel only logs.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

class DeleteConfirmListener implements SelectedListener {
    final CommentDeleteClickListener outer;

    DeleteConfirmListener(CommentDeleteClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onOk(boolean dismissForever) {
        FlurryAgent.logEvent("ui comment_delete_confirm tap delete");

        if (dismissForever) {
            FlurryAgent.logEvent("ui comment_delete_confirm dismiss_forever");

            RTSharedPreferenceHelper.dismissDeleteCommentDialog(true);
        }

        CommentItem.requestDelete(outer.item, outer.data.getId(), outer.listener);
    }

    @Override
    public void onCancel(boolean dismissForever) {
        FlurryAgent.logEvent("ui comment_delete_confirm tap cancel");
    }
}
