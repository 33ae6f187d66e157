/*
 * Reports a comment when its report control is tapped. If the comment isn't yet flagged reported,
 * it shows a loading dialog and calls RTService.reportComment with the comment's id, passing a
 * CommentReportCallback that closes the dialog and records the result.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class CommentReportClickListener implements View.OnClickListener {
    final CommentItem item;

    public CommentReportClickListener(CommentItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comment_cell tap report");

        // An already reported comment only logs the tap; no request is made.
        if (!CommentItem.getComment(item).isReported()) {
            final MaterialDialog dialog = RTAlertDialog.showLoading(item.getContext(), "Reporting comment...");

            RTService.get().reportComment(
                CommentItem.getComment(item).getId(),
                1,
                new CommentReportCallback(this, dialog)
            );
        }
    }
}
