/*
 * Tracks the device location and offers geocoding and distance helpers. The constructor calls
 * getLocation, which chooses a provider, registers this object for updates (at most every 1000 ms
 * or 1 m of movement) and seeds location and syncedLocation from the last known fix. Each update
 * passes through handleLocationChanged, which refreshes the cached coordinates and sends the fix
 * to RTService once it lies more than 30 m from syncedLocation. Static methods compute Haversine
 * distances, format miles and reverse-geocode coordinates, and GetAddressAsyncTask runs that
 * lookup off the main thread for a TextView. stopUsingGPS ends the updates.
 */
package com.eltatra.rovertown.Util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.eltatra.rovertown.Rest.RTService;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import unnamed.LocationSettingsDialogCallback;
import unnamed.SyncedLocationListener;
import android.os.AsyncTask;
import android.widget.TextView;

public class RTGPSTracker extends Service implements LocationListener {

    /**
     * When true, each fix and both coordinate getters are overridden with fixed test coordinates,
     * so no real position is reported.
     */
    public static boolean isDebug = false;

    // Check Android Logcat to see these messages
    private static String logTag = RTGPSTracker.class.getName();

    /**
     * The Context passed to the constructor, not this Service's own. It is used for system
     * services, geocoding and the settings dialog.
     */
    private final Context context;

    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    boolean providerAvailable = false;

    public Location location;
    /**
     * Cached copies of the location's coordinates, refreshed by updateGPSCoordinates and by the
     * getters. Both stay 0 until a fix arrives, and getGeocoderAddress reads these fields rather
     * than location.
     */
    double latitude;
    double longitude;

    protected LocationManager locationManager;
    private String provider;

    ////////////////////////////////
    // address vars
    ///////////////////////////////
    int maxResults = 1;

    ////////////////////////////////
    // Constants for the distance calculation
    ///////////////////////////////
    private static double METERS_PER_MILE = 1609.344;
    /**
     * 0.085 miles is 0.085 × 1609.344 ≈ 137 m, the radius inBussinessRange accepts.
     */
    private static double BUSINESS_RANGE_MILES = 0.085;

    public static Context getContext(RTGPSTracker context)
    {
        return context.context;
    }

    public RTGPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    public void getLocation() {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Check if GPS enabled
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Check if Network enabled
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Prefer the network provider, fall back to GPS
            if (networkEnabled) {
                providerAvailable = true;
                Log.d(logTag, "Application use Network State to get GPS coordinates");
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (gpsEnabled) {
                providerAvailable = true;
                Log.d(logTag, "Application use GPS Service");
                provider = LocationManager.GPS_PROVIDER;
            }

            // Network is chosen over GPS when both are enabled. If neither is enabled, provider
            // keeps its earlier value (null on a first call) and nothing is registered.
            if (provider != null) {
                locationManager.requestLocationUpdates(
                        provider, 1000, 1, this);

                if (locationManager != null) {
                    // getLastKnownLocation can return null when the provider has no fix yet.
                    // syncedLocation is seeded with the same value, so the first update is sent
                    // only if it lies more than 30 m from this fix, or if there was no fix.
                    location = locationManager.getLastKnownLocation(provider);
                    if (isDebug) {
                        location.setLatitude(38.62799835205078);
                        location.setLongitude(-90.19100189208984);
                    }
                    syncedLocation = location;
                    updateGPSCoordinates();
                }
            }
        
        } catch (Exception e) {
            // Any exception, including a SecurityException when location permission is missing, is
            // logged and leaves the remaining fields as they were.
            Log.e(logTag, "Impossible to connect to LocationManager", e);
        }
    }

    public Boolean isProvide()
    {
        if(provider != null) return true;       
        return false;
    }


