/*
 * Base activity that hides the support action bar, tracks a simple lifecycle step, and checks
 * Google Play Services each time it resumes. When the check fails it shows the library's
 * resolution dialog.
 */
package com.eltatra.rovertown.Util;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Base activity that hides the action bar and checks Google Play Services availability.
 */
public class RootActivity extends AppCompatActivity {


    /**
     * Lifecycle step counter
     */
    int lifecycleStep = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Ensure ActionBar is invisible
        this.getSupportActionBar().hide();

        // 1 means a fresh creation and 2 a recreation from saved state. onStart moves 1 to 2, so
        // both paths reach 2.
        lifecycleStep = 1;
        if (savedInstanceState != null) {
            lifecycleStep = 2;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(lifecycleStep <= 1){
            if(lifecycleStep == 1){
                lifecycleStep++;
            }
        }
    }
    @Override
    protected void onPostResume(){
        super.onPostResume();
    }
    @Override
    public void onResume() {
        super.onResume();
        int playAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (playAvailable != ConnectionResult.SUCCESS) {
            // May return null when the error has no dialog; 7 is the request code the dialog
            // reports back with.
            Dialog dlg = GooglePlayServicesUtil.getErrorDialog(playAvailable, this, 7);
            if (dlg != null) {
                dlg.show();
            }
        }
    }

}
