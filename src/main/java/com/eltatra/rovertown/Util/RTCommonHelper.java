/*
 * Small static helpers for formatting a millisecond timestamp and reading the device's Android ID.
 */
package com.eltatra.rovertown.Util;

import android.provider.Settings;

import com.eltatra.rovertown.Application.RTApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RTCommonHelper {
    public static String getDate(long timeStamp, String formatString) {

        // The pattern uses the default locale, and timeStamp is in milliseconds, so seconds from
        // RTBeaconConsumer.getUnixTime must be multiplied by 1000.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);

        return sdf.format(cal.getTime());
    }

    public static String getDeviceUID() {
        // The ID is read through the application-wide Context from RTApplication.
        return Settings.Secure.getString(RTApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
