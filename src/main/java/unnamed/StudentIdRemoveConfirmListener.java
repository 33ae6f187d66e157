/*
 * Buttons of the delete confirmation: OK asks the fragment to delete the student ID, No closes the
 * dialog.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;

class StudentIdRemoveConfirmListener extends MaterialDialog.ButtonCallback {

    final StudentIdRemoveClickListener parent;

    StudentIdRemoveConfirmListener(StudentIdRemoveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        ProfileStudentIDFragment.deleteStudentId(this.parent.fragment);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        dialog.cancel();
    }
}
