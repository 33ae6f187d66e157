package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.eltatra.rovertown.ListItem.DiscountItem;

import java.util.Calendar;

/**
 * Birthday field of the age gate on a discount row: opens a date picker and writes the picked date
 * into the field as month/day/year.
 */
public class BirthdayClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final DiscountItem item;

    public BirthdayClickListener(DiscountItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens on today's month and day, 18 years back.
        new DatePickerDialog(v.getContext(), this, mCalendar.get(Calendar.YEAR) - 18, mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar months start at zero, so one is added.
        item.etBirthday.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
    }
}
