/*
 * Receives the date chosen in the birthday picker and writes it into the profile item's birthday
 * text field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.eltatra.rovertown.ListItem.ProfileItem;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BirthDatePickerClickListener parent;
    BirthDateSetListener(BirthDatePickerClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so monthOfYear 0 is written as 1; the text is
        // month/day/year with no zero padding.
        ProfileItem.getBirthdayEdit(parent.item).setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
    }
}
