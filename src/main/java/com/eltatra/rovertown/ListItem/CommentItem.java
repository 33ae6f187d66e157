/*
 * Renders one comment: onFinishInflate caches the child views, and setUpView fills the user name,
 * text, avatar, relative time, report state and vote arrows, shows either the delete or the report
 * control, and attaches click listeners that receive this view. Votes and deletes are sent through
 * RTService while a loading dialog is shown, and callback objects get the dialog and this item.
 * Static wrappers give those listener and callback classes access to private state and helpers.
 * The comment and itemView fields are set only by setUpView, so voting and the fade and collapse
 * animations depend on it having accepted data.
 */
package com.eltatra.rovertown.ListItem;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.CustomView.RTSmartImageView;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

import unnamed.CommentCollapseAnimatorListener;
import unnamed.CommentDeleteCallback;
import unnamed.CommentDeleteClickListener;
import unnamed.CommentDownvoteClickListener;
import unnamed.CommentHeightAnimatorListener;
import unnamed.CommentImageClickListener;
import unnamed.CommentReportClickListener;
import unnamed.CommentUpvoteClickListener;
import unnamed.CommentVoteCallback;

/**
 * View for a single comment
 */
public class CommentItem extends FrameLayout {

    /**
     * Same text as the toast that setUpView shows when it rejects its data.
     */
    public static final String COMMENT_INVALID = "Comment data not valid, try again later";

    /**
     * Callback for deleting comment
     */
    public interface CommentDeleteListener {

        // called when a comment is deleted
        void onCommentDelete();
    }


    /**
     * Set by setUpView; sendVote takes the comment ID from it.
     */
    private CommentData comment;
    /**
     * Always this once setUpView has accepted data; fadeOut and collapse animate through it.
     */
    private CommentItem itemView;

    //text views
    private TextView userNameText;
    private TextView commentText;
    private TextView timeText;
    private TextView voteCountText;
    private TextView reportText;

    //imageView
    private RTSmartImageView userImage;
    private ImageView reportIcon, upVoteIcon, downVoteIcon;

    //layout
    private LinearLayout reportLayout;
    private LinearLayout deleteLayout;
    private RelativeLayout upVoteLayout, downVoteLayout;


    ///// BASIC VIEW CODE /////
    public CommentItem(Context context) {
        super(context);
    }

    public CommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        userNameText = (TextView) findViewById(R.id.view_comment_item_userNameText);
        // These lookups use the activity feed item ids, so the comment layout must declare views
        // with those ids.
        commentText = (TextView) findViewById(R.id.view_activity_feed_item_commentText);
        timeText = (TextView) findViewById(R.id.view_activity_feed_item_timeText);
        voteCountText = (TextView) findViewById(R.id.view_comment_item_voteCountText);

        reportIcon = (ImageView) findViewById(R.id.view_comment_item_reportIcon);
        reportText = (TextView) findViewById(R.id.view_comment_item_reportText);
        reportLayout = (LinearLayout) findViewById(R.id.view_comment_item_reportLayout);
        deleteLayout = (LinearLayout) findViewById(R.id.view_comment_item_deleteLayout);

        upVoteLayout = (RelativeLayout) findViewById(R.id.view_comment_item_upVoteLayout);
        downVoteLayout = (RelativeLayout) findViewById(R.id.view_comment_item_voteDownLayout);
        upVoteIcon = (ImageView) findViewById(R.id.view_comment_item_upVoteIcon);
        voteCountText = (TextView) findViewById(R.id.view_comment_item_voteCountText);
        downVoteIcon = (ImageView) findViewById(R.id.view_comment_item_downVoteIcon);

