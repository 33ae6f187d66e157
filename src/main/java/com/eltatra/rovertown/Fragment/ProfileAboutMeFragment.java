/*
 * Builds an editable profile form from a User's data and hands each control's events to listener
 * objects that are given this fragment. onCreateView inflates the layout once, keeps the root view
 * and widgets in fields, fills them through setProfileInputUI and attaches the listeners. The
 * listeners reach back through the public static accessors, which read or write the fragment's
 * private fields, such as selfieUrl, or call its private photo methods. A chosen photo is shown
 * from the local file first and then sent to S3 by uploadPhotoFile.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTImageUtil;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.io.File;
import java.net.URL;

import unnamed.DatePickerClickListener;
import unnamed.DropdownTouchListener;
import unnamed.AboutMeClickListener;
import unnamed.AboutMeCancelListener;
import unnamed.ProfilePhotoDeleteListener;
import unnamed.ProfileAboutMeSaveListener;
import unnamed.ProfilePhotoUploadListener;
import unnamed.ProfilePhotoPickerListener;

/**
 * Its state lives only in fields set by newInstance and onCreateView, not in the arguments Bundle,
 * so a copy made through the empty constructor has a null user and picture handler.
 */
public class ProfileAboutMeFragment extends Fragment {

    /**
     * Non-null once the layout has been inflated; onCreateView then returns it as is, skipping
     * widget lookup, repopulation and listener setup.
     */
    private View rootView;
    private User user;
    private RadioGroup gender;
    private EditText firstName;
    private EditText lastName;
    private EditText birthday;
    private AutoCompleteTextView major;
    private EditText job_name;
    private EditText job_title;
    private EditText job_location;
    private Button cancelButton;
    private Button saveButton;

    private TextView uploadStatus;
    private ImageView uploadSpinner;
    private Animation animation;
    private SmartImageView selfieImage;
    private LinearLayout uploadProgress;
    private Button uploadButton;
    private RelativeLayout selfieLayout;
    private TextView photoHint;
    private Button deleteButton;
    /**
     * Loaded from shared preferences in each onCreateView; a stored major is a numeric index into
     * this array, not the major's text.
     */
    private String[] majors;
    private ToolbarHandler toolbarHandler;
    /**
     * Set from the user's profile picture on every onCreateView; listeners read and replace it
     * through getSelfieUrl and setSelfieUrl.
     */
    private String selfieUrl;
    /**
     * Holds the recycler_view_about_me view from the layout, not the container passed to
     * onCreateView.
     */
    private ViewGroup container;

    /**
     * Null when the fragment was not built through newInstance; onCreateView then shows only a
     * placeholder layout.
     */
    private GetPictureHandler pictureHandler;

    // Accessors used by the listener classes
    public static User getUser(ProfileAboutMeFragment fragment) {
        return fragment.user;
    }

    public static EditText getFirstName(ProfileAboutMeFragment fragment) {
        return fragment.firstName;
    }

    public static EditText getLastName(ProfileAboutMeFragment fragment) {
        return fragment.lastName;
    }

    public static RadioGroup getGenderGroup(ProfileAboutMeFragment fragment) {
        return fragment.gender;
    }

    public static EditText getBirthday(ProfileAboutMeFragment fragment) {
        return fragment.birthday;
    }

    public static AutoCompleteTextView getMajor(ProfileAboutMeFragment fragment) {
        return fragment.major;
    }

    public static String[] getMajors(ProfileAboutMeFragment fragment) {
        return fragment.majors;
    }

    public static EditText getJobName(ProfileAboutMeFragment fragment) {
        return fragment.job_name;
    }

    public static EditText getJobTitle(ProfileAboutMeFragment fragment) {
        return fragment.job_title;
    }

    public static EditText getJobLocation(ProfileAboutMeFragment fragment) {
        return fragment.job_location;
    }

    public static String getSelfieUrl(ProfileAboutMeFragment fragment) {
        return fragment.selfieUrl;
    }

    public static void setSelfieUrl(ProfileAboutMeFragment fragment, String selfieUrl) {
        fragment.selfieUrl = selfieUrl;
    }

    public static SmartImageView getSelfieImage(ProfileAboutMeFragment fragment) {
        return fragment.selfieImage;
    }

    public static RelativeLayout getSelfieLayout(ProfileAboutMeFragment fragment) {
        return fragment.selfieLayout;
    }

