/*
 * Shows one badge: its image, name and description on a background in the badge's colour, plus
 * exit and share buttons. Data and handlers arrive only through newInstance; if infoHandler is
 * missing, as after the system recreates the fragment, a placeholder is inflated. The views are
 * looked up once and cached, but badge data and click listeners are applied again on every
 * onCreateView. Sharing reaches the private shareBadge through the static startShare, which builds
 * messages from the badge name and passes them to the ActivityShareHandler method matching the
 * chosen channel.
 */
package com.eltatra.rovertown.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTEnums;

import unnamed.BadgeShareClickListener;
import unnamed.BadgeExitClickListener;

/**
 * Shows a badge's image, name and description
 */
public class BadgeInfoFragment extends Fragment {
    /**
     * Set only by newInstance and may be null; onCreateView then logs a report instead of filling
     * the views.
     */
    private BadgeData       badge;
    private View            contentView;
    private SmartImageView  badgeImage;
    private TextView        nameText;
    private TextView        descriptionText;
    private Button          exitButton;
    private Button          shareButton;
    private ToolbarHandler  toolbarHandler;
    private BadgeInfoFragment.BadgeInfoHandler infoHandler;
    private ActivityShareHandler shareHandler;

    // Accessors used by the listener classes
    public static BadgeData getBadge(BadgeInfoFragment fragment) {
        return fragment.badge;
    }

    /**
     * Lets outside code run the private shareBadge; the badge passed in need not be this
     * fragment's own badge field.
     */
    public static void startShare(BadgeInfoFragment fragment, BadgeData badge, String method, boolean wasLoggedIn) {
        fragment.shareBadge(badge, method, wasLoggedIn);
    }

    public static BadgeInfoFragment.BadgeInfoHandler getInfoHandler(BadgeInfoFragment fragment) {
        return fragment.infoHandler;
    }

    /**
     * Create the new instance of the fragment
     */
    public static BadgeInfoFragment newInstance(BadgeData storeData, @Nullable ToolbarHandler toolbarHandler, @NonNull BadgeInfoFragment.BadgeInfoHandler infoHandler, @NonNull ActivityShareHandler shareHandler){
        BadgeInfoFragment fragment = new BadgeInfoFragment();

        // toolbarHandler may be null; infoHandler and shareHandler are expected non-null.
        fragment.badge         = storeData;
        fragment.toolbarHandler = toolbarHandler;
        fragment.infoHandler    = infoHandler;
        fragment.shareHandler   = shareHandler;

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a "destroyed" flag to the saved state before the superclass saves; this class never
        // reads it back.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The placeholder depends only on infoHandler, so a fragment with a handler but no badge
        // still inflates the full layout.
        if(infoHandler == null) {
            return inflater.inflate(R.layout.fragment_place_holder, container, false);
        }
        else {
            // View lookups happen only on the first call; later calls reuse the same views.
            if(contentView == null) {
                contentView          = inflater.inflate(R.layout.fragment_badge_info, container, false);
                badgeImage          = (SmartImageView) contentView.findViewById(R.id.badge_image);
                nameText            = (TextView)contentView.findViewById(R.id.badge_name_text);
                descriptionText     = (TextView)contentView.findViewById(R.id.badge_description_text);
                exitButton          = (Button)contentView.findViewById(R.id.exit_badge_button);
                shareButton         = (Button)contentView.findViewById(R.id.share_badge_button);
            }

            if (badge != null) {
                // The stored colour is hex text without a leading '#', so one is added before
                // parsing: "FF5722" becomes "#FF5722". Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                int backgroundColor = Color.parseColor(String.format("#%s", badge.getBackgroundColor()));
                contentView.setBackgroundColor(backgroundColor);
                // The buttons use the background colour as their text colour.
                exitButton.setTextColor(backgroundColor);
                shareButton.setTextColor(backgroundColor);
                badgeImage.setImageUrl(badge.getImage());
                nameText.setText(badge.getName());
                descriptionText.setText(badge.getDescription());

            } else {
                // The views keep their layout defaults, and a non-fatal Crashlytics report is
                // recorded.
                Crashlytics.logException(new Throwable("BadgeData was null"));
            }

            // Listeners are set on every view creation, replacing the ones from earlier calls.
            exitButton.setOnClickListener(new BadgeExitClickListener(this));

            shareButton.setOnClickListener(new BadgeShareClickListener(this));

            return contentView;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(toolbarHandler != null) {
            // Switches the toolbar to the Pushed type, titled from a string resource.
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, getString(R.string.badge));
        }
    }

    /**
     * Share a badge via the given method
     */
    private void shareBadge(BadgeData badge, String method, boolean wasLoggedIn){
        String imageUrl    = badge.getImage();
        String title       = badge.getName();
        // The general message names the service, while tweetMessage uses the handle form instead.
        // Every channel shares the same fixed link.
        String rtgMessage = "I just earned the "+badge.getName()+" badge on DealHub";
        String tweetMessage = "I just earned the "+badge.getName()+" badge on @dealhub";

        // A String switch matches with equals and is case-sensitive. Any other value, such as
        // "Facebook", falls to default and nothing is shared. A null method throws
        // NullPointerException.
        switch(method){
            case "facebook":
                shareHandler.shareViaFacebook(rtgMessage, title, "http://dealhub.example", imageUrl, wasLoggedIn);
                break;
            case "twitter":
                shareHandler.shareViaTwitter(tweetMessage, imageUrl, "http://dealhub.example", wasLoggedIn);
                break;
            case "email":
                // Email and SMS take no separate link argument, so the link is added to the end of
                // the body after a space.
                shareHandler.shareViaEmail(title, rtgMessage + " http://dealhub.example", wasLoggedIn);
                break;
            case "sms":
                shareHandler.shareViaSMS(rtgMessage + " http://dealhub.example", wasLoggedIn);
                break;
            default:
                break;
        }
    }

    public interface BadgeInfoHandler {
        public void exit();
    }
}