        userImage = (RTSmartImageView) findViewById(R.id.view_activity_feed_item_thumbnailImage);
    }


    ///// MAIN SET UP METHOD /////
    public void setUpView(CommentData commentData, boolean canDelete, CommentDeleteListener listener) {

        // The comment user is required because the name and the current vote both come from it;
        // otherwise the error is logged, a toast is shown, and the view is left unchanged.
        if (commentData != null && commentData.getCommentUser() != null) {

            this.itemView = this;
            this.comment = commentData;

            setUpCommentText(commentData.getComment());
            setUpThumbnail(commentData.getImage());
            // Created time is in seconds and is turned into milliseconds for the shared time
            // formatter.
            setUpTimeUI(System.currentTimeMillis(), commentData.getCreated() * 1000L);
            userNameText.setText(commentData.getCommentUser().getName());
            setUpReportUI(commentData.isReported());
            updateVoteUI(commentData.getVotes(), commentData.getCommentUser().getVoted());
            setUpDeleteUI(canDelete);

            // Listeners are replaced on every bind; the vote and report listeners receive only
            // this item and reach the data through the static accessors.
            userImage.setOnClickListener(new CommentImageClickListener(this, commentData));
            reportLayout.setOnClickListener(new CommentReportClickListener(this));
            deleteLayout.setOnClickListener(new CommentDeleteClickListener(this, commentData, listener));
            upVoteLayout.setOnClickListener(new CommentUpvoteClickListener(this));
            downVoteLayout.setOnClickListener(new CommentDownvoteClickListener(this));

        } else {
            Crashlytics.logException(new Throwable("CommentItem: commentData or commentData.getLocalUser() was null"));
            Toast.makeText(getContext(), "Comment data not valid, try again later", Toast.LENGTH_SHORT).show();
        }
    }


    ///// UI SETUP /////
    protected void setUpCommentText(String comment) {
        if (comment != null && !comment.isEmpty()) {
            commentText.setText(comment);
            commentText.setVisibility(VISIBLE);
        } else {
            commentText.setVisibility(GONE);
        }
    }


    protected void setUpThumbnail(String thumbnailUrl) {
        // Same placeholder rule as ActivityFeedItem: reset only when the URL is null or changed,
        // hide when null or empty.
        if (thumbnailUrl == null || !thumbnailUrl.equals(userImage.getImageUrl())) {
            userImage.setImageResource(R.drawable.placeholder_gray_large);
        }

        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            userImage.setImageUrl(thumbnailUrl);
            userImage.setVisibility(View.VISIBLE);
        } else {
            userImage.setVisibility(View.GONE);
        }
    }


    private void setUpReportUI(boolean isReported) {
        // Text, color and icon all switch together between the reported and unreported states;
        // updateReportUI calls this after a change.
        if (isReported) {
            reportText.setText("Reported");
            reportText.setTextColor(getResources().getColor(R.color.MAIN_ORANGE_COLOR));
            reportIcon.setImageResource(R.drawable.ic_report_orange);
        } else {
            reportText.setText("Report");
            reportText.setTextColor(getResources().getColor(R.color.DARK_GRAY_COLOR));
            reportIcon.setImageResource(R.drawable.ic_report_gray);
        }
    }


    private void updateVoteUI(int voteCount, int hasVoted) {

        // Both arrows are reset first, with the down arrow drawn as the up image turned 180
        // degrees, so a reused view loses its old vote state and hasVoted 0 stays neutral.
        upVoteIcon.setImageResource(R.drawable.ic_arrow_up_large);
        downVoteIcon.setImageResource(R.drawable.ic_arrow_up_large);
        downVoteIcon.setRotation(180);

        voteCountText.setText(Integer.toString(voteCount));
        // The count is blue when positive, red when negative and gray at zero.
        if (voteCount > 0) {
            voteCountText.setTextColor(getResources().getColor(R.color.MAIN_BLUE_COLOR));
        } else if (voteCount < 0) {
            voteCountText.setTextColor(getResources().getColor(R.color.MAIN_RED_COLOR));
        } else {
            voteCountText.setTextColor(getResources().getColor(R.color.DARK_GRAY_COLOR));
        }

        // A positive hasVoted marks the up arrow with the small image; a negative one uses a
        // separate down image, so its rotation is set back to 0.
        if (hasVoted >= 1) {
            upVoteIcon.setImageResource(R.drawable.ic_arrow_up_small);
            downVoteIcon.setImageResource(R.drawable.ic_arrow_up_large);
            downVoteIcon.setRotation(180);
        } else if (hasVoted <= -1) {
            upVoteIcon.setImageResource(R.drawable.ic_arrow_up_large);
            downVoteIcon.setImageResource(R.drawable.ic_arrow_down_small);
            downVoteIcon.setRotation(0);
        }
    }


    private void setUpDeleteUI(boolean canDelete) {
        // Exactly one of delete and report is visible, never both.
        if (canDelete) {
            deleteLayout.setVisibility(VISIBLE);
            reportLayout.setVisibility(GONE);
        } else {
            deleteLayout.setVisibility(GONE);
            reportLayout.setVisibility(VISIBLE);
        }
    }


    protected void setUpTimeUI(long currentTime, long createdTime) {
        // Reuses the activity feed formatter, so comments show the same "Just now" and "N units
        // ago" wording.
        final String activityTimeUI = ActivityFeedItem.getActivityTimeString(currentTime, createdTime);

        if (activityTimeUI == null) {
            timeText.setVisibility(GONE);
        } else {
            timeText.setText(activityTimeUI);
            timeText.setVisibility(VISIBLE);
        }
    }
    ///// UI SETUP /////


    private void sendVote(final int newHasVoted) {
        // The dialog and the requested vote are handed to CommentVoteCallback along with this
        // item.
        final MaterialDialog dialog = RTAlertDialog.showLoading(getContext(), "Changing vote...");
        RTService.get().voteComment(comment.getId(), newHasVoted, new CommentVoteCallback(this, dialog, newHasVoted));
    }


    private void fadeOut(AnimatorListenerAdapter animatorListenerAdapter) {
        // Fades the view to fully transparent over 300 ms; the given adapter receives the
        // animation events.
        itemView.animate()
                .alpha(0)
                .setDuration(300)
                .setListener(animatorListenerAdapter);
    }


    private void collapse(AnimatorListenerAdapter animatorListenerAdapter) {
        // Animates from the current height down to 0 over 300 ms; CommentHeightAnimatorListener
        // receives each value as it changes.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(itemView.getHeight(), 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new CommentHeightAnimatorListener(this));
        valueAnimator.addListener(animatorListenerAdapter);
        valueAnimator.start();
    }


    private void fadeOutAndCollapse(AnimatorListenerAdapter animatorListenerAdapter) {
        // Only the fade starts here; the caller's adapter is wrapped in
        // CommentCollapseAnimatorListener instead of being attached to the fade directly.
        fadeOut(new CommentCollapseAnimatorListener(this, animatorListenerAdapter));
    }


    private void requestDelete(int commentID, final CommentDeleteListener commentDeleteListener) {
        MaterialDialog dialog = RTAlertDialog.showLoading(getContext(), "Deleting comment...");
        // The comment ID is passed in by the caller rather than read from the comment field.
        RTService.get().deleteComment(commentID, new CommentDeleteCallback(this, dialog, commentDeleteListener));
    }


    private int clampVote(int vote) {
        // Any positive vote becomes 1 and any negative one becomes -1, while 0 stays 0; for
        // example, 3 gives 1.
        if (vote >= 1) {
            vote = 1;
        } else if (vote <= -1) {
            vote = -1;
        }

        return vote;
    }


    private int computeNewVote(int oldVote, int newVote) {
        int oldClamped = clampVote(oldVote);
        int newClamped = clampVote(newVote);

        // Voting the same way twice cancels: old 1 with new 1 gives 0, old 1 with new -1 gives -1,
        // and old 0 with new 5 gives 1.
        if (oldClamped == newClamped) {
            return 0;
        } else {
            return newClamped;
        }
    }


    ///// GETTERS /////
    public static CommentItem getItemView(CommentItem commentItem) {
        // These static accessors and setters expose private members to the listener and callback
        // classes, which get only this item.
        return commentItem.itemView;
    }


    public static int getNewVote(CommentItem commentItem, int oldVote, int newVote) {
        // Gives the toggle result of computeNewVote, not the raw new vote.
        return commentItem.computeNewVote(oldVote, newVote);
    }


    public static CommentData getComment(CommentItem commentItem) {
        return commentItem.comment;
    }


    ///// SETTERS /////
    public static void updateVoteUI(CommentItem commentItem, int voteCount, int hasVoted) {
        // Redraws the count and arrows, for example after a vote response.
        commentItem.updateVoteUI(voteCount, hasVoted);
    }


    public static void updateReportUI(CommentItem commentItem, boolean isReported) {
        commentItem.setUpReportUI(isReported);
    }


    ///// CALLBACKS /////
    public static void sendVote(CommentItem commentItem, int newVote) {
        // Starts the network vote with a loading dialog; the value is sent as given, without
        // clamping here.
        commentItem.sendVote(newVote);
    }


    public static void fadeOutAndCollapse(CommentItem commentItem, AnimatorListenerAdapter animatorListenerAdapter) {
        commentItem.fadeOutAndCollapse(animatorListenerAdapter);
    }


    public static void collapse(CommentItem commentItem, AnimatorListenerAdapter animatorListenerAdapter) {
        // Collapses the height without fading, for callers that have already faded the view.
        commentItem.collapse(animatorListenerAdapter);
    }


    public static void requestDelete(CommentItem commentItem, int commentID, final CommentDeleteListener commentDeleteListener) {
        // Shows the deleting dialog and sends the delete; the listener goes to
        // CommentDeleteCallback.
        commentItem.requestDelete(commentID, commentDeleteListener);
    }

}
