/*
 * Handles a tap in the list of student ID photo sources. Position 1 starts the camera with
 * StudentIdCameraResultListener. Any other position closes the list dialog and shows an info
 * dialog whose OK button, through StudentIdPhotoDialogCallback, opens the gallery.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class StudentIdPhotoSourceClickListener implements AdapterView.OnItemClickListener {

    final ProfileStudentIDFragment fragment;
    final Dialog dialog;
    final String imageDirectory;

    public StudentIdPhotoSourceClickListener(ProfileStudentIDFragment fragment, Dialog dialog, String imageDirectory) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.imageDirectory = imageDirectory;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            // Catches every position except 1, so an item added to the list would also lead to the
            // gallery path.
            default:
                this.dialog.cancel();
                RTAlertDialog.getNormalStyleDialog(this.fragment.getActivity()).title(R.string.choose_image).content(R.string.choose_image_info).positiveText(
                        R.string.ok).callback(new StudentIdPhotoDialogCallback(this)).cancelable(true).show();
                break;
            case 1:
                // Both paths pass the same directory and the file name "student_id".
                ProfileStudentIDFragment.getPictureHandler(this.fragment).takePicture(this.imageDirectory, "student_id", new StudentIdCameraResultListener(this));
                break;
        }
    }
}
