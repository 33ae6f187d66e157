/*
 * Shows a user's profile header (picture, nickname, school, bone count) and an activity list. The
 * user comes either as a User object or as a numeric id. With an id, each view creation calls
 * loadUser, which shows a loading dialog and asks RTService for the public user, passing the
 * dialog to ProfileLoadCallback. The static accessors let callback classes read and replace the
 * user and the loadByUserId flag. For the own profile, the header is drawn from the locally stored
 * user; the root view is inflated once and reused, and onResume reports the toolbar type and title
 * when a handler exists.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Adapters.UserActivityAdapter;
import com.eltatra.rovertown.CustomView.SmartCircleImageView;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import unnamed.ProfileLoadCallback;
import unnamed.ActivityGetMoreHandler;

public class MyProfileContainerFragment extends Fragment{
    /**
     * Inflated on the first onCreateView only; later calls return the same view with the same
     * bindings.
     */
    private View rootView;
    private SmartCircleImageView profileImage;
    private TextView nicknameText;
    private TextView collegeText;
    private TextView boneCountText;
    private User user;
    /**
     * Together with loadByUserId, this decides in onCreateView where the header data comes from.
     */
    private boolean ownProfile = false;
    private boolean loadByUserId = false;
    /**
     * Meaningful only when loadByUserId is true; the User factory leaves it at 0.
     */
    private int userId;
    private RTEnums.ToolbarType toolbarType;
    private String toolbarTitle;
    private ToolbarHandler toolbarHandler;
    private RTGPSTracker gpsTracker;
    private ListView activityList;
    private SubjectDataHandler subjectDataHandler;
    private ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler;

    // Accessors used by the callback classes in the unnamed package
    public static User getUser(MyProfileContainerFragment fragment) {
        return fragment.user;
    }

    public static User setUser(MyProfileContainerFragment fragment, User user) {
        fragment.user = user;
        return user;
    }

    /**
     * Returns the stored value. Once the flag is false, later view creations draw the header from
     * user instead of fetching again.
     */
    public static boolean setLoadByUserId(MyProfileContainerFragment fragment, boolean loadByUserId) {
        fragment.loadByUserId = loadByUserId;
        return loadByUserId;
    }

    /**
     * loadByUserId is false, so the view is built from this user without a request.
     */
    public static MyProfileContainerFragment newInstance(User user, boolean ownProfile,
                                                         RTGPSTracker gpsTracker,
                                                         RTEnums.ToolbarType toolbarType,
                                                         String toolbarTitle,
                                                         @Nullable ToolbarHandler toolbarHandler,
                                                         @NonNull SubjectDataHandler subjectDataHandler,
                                                         @NonNull ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler) {
        MyProfileContainerFragment fragment = new MyProfileContainerFragment();
        fragment.user = user;
        fragment.gpsTracker = gpsTracker;
        fragment.ownProfile = ownProfile;
        fragment.loadByUserId = false;
        fragment.toolbarType = toolbarType;
        fragment.toolbarTitle = toolbarTitle;
        fragment.toolbarHandler = toolbarHandler;
        fragment.subjectDataHandler = subjectDataHandler;
        fragment.profileInfoHandler = profileInfoHandler;
        return fragment;
    }

    /**
     * user stays null here until a callback sets it through setUser; loadByUserId makes
     * onCreateView fetch the user by this id.
     */
    public static MyProfileContainerFragment newInstance(int userId, boolean ownProfile,
                                                         @NonNull RTGPSTracker gpsTracker,
                                                         RTEnums.ToolbarType toolbarType,
                                                         String toolbarTitle,
                                                         @Nullable ToolbarHandler toolbarHandler,
                                                         @NonNull SubjectDataHandler subjectDataHandler,
                                                         @NonNull ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler) {
        MyProfileContainerFragment fragment = new MyProfileContainerFragment();
        fragment.userId = userId;
        fragment.gpsTracker = gpsTracker;
        fragment.ownProfile = ownProfile;
        fragment.loadByUserId = true;
        fragment.toolbarType = toolbarType;
        fragment.toolbarTitle = toolbarTitle;
        fragment.toolbarHandler = toolbarHandler;
        fragment.subjectDataHandler = subjectDataHandler;
        fragment.profileInfoHandler = profileInfoHandler;
        return fragment;
    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        outState.putBoolean("destroyed",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume () {
        super.onResume();

        // toolbarHandler is optional in both factories, so the call is skipped when none was
        // given.
        if (toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(toolbarType, toolbarTitle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // No GPS tracker was passed in: show the error layout
        if (gpsTracker == null) {
            return paramLayoutInflater.inflate(R.layout.fragment_error,paramViewGroup,false);
        }

        FlurryAgent.logEvent("ui profile view");

        // The activity list is built only on first inflation, and only when the User object is
        // already known, because setUpActivityList reads getUser().
        if (rootView == null) {
            rootView = paramLayoutInflater.inflate(R.layout.fragment_sb_profile, paramViewGroup, false);
            profileImage = (SmartCircleImageView) rootView.findViewById(R.id.sb_profile_image);
            nicknameText = (TextView) rootView.findViewById(R.id.sb_profile_nickname);
            collegeText = (TextView) rootView.findViewById(R.id.sb_profile_college);
            boneCountText = (TextView) rootView.findViewById(R.id.sb_profile_bonecounttext);
            activityList = (ListView) rootView.findViewById(R.id.profileinfo_listview);
            if (!loadByUserId) {
                setUpActivityList();
            }
        }

        // The header is refilled on every view creation; in id mode, each creation fetches the
        // user again.
        if (!loadByUserId) {
            // The own profile reads the locally stored user instead of the user field.
            if (ownProfile) setProfileUI(RTSharedPreferenceHelper.getLocalUser());
            else setProfileUI(user);
        } else {
            loadUser(userId);
        }

        return rootView;
    }

    /**
     * Dismissing the dialog is left to ProfileLoadCallback; nothing here closes it.
     */
    protected void loadUser(int userId) {
        MaterialDialog loadingDialog = RTAlertDialog.showLoading(getActivity(), "Loading user");
        RTService.get().getPublicUser(userId, new ProfileLoadCallback(this, loadingDialog));
    }

    /**
     * Needs a non-null user, since it reads getUser().getUserData() twice.
     */
    public void setUpActivityList() {
        String emptyActivityMessage = "This user hasn't done anything yet!";
        if (ownProfile) {
            emptyActivityMessage = "You haven't done anything!";
        }

        // A one-element array starting at 0, shared with ActivityGetMoreHandler so that handler
        // can change the value in place.
        final int offset[] = new int[]{0};
        UserActivityAdapter userActivityAdapter =
                new UserActivityAdapter(getContext(), getUser().getUserData().getId(),
                        emptyActivityMessage, getUser().getUserData(), ownProfile,
                        subjectDataHandler, profileInfoHandler, new ActivityGetMoreHandler(this, offset));
        activityList.setAdapter(userActivityAdapter);
    }

    /**
     * The nickname is read through user.getUserData() again, which gives the same object as
     * userData.
     */
    public void setProfileUI(User user) {
        UserData userData = user.getUserData();

        setProfileImageUI(userData.getUserProfilePicture());

        nicknameText.setText(user.getUserData().getNickname());

        setCollegeUI(userData.getSchool());
        // Integer.toString turns a count of 42 into "42".
        boneCountText.setText(Integer.toString(userData.getBoneCount()));
    }

    protected void setProfileImageUI(String url) {
        // The placeholder is set first, so a null or empty url leaves it showing.
        profileImage.setImageResource(R.drawable.profile_picture_yellow);
        if (url != null && !url.isEmpty()) {
            profileImage.setImageUrl(url);
        }
    }

    protected void setCollegeUI(String college) {
        if (college == null || college.isEmpty()) {
            // INVISIBLE keeps the text's space in the layout, unlike GONE.
            collegeText.setVisibility(View.INVISIBLE);
        } else {
            collegeText.setText(college);
            collegeText.setVisibility(View.VISIBLE);
        }
    }

    public User getUser(){
        return user;
    }
}
