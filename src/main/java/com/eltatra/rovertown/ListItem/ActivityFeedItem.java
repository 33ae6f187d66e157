/*
 * Renders one activity feed entry from an ActivityData: onFinishInflate caches the child views,
 * then setUpView fills the thumbnail, logo, subject line, relative time and quoted comment, hiding
 * any part whose value is missing. The subject line is built by getSubjectSpannableString, which
 * joins the subject texts and gives each one a clickable span, bold, or its own style, as decided
 * by shouldMakeLinkable against the stored feedPosition. setUpView must run after inflation,
 * because every setup method uses the cached views. getActivityTimeString is static and is also
 * used by CommentItem.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.CustomView.RTSmartImageView;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.SubjectData;
import com.eltatra.rovertown.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityImageClickListener;
import unnamed.SubjectClickableSpan;

public class ActivityFeedItem extends RelativeLayout {

    /**
     * Until setUpView stores a real position, feedPosition keeps this value, and
     * shouldMakeLinkable compares it as currentID.
     */
    public static final int ERROR_KEY = -1;
    /**
     * Passed as currentID to shouldMakeLinkable, so a user, store or discount subject whose key ID
     * equals it is drawn bold instead of as a link.
     */
    private int feedPosition = ERROR_KEY;
    /**
     * Stored by setUpView and only read here through the static getSubjectDataHandler.
     */
    private SubjectDataHandler subjectDataHandler;

    private RTSmartImageView thumbnailImage;
    private RTSmartImageView logoImage;
    private TextView subjectText;
    private TextView commentText;
    private TextView timeText;


    ///// BASIC VIEW CODE /////
    public ActivityFeedItem(Context context) {
        super(context);
    }

    public ActivityFeedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityFeedItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The casts depend on the inflated layout declaring these ids with these view types.
        logoImage = (RTSmartImageView) findViewById(R.id.view_activity_feed_item_logoImage);
        subjectText = (TextView) findViewById(R.id.view_activity_feed_item_subjectText);
        commentText = (TextView) findViewById(R.id.view_activity_feed_item_commentText);
        thumbnailImage = (RTSmartImageView) findViewById(R.id.view_activity_feed_item_thumbnailImage);
        timeText = (TextView) findViewById(R.id.view_activity_feed_item_timeText);
    }


    ///// MAIN SET UP METHOD /////
    public void setUpView(ActivityData activityData, int feedPosition, @NonNull SubjectDataHandler subjectDataHandler) {

        // On null data no field or view is touched, so a reused view keeps its previous content
        // while the exception is logged and the toast shown.
        if (activityData != null) {
            this.feedPosition = feedPosition;
            this.subjectDataHandler = subjectDataHandler;

            setUpThumbnailUI(activityData.getImage());
            setUpLogoUI(activityData.getLogo());
            setUpSubjectUI(activityData.getSubject());
            // getCreated is treated as seconds; the 1000L makes the product long so large second
            // counts do not overflow before conversion to milliseconds.
            setUpTimeUI(System.currentTimeMillis(), activityData.getCreated() * 1000L);
            setUpCommentUI(activityData.getComment());

            // The listener is replaced on every bind so that a reused view reacts with the current
            // ActivityData.
            thumbnailImage.setOnClickListener(new ActivityImageClickListener(this, activityData));

        } else {
            Crashlytics.logException(new Throwable("ActivityFeedItem: activityData is null"));
            Toast.makeText(getContext(), "Activity data not valid, try again later", Toast.LENGTH_SHORT).show();
        }
    }


    ///// VIEW UI SETUP /////
    protected void setUpThumbnailUI(String thumbnailUrl) {

        // The placeholder is set only when the URL is null or differs from the one already loaded,
        // so rebinding the same URL does not flash the placeholder.
        if (thumbnailUrl == null || !thumbnailUrl.equals(thumbnailImage.getImageUrl())) {
            thumbnailImage.setImageResource(R.drawable.placeholder_gray_large);
        }

        // An empty string is treated like null: the image is hidden and no load is started.
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            thumbnailImage.setImageUrl(thumbnailUrl);
            thumbnailImage.setVisibility(View.VISIBLE);
        } else {
            thumbnailImage.setVisibility(View.GONE);
        }
    }


    protected void setUpLogoUI(String logoUrl) {
        // Same rule as the thumbnail, but with the circular placeholder.
        if (logoUrl == null || !logoUrl.equals(logoImage.getImageUrl())) {
            logoImage.setImageResource(R.drawable.placeholder_gray_large_circle);
        }

        if (logoUrl != null && !logoUrl.isEmpty()) {
            logoImage.setImageUrl(logoUrl);
            logoImage.setVisibility(View.VISIBLE);
        } else {
            logoImage.setVisibility(View.GONE);
        }
    }


    /**
     * Joins each subject's text plus one space, then adds one more space; for texts "Ann",
     * "liked", "Cafe" the text is "Ann liked Cafe  " with indexes [0, 4, 10, 15], so each span
     * covers one word and its following space. A null or empty list gives an empty string.
     */
    protected SpannableString getSubjectSpannableString(List<SubjectData> subjects) {

        if (subjects != null && subjects.size() > 0) {

            // Get list of accepted styles and types
            List<String> acceptedTypes = SubjectData.getSubjectTypesAsList();
            List<String> acceptedStyles = SubjectData.getSubjectStylesAsList();

            // Build plain text and keep track of string indexes for each subject
            StringBuilder subjectStringBuilder = new StringBuilder();
            // One slot more than the subject count, so slot i+1 always holds the end of subject i
            // and the last slot holds the end of all subject text.
            int[] subjectStringIndexes = new int[subjects.size() + 1];
            for (int i = 0; i < subjects.size(); i++) {
                SubjectData subjectData = subjects.get(i);
                // The start is recorded before the null check, so a null subject or null text gets
                // a range whose start equals its end.
                subjectStringIndexes[i] = subjectStringBuilder.length();

                if (subjectData != null && subjectData.getText() != null) {
                    subjectStringBuilder.append(subjectData.getText()).append(" ");
                }
            }
            subjectStringIndexes[subjects.size()] = subjectStringBuilder.length();
            // This final space lies outside every span range.
            subjectStringBuilder.append(" ");

            // Add styles and make linkable text based on subject data
            SpannableString subjectUISpannableString = new SpannableString(subjectStringBuilder.toString());
            for (int i = 0; i < subjects.size(); i++) {
                SubjectData subjectData = subjects.get(i);
                int startIndex = subjectStringIndexes[i];
                int endIndex = subjectStringIndexes[i + 1];

                // 1 means clickable, 0 means forced bold, and -1 means the subject's own style is
                // used, if any.
                int linkable = shouldMakeLinkable(subjectData, acceptedTypes, this.feedPosition);
                if (linkable == 1) {
                    subjectUISpannableString.setSpan(new SubjectClickableSpan(this, subjectData), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (linkable == 0) {
                    subjectUISpannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Only a style in the accepted list is considered; of those, only "bold" and
                    // "italic" produce a span, and any other style leaves the text plain.
                    if (subjectData != null && acceptedStyles.contains(subjectData.getStyle())) {
                        StyleSpan styleSpan = null;

                        switch (subjectData.getStyle()) {
                            case "bold":
                                styleSpan = new StyleSpan(Typeface.BOLD);
                                break;

                            case "italic":
                                styleSpan = new StyleSpan(Typeface.ITALIC);
                                break;
                        }

                        if (styleSpan != null) {
                            subjectUISpannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }

            return subjectUISpannableString;

        } else {
            return new SpannableString("");
        }
    }


    /**
     * checks whether a given subjectData should be linkable
     *
     * @param subjectData     SubjectData to evaluate
     * @param acceptedTypes   list of accepted subject types as strings
     * @param currentID       - the current id of the feed given directly from Activity Feed
     * @return int status for the subject
     * -1) subject not linkable status unknown
     * 0) subject make subject bold
     * 1) subject linkable
     */
    protected int shouldMakeLinkable(SubjectData subjectData, List<String> acceptedTypes, int currentID) {

        int openStatus = -1;

        // A null subject, null type, null list or type not in the accepted list keeps the result
        // at -1.
        if (subjectData != null && subjectData.getType() != null && acceptedTypes != null && acceptedTypes.contains(subjectData.getType())) {

            // A "string" subject is never linkable, even when its type is accepted.
            if (subjectData.getType().equals("string")) {
                openStatus = -1;
            } else {
                // Map the subject type to its case value
                int workComparingCaseValue = -1;
                // An accepted type other than these four keeps the case value at -1, which reaches
                // the default branch and is linkable.
                switch (subjectData.getType()) {
                    case "deep_link":
                        workComparingCaseValue = 3;
                        break;

                    case "user":
                        workComparingCaseValue = 2;
                        break;

                    case "store":
                        workComparingCaseValue = 1;
                        break;

                    case "discount":
                        workComparingCaseValue = 0;
                        break;
                }

                // Linkable is the starting result; each case below can only lower it to bold.
                openStatus = 1;
                switch (workComparingCaseValue) {
                    case 2:
                        // The same currentID is compared with user, store and discount IDs; with
                        // currentID 5, a user subject with ID 5 or with no key data is bold, and
                        // one with ID 7 stays a link.
                        if (subjectData.getKeyData() == null || subjectData.getKeyData().getUserID() == currentID) {
                            openStatus = 0;
                        }
                        break;

                    case 1:
                        if (subjectData.getKeyData() == null || subjectData.getKeyData().getStoreID() == currentID) {
                            openStatus = 0;
                        }
                        break;

                    case 0:
                        if (subjectData.getKeyData() == null || subjectData.getKeyData().getDiscountID() == currentID) {
                            openStatus = 0;
                        }
                        break;

                    case 3:
                        // Only the dollars for downloads deep link is linkable
                        if (subjectData.getKeyData() == null || subjectData.getKeyData().getDeepLink() == null
                                || !subjectData.getKeyData().getDeepLink().equals("dollars_for_downloads")) {
                            openStatus = 0;
                        }
                        break;

                    default:
                        openStatus = 1;
                        break;
                }
            }

        }

        return openStatus;
    }


    protected void setUpSubjectUI(List<SubjectData> subjects) {
        // LinkMovementMethod is what passes taps on the text to the ClickableSpan ranges; without
        // it the subject links do not respond.
        subjectText.setMovementMethod(LinkMovementMethod.getInstance());
        subjectText.setLinkTextColor(getResources().getColor(R.color.MAIN_BLUE_COLOR));

        SpannableString subjectUISpannableString = getSubjectSpannableString(subjects);

        // Any non-empty list gives at least the trailing space, so the view is shown even when
        // every subject text is null; only a null or empty list hides it.
        if (subjectUISpannableString != null && subjectUISpannableString.length() != 0) {
            subjectText.setText(subjectUISpannableString);
            subjectText.setVisibility(View.VISIBLE);
        } else {
            subjectText.setVisibility(View.GONE);
        }
    }


    protected void setUpCommentUI(String comment) {

        if (comment != null && !comment.isEmpty()) {
            // The comment is shown wrapped in double quotes.
            commentText.setText("\"" + comment + "\"");
            commentText.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a reused view keeps no old comment.
            commentText.setText("");
            commentText.setVisibility(View.GONE);
        }
    }


    protected void setUpTimeUI(long currentTime, long createdTime) {
        final String activityTimeUI = getActivityTimeString(currentTime, createdTime);

        if (activityTimeUI == null) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setText(activityTimeUI);
            timeText.setVisibility(View.VISIBLE);
        }
    }


    ///// VALUE GENERATING CODE /////
    public static String getActivityTimeString(long currentTime, long createdTime) {

        String timeDifference;

        // If the created time is later than currentTime the difference is negative, every unit
        // count is at most zero, and the result is "Just now".
        long diffInMs = currentTime - createdTime; //milliseconds

        long diffInMins = TimeUnit.MILLISECONDS.toMinutes(diffInMs);
        long diffInHours = TimeUnit.MILLISECONDS.toHours(diffInMs);
        long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMs);

        // One week is 604,800,000 ms, which fits in an int, so this int product does not overflow.
        long diffInWeeks = diffInMs / (1000 * 60 * 60 * 24 * 7);
        // 31556952000 ms is 365.2425 days and 2629746000 ms is one twelfth of that, so months and
        // years use average lengths.
        long diffInMonths = diffInMs / 2629746000L;
        long diffInYears = diffInMs / 31556952000L;

        // The first unit whose next larger unit counts below one is chosen, and its count goes
        // into diffInHours; 90 minutes gives 1 hour, 3 days gives 3 days, 10 days gives 1 week.
        if (diffInMins < 1) {
            diffInHours = 0;
            timeDifference = null;
        } else if (diffInHours < 1) {
            diffInHours = diffInMins;
            timeDifference = " minute";
        } else if (diffInDays < 1) {
            timeDifference = " hour";
        } else if (diffInWeeks < 1) {
            diffInHours = diffInDays;
            timeDifference = " day";
        } else if (diffInMonths < 1) {
            diffInHours = diffInWeeks;
            timeDifference = " week";
        } else if (diffInYears < 1) {
            diffInHours = diffInMonths;
            timeDifference = " month";
        } else {
            diffInHours = diffInYears;
            timeDifference = " year";
        }

        // A count of zero comes only from the under-one-minute branch, so this is the only path
        // that gives "Just now".
        if (diffInHours == 0) {
            timeDifference = "Just now";
        } else {
            // The unit is plural for any count other than one: "1 hour ago" but "2 hours ago".
            if (diffInHours != 1) {
                timeDifference += "s";
            }
            timeDifference = Long.toString(diffInHours) + timeDifference + " ago";
        }

        return timeDifference;
    }


    /////SUBJECT GETTER /////
    public static SubjectDataHandler getSubjectDataHandler(ActivityFeedItem activityFeedItem) {
        // Returns null if setUpView never accepted data for this item.
        return activityFeedItem.subjectDataHandler;
    }

}
