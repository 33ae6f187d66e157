/*
 * Click listener that flips a given CheckBox's checked state, so a click on whatever view it is
 * attached to toggles the box.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxToggleListener implements View.OnClickListener
{
    final CheckBox checkBox;

    public CheckBoxToggleListener ( CheckBox checkBox )
    {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick ( View v )
    {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
