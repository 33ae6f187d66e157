/*
 * Binds one leaderboard row from LeaderboardItemData: rank badge, profile photo, nickname, school
 * and bone count, with rows striped by list position. onFinishInflate caches the child views, so
 * setUpView needs a finished inflation. Tapping the row hands the item, the handler and the row's
 * data to a LeaderboardProfileClickListener.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.CustomView.SmartCircleImageView;
import com.eltatra.rovertown.Model.LeaderboardItemData;
import com.eltatra.rovertown.R;

import unnamed.LeaderboardProfileClickListener;

/**
 * The leaderboard list item
 */
public class LeaderboardItem extends RelativeLayout{
    private RelativeLayout rowLayout;
    private TextView rankText;
    private SmartCircleImageView profileImage;
    private TextView nameText;
    private TextView schoolText;
    private TextView bonesText;

    public LeaderboardItem(Context context) {
        super(context);
    }

    public LeaderboardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeaderboardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        rowLayout = (RelativeLayout) findViewById(R.id.leaderboard_row_layout);
        rankText = (TextView) findViewById(R.id.leaderboard_rank_text);
        profileImage = (SmartCircleImageView) findViewById(R.id.leaderboard_profile_image);
        nameText = (TextView) findViewById(R.id.leaderboard_name_text);
        schoolText = (TextView) findViewById(R.id.leaderboard_school_text);
        bonesText = (TextView) findViewById(R.id.leaderboard_bones_text);
    }

    /**
     * To set up the view containing the leaderboard
     * @param leaderboardItemData the leaderboard item data of this index
     * @param index the index of the leaderboard item in the list
     * @param handler the handler that handles the actions performed on the view
     */
    public void setUpView(LeaderboardItemData leaderboardItemData, int index,
                          LeaderboardItemHandler handler) {
        // Null data only logs and shows a toast. The row keeps whatever a previous bind put in it.
        if (leaderboardItemData == null) {
            Crashlytics.logException(new Throwable("LeaderboardItem: leaderboardItemData is null"));
            Toast.makeText(getContext(), "Leaderboard data not valid, try again later", Toast.LENGTH_SHORT).show();
        } else {
            setUpBackgroundColor(index);
            setUpRank(leaderboardItemData.getRank());
            setUpProfilePhoto(leaderboardItemData.getImage());
            setUpName(leaderboardItemData.getNickName());
            setUpSchool(leaderboardItemData.getSchool());
            // The bone count is shown as a plain decimal number, so 1200 reads "1200".
            bonesText.setText(Integer.toString(leaderboardItemData.getBoneCount()));
            rowLayout.setOnClickListener(new LeaderboardProfileClickListener(this, handler, leaderboardItemData));
        }
    }

    /**
     * Even positions get the darker blue and odd ones the lighter blue: index 0 is dark, 1 is
     * light, 2 is dark. In Java -1 % 2 is -1, so a negative index falls to the lighter colour.
     */
    private void setUpBackgroundColor(int index) {
        if (index % 2 == 0) {
            rowLayout.setBackgroundResource(R.color.background_blue_color);
        } else {
            rowLayout.setBackgroundResource(R.color.background_blue_color_lighter);
        }
    }

    /**
     * Picks one of three badge backgrounds. Rank 1 gets its own, ranks 2 through 10 share a
     * second, and every other value, including 0, negative ranks and 11 upward, uses the third.
     * The number itself is always written as text.
     */
    private void setUpRank(int rank) {
        if (rank == 1) {
            rankText.setBackgroundResource(R.drawable.bg_leaderboard_number2);
        } else if (rank > 1 && rank <= 10) {
            rankText.setBackgroundResource(R.drawable.bg_leaderboard_number0);
        } else {
            rankText.setBackgroundResource(R.drawable.bg_leaderboard_number1);
        }
        rankText.setText(Integer.toString(rank));
    }

    /**
     * The default picture is set before any load, so a reused row shows it rather than the last
     * user's photo when the URL is null or empty.
     */
    private void setUpProfilePhoto(String imageUrl) {
        profileImage.setImageResource(R.drawable.setting_default_pic);
        if (imageUrl != null && !imageUrl.isEmpty()){
            profileImage.setImageUrl(imageUrl);
        }
    }

    /**
     * A blank nickname removes the name line entirely instead of leaving an empty gap.
     */
    private void setUpName(String nickname) {
        if (nickname == null || nickname.isEmpty()) {
            nameText.setVisibility(GONE);
        } else {
            nameText.setText(nickname);
            nameText.setVisibility(VISIBLE);
        }
    }

    /**
     * Follows the same rule as the name: a blank school hides the line, otherwise the line is
     * shown with the text.
     */
    private void setUpSchool(String school) {
        if (school == null || school.isEmpty()) {
            schoolText.setVisibility(GONE);
        } else {
            schoolText.setText(school);
            schoolText.setVisibility(VISIBLE);
        }
    }

    /**
     * The interface for LeaderboardItem
     */
    public interface LeaderboardItemHandler {
        /**
         * Takes a numeric user id, so the caller must map the clicked row to its user's id.
         */
        void viewProfile(int userId);
    }
}
