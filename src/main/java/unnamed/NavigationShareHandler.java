/*
 * Starts the share flows for the navigation activity: email, SMS, Facebook and Twitter. Every
 * method first records the caller's safeReturn flag with NavigationBaseActivity.setPendingResult
 * and then launches the share UI. Email, SMS and Twitter start an activity for result, while
 * Facebook shows the SDK's share dialog. When email or SMS fails to launch, a toast is shown
 * instead of the exception propagating.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;

/**
 * The implementation of the share handler specifically designed for the navigation activity
 *
 */
public class NavigationShareHandler implements ActivityShareHandler {

    final NavigationBaseActivity activity;

    public NavigationShareHandler(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareViaEmail(String title, String msg, boolean safeReturn) {
        NavigationBaseActivity.setPendingResult(activity.activityInstance,safeReturn);
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The message/rfc822 type restricts the chooser to apps that handle email.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
        try {
            // Only ActivityNotFoundException is caught here; startActivityForResult throws it when
            // no email app exists.
            activity.startActivityForResult(emailIntent, 10);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(RTApplication.getContext(),"Email failed, please try again later!",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void shareViaSMS(String msg, boolean safeReturn) {
        NavigationBaseActivity.setPendingResult(activity.activityInstance,safeReturn);
        try {

            // From API 19 the message goes out as plain text through ACTION_SEND. Older versions
            // use ACTION_VIEW with the messaging MIME type and put the text in the sms_body extra.
            if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(RTApplication.getContext());

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                if (defaultSmsPackageName != null) {//Can be null in case that there is no default, then the user would be able to choose
                    // any app that supports this intent.
                    sendIntent.setPackage(defaultSmsPackageName);
                }
                activity.startActivityForResult(sendIntent, 11);
            } else //For early versions
            {
                Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("sms_body",msg);
                activity.startActivityForResult(smsIntent, 11);
            }
        } catch(Exception e) {
            Toast.makeText(RTApplication.getContext(),"SMS failed, please try again later!",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void shareViaFacebook(String msg, String title, String url, String picUrl, boolean safeReturn) {
        NavigationBaseActivity.setPendingResult(activity.activityInstance,safeReturn);
        // Nothing is shown if the Facebook share dialog cannot handle link content. A null or
        // empty url or picUrl is left off the post rather than parsed.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setContentTitle(title);
            builder.setContentDescription(msg);
            if (url != null && !url.isEmpty()) {
                builder.setContentUrl(Uri.parse(url));
            }
            if (picUrl != null && !picUrl.isEmpty()) {
                builder.setImageUrl(Uri.parse(picUrl));
            }
            ShareLinkContent fp = builder.build();
            ShareDialog.show(activity.activityInstance, fp);
        }
    }

    @Override
    public void shareViaTwitter(String msg, String picUrl, String url, boolean safeReturn) {
        NavigationBaseActivity.setPendingResult(activity.activityInstance,safeReturn);
        // The composer is built on activityInstance, the same object passed to ShareDialog and
        // setPendingResult.
        TweetComposer.Builder builder = new TweetComposer.Builder(activity.activityInstance)
                .text(msg);
        try {
            // A null or malformed url makes the URL constructor throw. The exception is dropped,
            // and the tweet carries only the text.
            URL uri = new URL(url);
            builder.url(uri);
        } catch (Exception e) {

        }
        Intent tweetIntent = builder.createIntent();
        activity.startActivityForResult(tweetIntent,13);
    }
}
