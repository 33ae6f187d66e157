/*
 * Opens a full-screen black image viewer when a comment's image is tapped. It builds a Dialog,
 * inflates a ViewImageDialog showing the comment's image and text, and gives it a
 * CommentImageDismissListener that cancels the dialog when the viewer closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Dialog.ViewImageDialog;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.R;

public class CommentImageClickListener implements View.OnClickListener {
    final CommentItem item;
    final CommentData data;

    public CommentImageClickListener(CommentItem item, CommentData data) {
        this.item = item;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comment_cell tap image");

        final Dialog imageDialog = new Dialog(item.getContext(), android.R.style
                                                      .Theme_Black_NoTitleBar_Fullscreen);

        imageDialog.getWindow().setWindowAnimations(R.style.RTDialogAnimation);

        // Inflated with no parent; the layout's root must be a ViewImageDialog for this cast to
        // succeed.
        ViewImageDialog imageView = (ViewImageDialog) LayoutInflater.from(item.getContext()).inflate(R.layout.dialog_view_image , null);
        imageView.setUpView(data.getImage(),
                            data.getComment(),
                            new CommentImageDismissListener(this, imageDialog));

        // Content and window animation are set before show, so the dialog opens fully built.
        imageDialog.setContentView(imageView);
        imageDialog.show();
    }
}
