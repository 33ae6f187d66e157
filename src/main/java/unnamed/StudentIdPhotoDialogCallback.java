/*
 * Buttons of the choose-image info dialog shown by StudentIdPhotoSourceClickListener. The gallery
 * pick writes into the parent's image directory under the name "student_id" and reports to
 * StudentIdGalleryResultListener.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

class StudentIdPhotoDialogCallback extends MaterialDialog.ButtonCallback {

    final StudentIdPhotoSourceClickListener parent;

    StudentIdPhotoDialogCallback(StudentIdPhotoSourceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        dialog.cancel();
        // Both buttons close the dialog. Only OK then picks a picture from the gallery.
        ProfileStudentIDFragment.getPictureHandler(this.parent.fragment).getLocalPicture(this.parent.imageDirectory, "student_id", new StudentIdGalleryResultListener(this));
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.cancel();
    }
}
