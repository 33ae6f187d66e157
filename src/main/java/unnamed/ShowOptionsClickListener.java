/*
 * Shows a title-less dialog listing the support fragment's reason options. Each tap opens a new
 * Dialog, fills its ListView from getReasonOptions through an ArrayAdapter, and attaches an
 * OptionItemClickListener that writes the chosen reason back to the fragment and closes this
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eltatra.rovertown.Fragment.SupportFragment;
import com.eltatra.rovertown.R;

public class ShowOptionsClickListener implements View.OnClickListener {
    final SupportFragment fragment;

    public ShowOptionsClickListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reason_options);
        dialog.getWindow().setWindowAnimations(R.style.RTDialogAnimation);

        ListView optionsList = (ListView) dialog.findViewById(R.id.reason_options_list);
        optionsList.setAdapter(new ArrayAdapter<>(fragment.getActivity(),
                                                  R.layout.support_two_spinner_item,
                                                  fragment.getReasonOptions()));

        optionsList.setOnItemClickListener(new OptionItemClickListener(this, dialog));

        dialog.show();
    }
}
