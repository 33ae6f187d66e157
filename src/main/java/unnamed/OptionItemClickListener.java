/*
 * Applies a tapped reason from the options dialog: it stores the entry at the tapped position of
 * the fragment's reason array, shows it in the reason label, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final ShowOptionsClickListener outer;
    final Dialog dialog;

    OptionItemClickListener(ShowOptionsClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list adapter is built from this same array, so position indexes it directly.
        outer.fragment.setSelectedReason(outer.fragment.getReasonOptions()[position]);
        outer.fragment.getReasonLabel().setText(outer.fragment.getSelectedReason());
        dialog.dismiss();
    }
}
