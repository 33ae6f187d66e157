/*
 * Walks a user through completing their profile one step at a time, inside a dismissible card.
 * setUpView stores the user, the major options and the handler, wires the birthday picker, the
 * major autocomplete and the dismiss and open actions, then calls goToNextProfile. That method
 * hides all four sections and shows only the first one still missing, in name, gender, birthday,
 * major order, and points the shared next button at that step's listener. The static accessors
 * hand the private views and state to those listener classes, which live in another package.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;

import java.util.HashMap;

import unnamed.BirthDatePickerClickListener;
import unnamed.DropdownClickListener;
import unnamed.ProfileBirthdayClickListener;
import unnamed.ProfileDismissForeverListener;
import unnamed.ProfileDismissListener;
import unnamed.ProfileGenderClickListener;
import unnamed.ProfileMajorClickListener;
import unnamed.ProfileNameClickListener;
import unnamed.ProfileOpenListener;

/**
 * List item for creating account name gender and others
 */
public class ProfileItem extends SummonDismissItem{
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private RadioGroup genderGroup;
    private EditText birthdayEdit;
    private AutoCompleteTextView majorAutoComplete;

    private Button nextButton;
    private Button submitButton;
    private TextView submitText;
    private TextView doneLabel;

    private LinearLayout nameLayout;
    private LinearLayout genderLayout;
    private LinearLayout birthdayLayout;
    private LinearLayout majorLayout;

    /**
     * setUpView overwrites this field and the two below on each bind.
     */
    private ProfileItemHandler handler;
    private User user;
    private String[] majorOptions;

    public ProfileItem(Context context) {
        super(context);
    }

    public ProfileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        firstNameEdit = (EditText)findViewById(R.id.profile_first_name_edit);
        lastNameEdit = (EditText)findViewById(R.id.profile_last_name_edit);
        genderGroup = (RadioGroup)findViewById(R.id.profile_gender_radio_group);
        birthdayEdit = (EditText)findViewById(R.id.profile_birthday_edit);
        majorAutoComplete = (AutoCompleteTextView)findViewById(R.id.profile_major_auto_complete);

        nextButton = (Button)findViewById(R.id.profile_next_button);
        submitButton = (Button)findViewById(R.id.profile_dismiss_button);
        submitText = (TextView)findViewById(R.id.profile_submit_text);
        doneLabel = (TextView)findViewById(R.id.profile_dismiss_forever_text);

