package com.eltatra.rovertown.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RootActivity;

/**
 * Shown instead of NavigationBaseActivity while location is off. Its button opens the location
 * settings; once location is on again, NavigationBaseActivity is started anew.
 */
public class BlockForGpsActivity extends RootActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_for_gps);
        findViewById(R.id.gps_settings_button).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (RTApplication.gpsTracker.isGPSEnabled()) {
            startActivity(new Intent(this, NavigationBaseActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
