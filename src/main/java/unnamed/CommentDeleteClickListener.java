/*
 * Starts deletion of a comment when its delete control is tapped. Unless the user earlier chose
 * not to be asked again, it shows a dismissable confirmation whose choice goes to
 * DeleteConfirmListener; otherwise it calls CommentItem.requestDelete at once. The item, comment
 * data and delete listener are kept as fields so DeleteConfirmListener can read them later.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class CommentDeleteClickListener implements View.OnClickListener {
    final CommentItem item;
    final CommentData data;
    final CommentItem.CommentDeleteListener listener;

    public CommentDeleteClickListener(CommentItem item, CommentData data, CommentItem.CommentDeleteListener listener) {
        this.item = item;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comment_cell tap delete");

        // When confirmation is needed, deletion waits for DeleteConfirmListener, and Cancel
        // deletes nothing. Both paths make the same requestDelete call with the same id and
        // listener.
        if (!RTSharedPreferenceHelper.userHasDismissedDeleteComment()) {
            FlurryAgent.logEvent("ui comment_delete_confirm view");

            Resources res = item.getResources();
            // Title, message and don't-ask-again text come from resources, while the Delete and
            // Cancel labels are literals.
            RTAlertDialog.showDismissableDialog(
                item.getContext(),
                res.getString(R.string.dismiss_delete_comment_title),
                res.getString(R.string.dismiss_delete_comment_message),
                res.getString(R.string.dismissable_dialog_alert_dont_ask_again),
                "Delete",
                "Cancel",
                R.style.RTAlertStyle,
                R.style.RTConfirmationAlertStyle,
                new DeleteConfirmListener(this));
        } else {
            // The confirmation was turned off, so deletion is requested straight away.
            CommentItem.requestDelete(item, data.getId(), listener);
        }
    }
}
