/*
 * Toggles the comment text of the image dialog with an animation and relabels the action button to
 * the opposite action, logging which way it went.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Dialog.ViewImageDialog;
import com.eltatra.rovertown.Util.RTAnimation;

public class ViewImageCommentToggleListener implements View.OnClickListener {

    final ViewImageDialog dialog;

    public ViewImageCommentToggleListener(ViewImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text counts as shown only when it is visible and its height is above 0. In that case
        // it animates from 1 to 0 over its current height. Otherwise it animates from 0 to 1 over
        // the height RTAnimation measures using its left and right padding, so a text that is
        // visible but collapsed gets expanded.
        if (ViewImageDialog.getMessageText(dialog).getVisibility() == View.VISIBLE && ViewImageDialog.getMessageText(dialog).getHeight() > 0){
            FlurryAgent.logEvent("ui image tap hide_comment");
            ViewImageDialog.runAnimation(dialog, 1.0f, 0f, ViewImageDialog.getMessageText(dialog).getHeight());
            ViewImageDialog.getActionButton(dialog).setText("show comment");
        }
        else {
            FlurryAgent.logEvent("ui image tap show_comment");
            ViewImageDialog.runAnimation(dialog, 0f, 1.0f, RTAnimation.getMeasuredHeight(
                    ViewImageDialog.getMessageText(dialog),
                    ViewImageDialog.getMessageText(dialog).getPaddingLeft(),
                    ViewImageDialog.getMessageText(dialog).getPaddingRight()));
            ViewImageDialog.getActionButton(dialog).setText("hide comment");
        }

    }
}
