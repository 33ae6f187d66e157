/*
 * On a tap, opens a date picker seeded from today's calendar; BirthDateSetListener reaches the
 * profile item through this listener and writes the chosen date back.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.eltatra.rovertown.ListItem.ProfileItem;

import java.util.Calendar;

public class BirthDatePickerClickListener implements View.OnClickListener {
    final ProfileItem item;

    public BirthDatePickerClickListener(ProfileItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Calendar mCalendar = Calendar.getInstance();
        // Opens on today's month and day, eighteen years back; the month stays zero-based, which
        // the set listener's +1 relies on.
        new DatePickerDialog(v.getContext(), new BirthDateSetListener(this), mCalendar.get(Calendar.YEAR) - 18, mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
