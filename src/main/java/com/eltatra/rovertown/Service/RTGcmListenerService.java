package com.eltatra.rovertown.Service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PendingIntent.CanceledException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.Foreground;

/**
 * RTGcmListenerService.java is the services which is triggered
 * when a push notification from the backend is received.
 */
public class RTGcmListenerService extends GcmListenerService {

    /**
     * Static, so it lasts as long as the process and starts again from 0 after a restart. The
     * first business message uses 1.
     */
    private static int notificationCounter = 0;

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender for the message.
     * @param data Data bundle.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Bundle.getString returns null for a missing key, so message and notificationId may be
        // null.
        String message = data.getString("body");
        String businessId = data.getString("store_id");
        String notificationId = data.getString("user_app_notification_id");

        // if empty store_id it is the standard message.
        if (businessId != null && !businessId.isEmpty()) {
            // If the pending intent was cancelled, the message is dropped without being shown.
            try {
                showBusinessNotification(message, businessId, notificationId);
            } catch (CanceledException e) {
            }
        } else {
            try {
                showSimpleNotification(message, notificationId);
            } catch (CanceledException e) {
            }
        }
    }

    /**
     * Creates a generic notification with a message.
     *
     * @param message Message received.
     */
    private void showSimpleNotification(String message, String notificationId) throws CanceledException {
        Intent intent = new Intent(this, NavigationBaseActivity.class);
        // If NavigationBaseActivity is already on top it is reused and gets the intent through
        // onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("gcm_message_type", "gcm_text_message");
        intent.putExtra("gcm_message_content", message);
        intent.putExtra("gcm_notification_id", notificationId);

        // Request code 0 with FLAG_UPDATE_CURRENT means all simple messages share one
        // PendingIntent. The newest message's extras replace older ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon))
                .setContentTitle(getResources().getString(R.string.app_name_simple))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Post a notification while in the background, otherwise deliver the intent right away.
        if (Foreground.get().isBackground()) {
            // A fixed id of 0 means each simple notification replaces the previous one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } else {
            // In the foreground the activity opens at once and no notification is posted. This
            // throws CanceledException if the intent was cancelled.
            pendingIntent.send();
        }
    }


    /**
     * Creates a business notification with a message.
     *
     * @param message Message received.
     */
    private void showBusinessNotification(String message, String businessId, String notificationId) throws CanceledException {
        Intent intent = new Intent(this, NavigationBaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("gcm_message_type", "gcm_business_msg");
        intent.putExtra("gcm_message_content", message);
        intent.putExtra("gcm_received_storeid", businessId);
        intent.putExtra("gcm_notification_id", notificationId);

        notificationCounter++;
        // A distinct request code per business message keeps each PendingIntent's store id and
        // content separate. FLAG_UPDATE_CURRENT only matters when codes repeat.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationCounter, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon))
                .setContentTitle(getResources().getString(R.string.app_name_simple))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Post a notification while in the background, otherwise deliver the intent right away.
        if (Foreground.get().isBackground()) {
            // Uses the counter as the id so business notifications stack instead of replacing each
            // other.
            notificationManager.notify(notificationCounter, notificationBuilder.build());
        } else {
            pendingIntent.send();
        }
    }

    /**
     * Picks the small notification icon for the OS version.
     *
     * @return the drawable for OS 21 or higher, the app icon for all else.
     */
    private int getNotificationIcon() {
        // LOLLIPOP is API 21.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification_icon : R.drawable.app_icon;
    }
}