    public static Button getUploadButton(ProfileAboutMeFragment fragment) {
        return fragment.uploadButton;
    }

    public static LinearLayout getUploadProgress(ProfileAboutMeFragment fragment) {
        return fragment.uploadProgress;
    }

    public static ImageView getUploadSpinner(ProfileAboutMeFragment fragment) {
        return fragment.uploadSpinner;
    }

    public static TextView getPhotoHint(ProfileAboutMeFragment fragment) {
        return fragment.photoHint;
    }

    public static ViewGroup getContainer(ProfileAboutMeFragment fragment) {
        return fragment.container;
    }

    /**
     * Forwards to the private dialog method so a listener can open the photo picker.
     */
    public static void showPhotoPicker(ProfileAboutMeFragment fragment) {
        fragment.showPhotoPickerDialog();
    }

    /**
     * Forwards to the private upload method; the file must exist, as its path is read at once for
     * the preview.
     */
    public static void uploadPhoto(ProfileAboutMeFragment fragment, File file) {
        fragment.uploadPhotoFile(file);
    }


    /**
     * The toolbar handler may be null, in which case onResume leaves the toolbar alone; the
     * picture handler must be set or the form is never built.
     */
    public static ProfileAboutMeFragment newInstance(User user, @Nullable ToolbarHandler toolbarHandler, @NonNull GetPictureHandler pictureHandler) {
        ProfileAboutMeFragment frag = new ProfileAboutMeFragment();
        frag.user = user;
        frag.toolbarHandler = toolbarHandler;
        frag.pictureHandler = pictureHandler;
        return frag;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Adds a "destroyed" flag to the saved state before the superclass stores its own state.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar returns to the pushed style titled "My Profile"
        // whenever this screen comes back to the front.
        if (toolbarHandler != null)
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, "My Profile");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a picture handler the photo picker could not work, so a placeholder view is
        // returned and nothing below runs.
        if (pictureHandler == null){
            return inflater.inflate(R.layout.impromptu_view, container, false);
        }
        // These values are refreshed on every call, even when the cached rootView is reused and
        // the widgets are not refilled.
        selfieUrl = user.getUserData().getUserProfilePicture();
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);

        majors = RTSharedPreferenceHelper.getMajorList();
        FlurryAgent.logEvent("ui profile_edit view");
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile_about_me, container, false);

            this.container = (ViewGroup) rootView.findViewById(R.id.recycler_view_about_me);

            firstName = (EditText) rootView.findViewById(R.id.first_name);
            lastName = (EditText) rootView.findViewById(R.id.last_name);
            gender = (RadioGroup) rootView.findViewById(R.id.gender);
            birthday = (EditText) rootView.findViewById(R.id.birthday);
            major = (AutoCompleteTextView) rootView.findViewById(R.id.major);
            job_name = (EditText) rootView.findViewById(R.id.job_name);
            job_title = (EditText) rootView.findViewById(R.id.job_title);
            job_location = (EditText) rootView.findViewById(R.id.job_location);
            uploadButton = (Button) rootView.findViewById(R.id.upload_button);
            uploadProgress = (LinearLayout) rootView.findViewById(R.id.upload_progress);
            uploadStatus = (TextView) rootView.findViewById(R.id.upload_status);
            uploadSpinner = (ImageView) rootView.findViewById(R.id.upload_spinner);
            selfieImage = (SmartImageView) rootView.findViewById(R.id.selfie_image);
            photoHint = (TextView) rootView.findViewById(R.id.photo_hint);
            selfieLayout = (RelativeLayout) rootView.findViewById(R.id.selfie_image_and_svg);
            saveButton = (Button) rootView.findViewById(R.id.um_save);
            cancelButton = (Button) rootView.findViewById(R.id.um_cancel);
            deleteButton = (Button) rootView.findViewById(R.id.um_delete);

            //populate it with user data
            setProfileInputUI(user);


            // Tapping the birthday field opens a date picker through the listener rather than
            // through typing.
            birthday.setOnClickListener(new DatePickerClickListener(this));

            // The dropdown suggests entries from majors; the adapter is built only on the first
            // inflation.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_layout, majors);
            major.setAdapter(adapter);
            major.setOnTouchListener(new DropdownTouchListener(this));
            uploadButton.setOnClickListener(new AboutMeClickListener(this));
            saveButton.setOnClickListener(new ProfileAboutMeSaveListener(this));
            cancelButton.setOnClickListener(new AboutMeCancelListener(this));
            deleteButton.setOnClickListener( new ProfilePhotoDeleteListener(this) );
        }


        return rootView;

    }






    /**
     * Must run after the widgets are bound and majors is loaded, because setMajorUI indexes majors
     * and setSelfieUI toggles the upload button and selfie layout. It reads getJobData three
     * times, so the user's job data must be non-null.
     */
    protected void setProfileInputUI(User user) {
        UserData userData = user.getUserData();

        firstName.setText(userData.getFirstName());
        lastName.setText(userData.getLastName());
        setGenderUI(userData.getGender());
        this.birthday.setText(userData.getBirthday());
        setMajorUI(userData.getMajor());
        job_name.setText(userData.getJobData().getName());
        job_title.setText(userData.getJobData().getTitle());
        job_location.setText(userData.getJobData().getLocation());
        setSelfieUI(userData.getUserProfilePicture());

    }

    /**
     * The match ignores case, so "Male" or "FEMALE" are checked too. Null and any other value
     * check rb_gender_unspecified.
     */
    protected void setGenderUI(String gender) {
        if (gender != null && gender.toLowerCase().equals("male")) {
            this.gender.check(R.id.rb_gender_male);
        } else if (gender != null && gender.toLowerCase().equals("female")) {
            this.gender.check(R.id.rb_gender_female);
        } else {
            this.gender.check(R.id.rb_gender_unspecified);
        }
    }

    /**
     * The major is stored as a string index. With five majors, "2" shows majors[2], while "7",
     * "-1", "abc" or null throw inside the try and leave the field unchanged.
     */
    protected void setMajorUI(String majorIndex) {
        try {
            int index = Integer.parseInt(majorIndex);//throws if majorIndex is not a number
            if (index < 0 || index >= majors.length) {
                throw new Exception();
            }
            major.setText(majors[index]);
        } catch (Exception e) {
            // no valid major index, leave the field as it is
        }
    }

    /**
     * A null, empty or malformed URL, such as "photo.jpg" with no protocol, lands in the catch and
     * shows the upload button with the default selfie drawable. Constructing the URL only checks
     * its form; it does not fetch anything.
     */
    protected void setSelfieUI(String selfieUrl) {
        try {

            if(selfieUrl==null || selfieUrl.isEmpty()){
                throw new Exception();
            }
            // The URL object is discarded; the constructor runs only so that a
            // MalformedURLException sends control to the catch.
            new URL(selfieUrl);//this fails if selfieUrl is not a valid URL
            uploadButton.setVisibility(View.GONE);
            selfieLayout.setVisibility(View.VISIBLE);
            selfieImage.setImageUrl(selfieUrl);
        }
        catch (Exception e){
            uploadButton.setVisibility(View.VISIBLE);
            selfieLayout.setVisibility(View.GONE);
            selfieImage.setImageResource(R.drawable.selfie);
        }
    }



    /**
     * Shows the local image and the progress row before the upload starts, so the user sees the
     * photo at once. The progress row and spinner stay visible here; the upload listener receives
     * this fragment and can reach them through the accessors.
     */
    private void uploadPhotoFile(File file) {
        RTImageUtil.setImageFromFilePath(selfieImage, file.getAbsolutePath());// show the image at once
        uploadButton.setVisibility(View.GONE);
        selfieLayout.setVisibility(View.VISIBLE);

        String fileName = RTImageUtil.generateFileName();
        uploadProgress.setVisibility(View.VISIBLE);
        uploadSpinner.startAnimation(animation);
        uploadStatus.setText("Uploading photo");
        // The file goes to the user_profile_images/ folder under a freshly generated name, and
        // ProfilePhotoUploadListener gets the result.
        RTAWSManager.uploadS3(file, "user_profile_images/", fileName, true, new ProfilePhotoUploadListener(this));
    }


    /**
     * Opens the image picker with the shared S3 image directory and the name "profile_photo"; the
     * chosen image is handed to ProfilePhotoPickerListener.
     */
    private void showPhotoPickerDialog() {
        String folderPath = RTFileHelper.getRovertownS3ImageDirectory();

        RTAlertDialog.showImagePickerDialog(getContext(), pictureHandler, folderPath, "profile_photo", new ProfilePhotoPickerListener(this));
    }

}