    public void updateGPSCoordinates() {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Function to get latitude
     */
    public double getLatitude() {
        // (0, 0) is treated as no fix: getLocation runs again and location is read again. A device
        // with no provider therefore keeps returning 0. In debug mode a fixed value is returned
        // before any of this.
        if(isDebug) return 38.628;

        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        // return latitude
        if (latitude == 0 && longitude == 0) {
            Log.d("GPS_ERROR", "latitude was zero");
            getLocation();
            if (location != null) {
                latitude = location.getLatitude();
            }
        }
        return latitude;
    }

    /**
     * Function to get longitude
     */
    public double getLongitude() {
        // Same steps as getLatitude, including the retry on (0, 0).
        if(isDebug) return -90.19100189208984;

        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        // return longitude
        if (latitude == 0 && longitude == 0) {
            Log.d("GPS_ERROR", "longitude was zero");
            getLocation();
            if (location != null) {
                longitude = location.getLongitude();
            }
        }
        return longitude;
    }

    /**
     * Function to check GPS/wifi enabled
     *
     * @return boolean
     */
    public boolean getIsGPSTrackingEnabled() {
        return this.providerAvailable;
    }

    /**
     * Stop using GPS listener Calling this function will stop using GPS in your
     * app
     */
    public void stopUsingGPS() {
        // Without this call the manager keeps delivering updates to this object, and each update
        // can trigger another server sync.
        if (locationManager != null) {
            locationManager.removeUpdates(RTGPSTracker.this);
        }
    }

    /**
     * Function to show the location settings alert dialog
     */
    public void showSettingsAlert() {
        // The title, content and button texts come from string resource ids. Button handling is
        // left to LocationSettingsDialogCallback, which receives this tracker.
        RTAlertDialog.getNormalStyleDialog(context)
                .title(2131099832)
                .content(2131099831)
                .positiveText(2131099837)
                .negativeText(2131099794)
                .callback(new LocationSettingsDialogCallback(this))
                .show();
    }

    /**
     * Reverse-geocodes the cached latitude and longitude fields with at most maxResults (1)
     * addresses. Returns null when there is no fix or when the Geocoder throws IOException.
     */
    public List<Address> getGeocoderAddress(Context context) {

        if (location != null) {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            try {
                return geocoder.getFromLocation(latitude, longitude, this.maxResults);
            } catch (IOException e) {
                Log.e(logTag, "Impossible to connect to Geocoder", e);
            }
        }

        return null;
    }
    
    
    public String getAddressLine(Context context)
    {
        // This reader and the three below it use only the first geocoder result. Each returns null
        // when the list is null or empty.
        List<Address> addresses = getGeocoderAddress(context);
        
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            String addressLine = address.getAddressLine(0);

            return addressLine;
        } else {
            return null;
        }
    }

