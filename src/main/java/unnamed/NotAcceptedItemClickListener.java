/*
 * Handles a tap on a row in the not-accepted dialog's list. It checks that row's checkbox and
 * passes the row position and the checkbox text to the handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.eltatra.rovertown.Dialog.NotAcceptedDialogView;

public class NotAcceptedItemClickListener implements AdapterView.OnItemClickListener {
    final NotAcceptedDialogView view;
    final NotAcceptedDialogView.NotAcceptedHandler handler;

    public NotAcceptedItemClickListener(NotAcceptedDialogView view, NotAcceptedDialogView.NotAcceptedHandler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each row view must itself be a CheckBox, or this cast throws ClassCastException.
        CheckBox box = (CheckBox)view;
        // This only sets checked: other rows are not unchecked, and tapping the same row again
        // leaves it checked.
        box.setChecked(true);
        String rule = box.getText().toString();
        handler.onSelect(i, rule);
    }
}
