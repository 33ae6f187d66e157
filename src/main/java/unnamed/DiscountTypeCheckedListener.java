/*
 * Keeps the discount form's selected type in step with its radio group. Whenever the checked
 * button changes, that button's label text is stored on the fragment, and the form submission
 * later sends it as the type.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eltatra.rovertown.Fragment.SubmitDiscountFormFragment;

public class DiscountTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final SubmitDiscountFormFragment fragment;

    public DiscountTypeCheckedListener(SubmitDiscountFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
        SubmitDiscountFormFragment.setSelectedType(fragment, checkedRadioButton.getText().toString());
    }

}
