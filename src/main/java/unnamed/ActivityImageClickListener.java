/*
 * Opens a full-screen image viewer when an activity feed image is tapped. onClick logs an
 * analytics event, builds a Dialog on the item's context, inflates a ViewImageDialog showing the
 * activity's image and comment, and gives it an ImageDialogDismissListener that cancels that same
 * dialog when the viewer closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Dialog.ViewImageDialog;
import com.eltatra.rovertown.ListItem.ActivityFeedItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.R;

public class ActivityImageClickListener implements View.OnClickListener {
    final ActivityFeedItem item;
    final ActivityData data;

    public ActivityImageClickListener(ActivityFeedItem item, ActivityData data) {
        this.item = item;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui activity tap image");

        final Dialog imageDialog = new Dialog(item.getContext(), android.R.style
                                                      .Theme_NoTitleBar_Fullscreen);
        imageDialog.getWindow().setWindowAnimations(R.style.RTDialogAnimation);

        // Inflated with no parent; the cast needs the layout's root to be a ViewImageDialog, or it
        // throws ClassCastException.
        ViewImageDialog imageView = (ViewImageDialog) LayoutInflater.from(item.getContext())
                                                    .inflate(R.layout.dialog_view_image, null);
        imageView.setUpView(data.getImage(),
                            data.getComment(),
                            new ImageDialogDismissListener(this, imageDialog));
        // Content and window animation are set before show, so the dialog opens fully built.
        imageDialog.setContentView(imageView);

        imageDialog.show();
    }
}
