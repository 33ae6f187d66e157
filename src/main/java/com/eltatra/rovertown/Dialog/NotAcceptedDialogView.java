/*
 * Shows a list of strings in a dialog and reports a picked row or a dismissal to a
 * NotAcceptedHandler. onFinishInflate finds the list and the overlay, so setUpView must follow
 * inflation. setUpView fills the list through an ArrayAdapter and gives the same handler to both
 * the item-click listener and the overlay-click listener.
 */
package com.eltatra.rovertown.Dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.eltatra.rovertown.R;

import unnamed.NotAcceptedItemClickListener;
import unnamed.NotAcceptedDismissListener;

public class NotAcceptedDialogView extends LinearLayout{
    private ListView listView;
    private FrameLayout overlay;

    public NotAcceptedDialogView(Context context) {
        super(context);
    }

    public NotAcceptedDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotAcceptedDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        listView = (ListView)findViewById(R.id.not_accepted_list);
        overlay  = (FrameLayout)findViewById(R.id.dialog_overlay);
    }

    /**
     * Initialize the view
     */
    public void setUpView(String[] notAccepted, @NonNull NotAcceptedDialogView.NotAcceptedHandler notAcceptedHandler){
        // Each string becomes one row built from not_accepted_list_item; an empty array gives an
        // empty list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.not_accepted_list_item, notAccepted);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NotAcceptedItemClickListener(this, notAcceptedHandler));
        overlay.setOnClickListener(new NotAcceptedDismissListener(this, notAcceptedHandler));
    }

    /**
     * onSelect receives both the row position and the row's text; onDismiss takes no arguments.
     */
    public interface NotAcceptedHandler {
        public void onDismiss();

        public void onSelect(int position, String section);
    }
}