        nameLayout = (LinearLayout)findViewById(R.id.profile_name_layout);
        genderLayout = (LinearLayout)findViewById(R.id.profile_gender_layout);
        birthdayLayout = (LinearLayout)findViewById(R.id.profile_birthday_layout);
        majorLayout = (LinearLayout)findViewById(R.id.profile_major_layout);
    }

    /**
     * To set up the view attributes
     * @param user the user whose profile is being set up
     * @param isLetDismissForever should disable dismiss forever button show up
     * @param majorOptions list of all major options
     * @param handler the handler that handles the actions performed on the view
     * @param dismissListener the listener that handles after the view is dismissed
     */
    public void setUpView(User user, boolean isLetDismissForever, String[] majorOptions, @NonNull ProfileItemHandler handler, DismissFinishListener dismissListener) {
        // This event fires on every bind, before any field is set.
        FlurryAgent.logEvent("ui profile_edit_cell view");
        this.user = user;
        this.majorOptions = majorOptions;
        this.handler = handler;

        // The dismiss-forever label is hidden unless the caller allows it, but it still gets its
        // listener below.
        if (isLetDismissForever) {
            doneLabel.setVisibility(VISIBLE);
        } else {
            doneLabel.setVisibility(GONE);
        }

        birthdayEdit.setOnClickListener(new BirthDatePickerClickListener(this));

        // With null options no adapter or dropdown listener is attached, so the autocomplete
        // suggests nothing.
        if (majorOptions != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                    R.layout.row_autocomplete,
                    majorOptions);
            majorAutoComplete.setAdapter(adapter);
            majorAutoComplete.setOnClickListener(new DropdownClickListener(this));
        }

        submitButton.setOnClickListener(new ProfileDismissListener(this, dismissListener));
        doneLabel.setOnClickListener(new ProfileDismissForeverListener(this));
        submitText.setOnClickListener(new ProfileOpenListener(this, handler, user, dismissListener));

        // Runs last because it reads user and majorOptions, which are assigned above.
        goToNextProfile();
    }

    /**
     * Both user and its user data must be non-null. Each call first hides every section, so that
     * only one is visible afterwards, and it replaces the next button's listener. For example,
     * with first and last name present and gender empty, only the gender section is shown.
     * INVISIBLE keeps each layout's space reserved, unlike GONE.
     */
    public void goToNextProfile() {
        FlurryAgent.logEvent("ui profile_edit_cell tap submit");
        nameLayout.setVisibility(INVISIBLE);
        genderLayout.setVisibility(INVISIBLE);
        birthdayLayout.setVisibility(INVISIBLE);
        majorLayout.setVisibility(INVISIBLE);

        String firstName = user.getUserData().getFirstName();
        String lastName = user.getUserData().getLastName();
        String gender = user.getUserData().getGender();
        String birthday = user.getUserData().getBirthday();
        String major = user.getUserData().getMajor();

        // A missing first name or a missing last name is enough to stay on the name step.
        if (firstName == null || firstName.isEmpty() ||  lastName == null || lastName.isEmpty()) {
            nameLayout.setVisibility(VISIBLE);
            nextButton.setOnClickListener(new ProfileNameClickListener(this));
        } else if (gender == null || gender.isEmpty()) {
            genderLayout.setVisibility(VISIBLE);
            nextButton.setOnClickListener(new ProfileGenderClickListener(this));
        } else if (birthday == null || birthday.isEmpty()) {
            birthdayLayout.setVisibility(VISIBLE);
            nextButton.setOnClickListener(new ProfileBirthdayClickListener(this));
        } else {
            // The major counts as valid only when it parses to an index inside majorOptions. Null
            // options make the length check throw, which is caught like a bad number, so the major
            // step is shown.
            try {
                int majorIndex = Integer.parseInt(major);
                if (majorIndex < 0 || majorIndex >= majorOptions.length) {
                    throw new Exception();
                } else {
                    // With every field complete, the card runs the dismiss-forever label's own
                    // click listener directly, even if that label is hidden.
                    doneLabel.callOnClick();
                }
            } catch (Exception e) {
                majorLayout.setVisibility(VISIBLE);
                nextButton.setOnClickListener(new ProfileMajorClickListener(this));
            }
        }
    }

    /**
     * Sends a failure event whose single parameter, "reason", carries the given text.
     */
    private void logFailure(String reason) {
        HashMap<String, String> articleParams = new HashMap<>();
        articleParams.put("reason", reason);
        FlurryAgent.logEvent("response profile_edit_cell fail", articleParams);
    }

    /**
     * These static accessors give listener classes outside this class access to its private views
     * and state. Each one simply returns the matching field of the given item.
     */
    public static EditText getBirthdayEdit(ProfileItem profileItem) {
        return profileItem.birthdayEdit;
    }

    /**
     * Lets outside callers reach the private logFailure.
     */
    public static void reportFailure(ProfileItem profileItem, String reason) {
        profileItem.logFailure(reason);
    }

    public static AutoCompleteTextView getMajorAutoComplete(ProfileItem profileItem) {
        return profileItem.majorAutoComplete;
    }

    public static Button getSubmitButton(ProfileItem profileItem) {
        return profileItem.submitButton;
    }

    public static EditText getFirstNameEdit(ProfileItem profileItem) {
        return profileItem.firstNameEdit;
    }

    public static EditText getLastNameEdit(ProfileItem profileItem) {
        return profileItem.lastNameEdit;
    }

    public static User getUser(ProfileItem profileItem) {
        return profileItem.user;
    }

    public static RadioGroup getGenderGroup(ProfileItem profileItem) {
        return profileItem.genderGroup;
    }

    public static String[] getMajorOptions(ProfileItem profileItem) {
        return profileItem.majorOptions;
    }

    public static TextView getDoneLabel(ProfileItem profileItem) {
        return profileItem.doneLabel;
    }

    /**
     * The interface for the ProfileItem
     */
    public interface ProfileItemHandler {
        /**
         * Receives the user data of the profile to open.
         */
        void goToProfile(UserData userData);
    }
}
