/*
 * ArrayAdapter for a spinner whose closed view is inflated from a separate, swappable layout;
 * ArrayAdapter builds the dropdown rows itself. getView fills the chosen TextView from the same
 * list that was given to the parent.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<CharSequence> {
    private int textViewId;
    private int itemLayoutRes;

    private Context context;
    private LayoutInflater inflater;

    private int resource;
    private int dropDownResource;

    private List<CharSequence> items;

    public SpinnerAdapter(Context context, int resource, int dropDownResource, int itemLayoutRes, int textViewId, List<CharSequence> objects) {
        // ArrayAdapter reads the third argument as the id of the TextView inside resource. The
        // dropdown rows therefore come from resource, with dropDownResource as that id.
        super(context, resource, dropDownResource, objects);

        this.itemLayoutRes = itemLayoutRes;
        this.textViewId = textViewId;

        this.items = objects;
        this.context = context;
        this.resource = resource;
        this.dropDownResource = dropDownResource;
        this.inflater=LayoutInflater.from(context);
    }

    /**
     * Changes only the layout and TextView that getView uses. Nothing is refreshed here, so the
     * change appears the next time the spinner asks for its view.
     */
    public void setDisplayedSpinnerResource(int resId, int textViewId) {
        this.itemLayoutRes = resId;
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflating with a null parent drops the root's layout params from XML.
            convertView=inflater.inflate(itemLayoutRes, null);
            TextView textView = (TextView) convertView.findViewById(textViewId);
            textView.setText(items.get(position));
        }
        else {
            TextView textView = (TextView) convertView.findViewById(textViewId);
            textView.setText(items.get(position));
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }
}
