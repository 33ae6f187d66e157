/*
 * Opens a date picker preset to the date in the birthday field, or to today if that text does not
 * parse. DateSetListener writes the chosen date back.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerClickListener implements View.OnClickListener {
    final ProfileAboutMeFragment fragment;

    public DatePickerClickListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();

        try {
            // Expects MM/dd/yyyy, e.g. 03/07/1990. An empty or malformed field throws, the
            // exception is swallowed, and the calendar keeps the current date.
            Date dateOfBirth = new SimpleDateFormat("MM/dd/yyyy").parse(ProfileAboutMeFragment.getBirthday(fragment).getText().toString());
            c.setTime(dateOfBirth);
        }catch(Exception e){}

        int year  = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which DatePickerDialog also expects, so it is passed on
        // unchanged.
        int month = c.get(Calendar.MONTH);
        int day   = c.get(Calendar.DAY_OF_MONTH);


        // Launch Date Picker Dialog
        DatePickerDialog dpd = new DatePickerDialog(v.getContext(),
                new DateSetListener(this), year, month, day);
        dpd.show();
    }
}
