/*
 * Reports whether the device has a connected network, looking it up through the application
 * context so callers pass none; it returns false when no active network exists.
 */
package com.eltatra.rovertown.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltatra.rovertown.Application.RTApplication;

public class RTNetworkHelper
{
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RTApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
