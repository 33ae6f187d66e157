/*
 * Writes the date chosen in the picker back into the about-me birthday field of the fragment held
 * by the parent click listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener parentListener;

    DateSetListener(DatePickerClickListener parentListener) {
        this.parentListener = parentListener;
    }

    /**
     * monthOfYear is zero-based, so 1 is added. March 5, 2000 arrives as (2000, 2, 5) and is shown
     * as 3/5/2000, with no zero padding.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        // Display Selected date in textbox
        ProfileAboutMeFragment.getBirthday(parentListener.fragment).setText((monthOfYear+1) + "/" + dayOfMonth
                + "/" + year);
    }
}
