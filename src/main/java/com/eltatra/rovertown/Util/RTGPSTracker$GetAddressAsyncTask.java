package com.eltatra.rovertown.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

/**
 * Runs the blocking geocoder lookup off the UI thread and shows the result in a TextView.
 */
public class RTGPSTracker$GetAddressAsyncTask extends AsyncTask<String, String, String> {
    Context context;
    TextView textView;
    float lat;
    float lng;
    Boolean multiLine;

    public RTGPSTracker$GetAddressAsyncTask(Context context, TextView textView, float lat, float lng, Boolean multiLine) {
        this.context = context;
        this.textView = textView;
        this.lat = lat;
        this.lng = lng;
        this.multiLine = multiLine;
        // Placeholder text is set on the calling thread. A null result leaves it on screen.
        textView.setText("Just a moment. loading now...");
    }

    @Override
    protected String doInBackground(String ... arrstring) {
        return RTGPSTracker.getAddress(this.lat, this.lng, this.context, this.multiLine);
    }

    @Override
    protected void onPostExecute(String string) {
        super.onPostExecute(string);
        // A failed or empty lookup keeps the placeholder text.
        if (string != null) {
            this.textView.setText(string);
        }
    }
}
