/*
 * Displays a user's profile summary: a horizontal badge list, gender, birthday, major, and counts
 * of discounts, comments and upvotes, plus an edit button for the user's own profile. setUpView
 * loads the major names from shared preferences before the field helpers run, because setMajorUI
 * reads that list. For the user's own profile, the locally stored user replaces the data passed
 * in. Badge taps and the edit button go through listener objects that carry this item and the
 * ProfileInfoItemHandler.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Adapters.BadgeAdapter;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import unnamed.BadgeClickListener2;
import unnamed.EditProfileClickListener;

/**
 * The profile info list item
 */
public class ProfileInfoItem extends RelativeLayout {
    private RecyclerView badgeList;
    private ImageView genderIcon;
    private TextView genderText;
    private TextView birthdayText;
    private TextView majorText;
    private TextView discountsText;
    private TextView commentsText;
    private TextView upvotesText;
    private Button editButton;
    /**
     * Major names, indexed by the numeric major stored on the user. The list is reloaded on each
     * setUpView.
     */
    private String[] majorList;

    public ProfileInfoItem(Context context) {
        super(context);
    }

    public ProfileInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        badgeList = (RecyclerView)findViewById(R.id.profile_badge_list);
        genderIcon = (ImageView)findViewById(R.id.profile_gender_image);
        genderText = (TextView)findViewById(R.id.profile_gender_text);
        birthdayText = (TextView)findViewById(R.id.profile_birthday_text);
        majorText = (TextView)findViewById(R.id.profile_major_text);
        discountsText = (TextView)findViewById(R.id.profile_discounts_text);
        commentsText = (TextView)findViewById(R.id.menu_comments);
        upvotesText = (TextView)findViewById(R.id.profile_upvotes_text);
        editButton = (Button)findViewById(R.id.profile_edit_profile_button);
    }

    /**
     * To set up the view attributes
     * @param userData userData of the profile
     * @param isOwnProfile is the profile mine
     * @param handler the handler that handles the actions performed on the view
     */
    public void setUpView(UserData userData, boolean isOwnProfile, @NonNull ProfileInfoItemHandler handler) {
        // A null user shows an error alert, and the views are left untouched.
        if (userData == null) {
            Crashlytics.logException(new Throwable("userData was null"));
            RTAlertDialog.showErrorAlert("Problem loading user information", getContext());
        } else {
            majorList = RTSharedPreferenceHelper.getMajorList();

            // The argument is discarded here, so for the user's own profile every field below, and
            // the data given to the edit listener, comes from the locally saved user.
            if (isOwnProfile) {
                userData = RTSharedPreferenceHelper.getLocalUser().getUserData();
            }
            // The badges scroll sideways, left to right, since reverseLayout is false.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            badgeList.setHasFixedSize(true);
            badgeList.setLayoutManager(layoutManager);
            badgeList.requestLayout();

            // A fresh adapter is built on every bind, so badges from a previous user are never
            // reused.
            BadgeAdapter badgeAdapter = new BadgeAdapter(getContext(), userData.getBadges(), isOwnProfile, new BadgeClickListener2(this, handler));
            badgeList.setAdapter(badgeAdapter);
            badgeAdapter.notifyDataSetChanged();

            setGenderUI(userData.getGender());
            setBirthdayUI(userData.getBirthday(), isOwnProfile);
            setMajorUI(userData.getMajor(), isOwnProfile);

            // Counts are concatenated straight into the label: 3 discounts reads "3 Discounts
            // Added".
            discountsText.setText(userData.getDiscountsAdded() + " Discounts Added");
            commentsText.setText(userData.getCommentCount() + " Comments");
            upvotesText.setText(userData.getTotalVotes() + " Upvotes");

            if (isOwnProfile) {
                editButton.setVisibility(VISIBLE);
            } else {
                editButton.setVisibility(GONE);
            }

            // The listener is set even when the button is hidden; a gone view receives no taps.
            editButton.setOnClickListener(new EditProfileClickListener(this, handler, userData));
        }
    }

    /**
     * Matching ignores case, so "MALE" and "Male" both pick the male icon and "Dude". Null or any
     * other value hides the icon and reads "Unspecified".
     */
    protected void setGenderUI(String gender) {
        if (gender != null && gender.toLowerCase().equals("male")) {
            genderIcon.setImageResource(R.drawable.icon_male);
            genderIcon.setVisibility(VISIBLE);
            genderText.setText("Dude");
        } else if (gender != null && gender.toLowerCase().equals("female")) {
            genderIcon.setImageResource(R.drawable.icon_female);
            genderIcon.setVisibility(VISIBLE);
            genderText.setText("Lady");
        } else {
            genderIcon.setVisibility(GONE);
            genderText.setText("Unspecified");
        }
    }

    /**
     * The birthday is shown as stored, with no reformatting. When it is missing, the user's own
     * profile invites them to add one.
     */
    protected void setBirthdayUI(String birthday, boolean isOwnProfile) {
        if (birthday == null || birthday.isEmpty()) {
            if (isOwnProfile) {
                birthdayText.setText("Add Birthday");
            } else {
                birthdayText.setText("Unspecified");
            }
        } else {
            birthdayText.setText(birthday);
        }
    }

    /**
     * The stored major is a string index into majorList: "2" with five majors shows majorList[2].
     * Null or non-numeric text fails parseInt. A missing list, or an index such as "7" or "-1", is
     * thrown on purpose. All of these fall through to the same fallback text.
     */
    protected void setMajorUI(String index, boolean isOwnProfile) {
        try {
            int majorIndex = Integer.parseInt(index);
            if (majorList == null) {
                throw new Exception();
            } else if (majorIndex < 0 || majorIndex >= majorList.length) {
                throw new Exception();
            } else {
                majorText.setText(majorList[majorIndex]);
            }
        } catch (Exception e) {
            if (isOwnProfile) {
                majorText.setText("Add Major");
            } else {
                majorText.setText("Unspecified");
            }
        }
    }

    /**
     * The interface for the ProfileInfoItem
     */
    public interface ProfileInfoItemHandler {
        /**
         * Receives the user data that was bound to the edit button.
         */
        void editProfile(UserData userData);
        void viewBadge(BadgeData badgeData);
    }
}