    public String getLocality(Context context) {

        List<Address> addresses = getGeocoderAddress(context);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            String locality = address.getLocality();

            return locality;
        } else {
            return null;
        }
    }

    public String getPostalCode(Context context) {

        List<Address> addresses = getGeocoderAddress(context);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            String postalCode = address.getPostalCode();

            return postalCode;
        } else {
            return null;
        }
    }

    public String getCountryName(Context context) {

        List<Address> addresses = getGeocoderAddress(context);

        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            String countryName = address.getCountryName();

            return countryName;
        } else {
            return null;
        }
    }

    /**
     * The float coordinates are widened to double for the Geocoder, so precision already lost in
     * the float stays lost. An IOException is ignored and gives null.
     */
    public static String getAddressLine(float latitude, float longitude, Context context)
    {
        String addressLine = null;
        Geocoder geocoder = new Geocoder(context, Locale.US);
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException ioException) {
        }

        if(addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            addressLine = address.getAddressLine(0);
        }

        return addressLine;
    }


    /**
     * Returning null means clients cannot bind to this service; all setup happens in the
     * constructor that takes a Context.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }


    public static String getAddress(float latitude, float longitude, Context context, Boolean multiLine)
    {
        Geocoder geocoder = new Geocoder(context, Locale.US);

        String addrStr = null;
        try
        {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses != null && addresses.size() > 0)
            {
                Address address = addresses.get(0);
                StringBuilder addr = new StringBuilder();

                if(multiLine)
                {
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
                        addr.append(address.getAddressLine(i)).append("\n");

                    addrStr = addr.toString();
                    // drop the trailing line break
                    if (addrStr.length() > 0)
                        addrStr = addrStr.substring(0, addrStr.length() - 1);
                }
                else
                {
                    addr.append(address.getAddressLine(0));
                    addrStr = addr.toString();
                }
            }
        }
        catch(IOException e)
        {
            Log.d("Rovertown", e.getMessage());
        }

        return addrStr;
    }

    @Override
    public void onLocationChanged(Location location) {

        // Null fixes are dropped before they reach handleLocationChanged.
        if( location != null) {
            handleLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    public boolean isGPSEnabled()
    {
        // Re-reads the provider state on each call and stores it in gpsEnabled. locationManager
        // must already have been set by getLocation.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsEnabled;
    }

    /**
     * Haversine formula on a sphere of radius 6371 km, multiplied by 1000 to give metres. For two
     * points one degree of latitude apart, dLat ≈ 0.017453 rad, c ≈ 0.017453 and the result ≈
     * 111,195 m. Any exception, such as one from a null Location, gives 0.
     */
    public static float GetDistanceBetween(Location loc1, Location loc2) {
        float result = 0f;

        try {
            // Haversine formula
            int radius = 6371;
            double lat1 = loc1.getLatitude();
            double lng1 = loc1.getLongitude();

            double lat2 = loc2.getLatitude();
            double lng2 = loc2.getLongitude();

            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lng2 - lng1);

            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                    Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                            Math.sin(dLon / 2) * Math.sin(dLon / 2);

            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            result = (float) (radius * c * 1000);// Return value in meters
        }
        catch (Exception ex) {
            return result;
        }

        return result;
    }

    /**
     * "###.#" keeps at most one decimal place and drops a trailing zero. 2500 m is 1.553 miles and
     * prints "1.6 miles"; 1609.344 m prints "1 miles".
     */
    public static String mileDistanceFromString(Location loc1, Location loc2)
    {
        float meterdistance = GetDistanceBetween(loc1, loc2);
        double mileDistance = (meterdistance / METERS_PER_MILE);

        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(mileDistance).toString() + " miles";
    }

    public static String mileDistanceFromString(float lat1, float lng1, float lat2, float lng2)
    {
        // Same one-decimal format as above, but without the " miles" suffix.
        double mileDistance = mileDistanceFrom(lat1, lng1, lat2, lng2);
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(mileDistance).toString();
    }

    public static double mileDistanceFrom(Location loc1, Location loc2)
    {
        float meterdistance = GetDistanceBetween(loc1, loc2);
        return (meterdistance / METERS_PER_MILE);
    }

    public static double mileDistanceFrom(float lat1, float lng1, float lat2, float lng2)
    {
        // The provider names are only labels; the distance uses just the latitude and longitude.
        Location loc1 = new Location("srcLoc");
        loc1.setLatitude(lat1);
        loc1.setLongitude(lng1);

        Location loc2 = new Location("dstLoc");
        loc2.setLatitude(lat2);
        loc2.setLongitude(lng2);

        float meterdistance = GetDistanceBetween(loc1, loc2);
        return (meterdistance / METERS_PER_MILE);
    }

    /**
     * With no current fix, GetDistanceBetween fails inside its try and returns 0, so the distance
     * alone would pass; the null check on location is what makes the result false. A business 100
     * m away is 0.062 miles and in range; one 200 m away is 0.124 miles and out of range.
     */
    public boolean inBussinessRange(Location businessLocation){
        boolean inRange = false;

        double distance = mileDistanceFrom(this.location, businessLocation);
        if(this.location != null && distance <= BUSINESS_RANGE_MILES)
            inRange = true;

        return inRange;
    }
    
     
    /**
     * Reference point for the 30 m check in handleLocationChanged. getLocation seeds it with the
     * last known fix.
     */
    public Location syncedLocation;

    private void handleLocationChanged(Location location) {
        
         this.location = location;
            Log.d("location accuracy", "current accuracy is: " + location.getAccuracy());
            if ( isDebug ) {
                this.location.setLatitude(38.62799835205078);
                this.location.setLongitude(-90.19100189208984);
            }
            updateGPSCoordinates();

            // A fix 25 m from syncedLocation is not sent; a fix 40 m away is.
            // SyncedLocationListener receives this tracker and the fix being sent.
            if(syncedLocation == null || GetDistanceBetween(syncedLocation, location) > 30 ) {
      
               
                RTService.updateNewLocation(
                        (float) location.getLatitude(),
                        (float) location.getLongitude(),
                        (float) location.getAltitude(),
                        location.getAccuracy(),
                        location.getSpeed(),
                        location.getBearing(),
                        RTCommonHelper.getDeviceUID(),
                        new SyncedLocationListener(this, location)
                );         
            }

    }

    /**
     * Runs getAddress on a background thread and writes the result into the TextView on the main
     * thread. The constructor sets placeholder text on the view, so the task must be built on the
     * main thread. A null result leaves the placeholder showing.
     */
    public static class GetAddressAsyncTask extends AsyncTask<String, String, String> {
        Context context;
        TextView textView;
        float lat;
        float lng;
        Boolean multiLine;

        public GetAddressAsyncTask(Context context, TextView textView, float lat, float lng, Boolean multiLine) {
            this.context = context;
            this.textView = textView;
            this.lat = lat;
            this.lng = lng;
            this.multiLine = multiLine;
            textView.setText("Just a moment. loading now...");
        }

        @Override
        protected String doInBackground(String ... arrstring) {
            return RTGPSTracker.getAddress(this.lat, this.lng, this.context, this.multiLine);
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            if (string != null) {
                this.textView.setText(string);
            }
        }
    }
}
