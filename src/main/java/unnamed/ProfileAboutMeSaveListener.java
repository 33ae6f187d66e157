/*
 * Save-button handler for the about-me profile form. It shows a loading dialog and copies the name
 * fields, the gender radio choice, the major, the job fields and the selfie URL into the user's
 * UserData. It then sends them to RTService.setAboutUser with a ProfileAboutMeSaveCallback that
 * holds the dialog and the same UserData object.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.Model.JobData;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ProfileAboutMeSaveListener implements View.OnClickListener {

    final ProfileAboutMeFragment fragment;

    public ProfileAboutMeSaveListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui profile_edit tap save");
        final MaterialDialog dialog = RTAlertDialog.showLoading(fragment.getActivity(), "Uploading profile information");

        // The callback gets this same object and stores it as the local user only when the server
        // reports success.
        final UserData userData = ProfileAboutMeFragment.getUser(fragment).getUserData();
        userData.setFirstName(ProfileAboutMeFragment.getFirstName(fragment).getText().toString());
        userData.setLastName(ProfileAboutMeFragment.getLastName(fragment).getText().toString());
        // If no radio button is checked, or the id matches none of the three cases, the gender
        // keeps its previous value.
        switch (ProfileAboutMeFragment.getGenderGroup(fragment).getCheckedRadioButtonId()) {
            case R.id.rb_gender_male:
                userData.setGender("Male");
                break;
            case R.id.rb_gender_female:
                userData.setGender("Female");
                break;
            case R.id.rb_gender_unspecified:
                userData.setGender("Unspecified");
                break;
        }

        userData.setBirthday(ProfileAboutMeFragment.getBirthday(fragment).getText().toString());
        // Stores the major as its index in the majors array: if the field text equals majors[2],
        // major becomes "2". With no match the earlier value stays.
        for (int i = 0; i < ProfileAboutMeFragment.getMajors(fragment).length; i++) {
            String major = ProfileAboutMeFragment.getMajors(fragment)[i];
            if (major.equals(ProfileAboutMeFragment.getMajor(fragment).getText().toString())) {
                userData.setMajor(Integer.toString(i));
                break;
            }
        }

        // A major that is not numeric, for instance an old name left when no index matched, fails
        // to parse and leaves the code at -1, which is also written back to userData.
        int majorCode = -1;
        //Try to convert to number and submit, if based on the map we were able to convert a major
        //to a number value
        try {
            majorCode = Integer.parseInt(userData.getMajor());
        } catch (Exception ignored) {}
        userData.setMajor(Integer.toString(majorCode));
        userData.setJobData(new JobData(ProfileAboutMeFragment.getJobName(fragment).getText().toString(),
                                        ProfileAboutMeFragment.getJobTitle(fragment).getText().toString(),
                                        ProfileAboutMeFragment.getJobLocation(fragment).getText().toString()));
        userData.setUserProfilePicture(ProfileAboutMeFragment.getSelfieUrl(fragment));
        // Sends majorCode rather than the stored string, so the request always carries an integer,
        // -1 when unknown.
        RTService.get().setAboutUser(userData.getFirstName(), userData.getLastName(), userData.getBirthday(), userData.getGender(), majorCode, userData.getJobData().getName(),
                                     userData.getJobData().getTitle(), userData.getJobData().getLocation(), userData.getUserProfilePicture(), new ProfileAboutMeSaveCallback(this, dialog, userData));
    }
}
