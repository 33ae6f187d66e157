/*
 * Shows a student ID screen with two parts: the account email, which can be changed, and a photo
 * of the student card, which can be uploaded to S3 or removed. onCreateView inflates the layout
 * once, binds the widgets, picks the photo area's first look from the user's card image URL and a
 * locally cached file, and attaches listener objects that are given this fragment. Those listeners
 * and the REST and upload callbacks work through public static accessors that expose private
 * fields and forward to private methods, so state and savedSuccessLayoutHeight are shared among
 * them. disableEditing and enableEditing lock and unlock the inputs around the animated changes,
 * and state chooses which message hideStateAnimated fades out.
 */
package com.eltatra.rovertown.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;

import unnamed.StudentIdEditEmailClickListener;
import unnamed.StudentIdExpandAnimatorListener;
import unnamed.StudentIdEmailUpdateCallback;
import unnamed.StudentIdPhotoSourceClickListener;
import unnamed.StudentIdUploadListener;
import unnamed.StudentIdDeleteCallback;
import unnamed.StudentIdPickClickListener;
import unnamed.StudentIdEmailSaveClickListener;
import unnamed.StudentIdCollapseClickListener;
import unnamed.StudentIdHideClickListener;
import unnamed.StudentIdRetakeOrAddClickListener;
import unnamed.StudentIdRemoveClickListener;
import unnamed.ProfileIdExpandListener;
import unnamed.ProfileIdCollapseListener;
import unnamed.ProfileIdState;

/**
 * State lives in fields set by newInstance and onCreateView, not in the arguments Bundle, so a
 * copy made through the empty constructor has no user or picture handler.
 */
public class ProfileStudentIDFragment extends Fragment {
    private View rootView;
    private User user;
    private Button submitButton;
    private ToolbarHandler toolbarHandler;


    private GetPictureHandler pictureHandler;



    private TextView deleteLink;
    private Button uploadButton;
    private LinearLayout errorLayout;
    private TextView successMessage;
    private LinearLayout uploadArea;
    private ImageView idPhoto;
    private Button retakeButton;
    private Button successButton;
    private EditText emailInput;
    /**
     * Zero until a listener stores a value through setSavedSuccessLayoutHeight; it is only read
     * and written through the static accessors.
     */
    private int savedSuccessLayoutHeight;
    private TextView emailText;
    private TextView changeEmailText;
    private LinearLayout successContainer;
    private RelativeLayout successLayout;
    /**
     * Starts at INITIAL; showSuccess sets SUCCESS and listeners can set other values through
     * setState. hideStateAnimated fades the success views for SUCCESS and the error layout for any
     * other value.
     */
    private ProfileIdState state = ProfileIdState.INITIAL;

    // Accessors used by the listener and callback classes
    public static User getUser(ProfileStudentIDFragment fragment) {
        return fragment.user;
    }

    public static GetPictureHandler getPictureHandler(ProfileStudentIDFragment fragment) {
        return fragment.pictureHandler;
    }

    public static Button getUploadButton(ProfileStudentIDFragment fragment) {
        return fragment.uploadButton;
    }

    public static LinearLayout getErrorLayout(ProfileStudentIDFragment fragment) {
        return fragment.errorLayout;
    }

    public static TextView getSuccessMessage(ProfileStudentIDFragment fragment) {
        return fragment.successMessage;
    }

    public static LinearLayout getUploadArea(ProfileStudentIDFragment fragment) {
        return fragment.uploadArea;
    }

    public static ImageView getIdPhoto(ProfileStudentIDFragment fragment) {
        return fragment.idPhoto;
    }

    public static Button getRetakeButton(ProfileStudentIDFragment fragment) {
        return fragment.retakeButton;
    }

    public static Button getSuccessButton(ProfileStudentIDFragment fragment) {
        return fragment.successButton;
    }

    public static EditText getEmailInput(ProfileStudentIDFragment fragment) {
        return fragment.emailInput;
    }

    public static int getSavedSuccessLayoutHeight(ProfileStudentIDFragment fragment) {
        return fragment.savedSuccessLayoutHeight;
    }

    public static void setSavedSuccessLayoutHeight(ProfileStudentIDFragment fragment, int savedSuccessLayoutHeight) {
        fragment.savedSuccessLayoutHeight = savedSuccessLayoutHeight;
    }

    public static TextView getChangeEmailText(ProfileStudentIDFragment fragment) {
        return fragment.changeEmailText;
    }

    public static LinearLayout getSuccessContainer(ProfileStudentIDFragment fragment) {
        return fragment.successContainer;
    }

    public static RelativeLayout getSuccessLayout(ProfileStudentIDFragment fragment) {
        return fragment.successLayout;
    }

    public static void setState(ProfileStudentIDFragment fragment, ProfileIdState state) {
        fragment.state = state;
    }

    public static void hideStateAnimated(ProfileStudentIDFragment fragment, AnimationFinishListener callback) {
        fragment.hideStateAnimated(callback);
    }

    public static void showChangeEmailAnimated(ProfileStudentIDFragment fragment, AnimationFinishListener callback) {
        fragment.showChangeEmailAnimated(callback);
    }

    public static void showSuccess(ProfileStudentIDFragment fragment, String email, AnimationFinishListener callback) {
        fragment.showSuccess(email, callback);
    }

    /**
     * Unlocks only the email input, submit button and delete link; the success button and
     * change-email link are made clickable by enableSuccessButton and disableChangeEmail.
     */
    public static void enableEmailEditing(ProfileStudentIDFragment fragment) {
        fragment.enableEditing();
    }

    /**
     * Makes the change-email link clickable again after disableEditing locked it.
     */
    public static void showEmailEditing(ProfileStudentIDFragment fragment) {
        fragment.disableChangeEmail();
    }

    public static void submitEmail(ProfileStudentIDFragment fragment, String email) {
        fragment.submitEmail(email);
    }

    public static String buildErrorMessage(ProfileStudentIDFragment fragment, RestError err) {
        return fragment.buildErrorMessage(err);
    }

    public static void showPhotoSourceDialog(ProfileStudentIDFragment fragment) {
        fragment.showPhotoSourceDialog();
    }

    /**
     * The path names a local image file that is read when the upload starts.
     */
    public static void uploadStudentId(ProfileStudentIDFragment fragment, String path) {
        fragment.uploadStudentId(path);
    }

    public static void deleteStudentId(ProfileStudentIDFragment fragment) {
        fragment.deleteStudentId();
    }

    /**
     * The toolbar handler may be null, which makes onResume skip the toolbar; the picture handler
     * must be set or the screen is never built.
     */
    public static ProfileStudentIDFragment newInstance(User user, @Nullable ToolbarHandler toolbar, @NonNull GetPictureHandler handler) {
        ProfileStudentIDFragment frag = new ProfileStudentIDFragment();
        frag.user = user;
        frag.toolbarHandler = toolbar;
        frag.pictureHandler = handler;
        return frag;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {


        // Adds a "destroyed" flag to the saved state before the superclass stores its own state.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar returns to the default style titled "Student ID"
        // whenever the screen comes back.
        if (toolbarHandler != null)
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Default, "Student ID");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a picture handler the photo actions could not work, so only a placeholder layout
        // is returned.
        if (pictureHandler == null) {
            return inflater.inflate(R.layout.impromptu_view, container, false);
        }
        FlurryAgent.logEvent("ui student_id view");
        // Later calls return the cached view without rebinding or re-reading the user's data.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_profile_student_id, container, false);


            successLayout = (RelativeLayout) rootView.findViewById(R.id.success_layout);
            successContainer = (LinearLayout) rootView.findViewById(R.id.success_container);
            emailText = (TextView) rootView.findViewById(R.id.email_text);
            changeEmailText = (TextView) rootView.findViewById(R.id.change_email_link);
            successMessage = (TextView) rootView.findViewById(R.id.success_message);
            successButton = (Button) rootView.findViewById(R.id.success_button);
            errorLayout = (LinearLayout) rootView.findViewById(R.id.error_layout);
            emailInput = (EditText) rootView.findViewById(R.id.email_input);

            submitButton = (Button) rootView.findViewById(R.id.submit_button);
            deleteLink = (TextView) rootView.findViewById(R.id.id_delete_link);
            uploadArea = (LinearLayout) rootView.findViewById(R.id.upload_area);
            idPhoto = (ImageView) rootView.findViewById(R.id.id_photo);
            uploadButton = (Button) rootView.findViewById(R.id.id_upload_button);
            retakeButton = (Button) rootView.findViewById(R.id.retake_button);
            
            
            // With no user data an alert is shown and the bound view is returned before any
            // listener is attached, so none of the controls respond. Because rootView is now set,
            // later calls also return this same view.
            if (user == null || user.getUserData() == null) {
                RTAlertDialog.showErrorAlert("Could not load your information, try restarting the app", getActivity());
                Crashlytics.logException(new Throwable("ProfileStudentIDFragment: Passed in user or userData was null"));
                return rootView;
            }
            UserData userData = user.getUserData();
            emailText.setText(userData.getEmail());
            // The success message and button start hidden; showSuccess and hideStateAnimated are
            // the code paths here that make them visible.
            successMessage.setVisibility(View.GONE);
            successButton.setVisibility(View.GONE);
            // A card image that is null, empty or not recognised by isAmazonS3Image counts as no
            // card: the upload area is shown and the photo is made INVISIBLE, which keeps its
            // space in the layout.
            if (userData.getUserCardImage() == null || userData.getUserCardImage().isEmpty() || !RTImageUtil.isAmazonS3Image(userData.getUserCardImage())) {
                retakeButton.setVisibility(View.GONE);
                idPhoto.setVisibility(View.INVISIBLE);
                uploadArea.setVisibility(View.VISIBLE);
            } else {
                // the uploaded card image is expected to be cached locally
                String imagePath = RTFileHelper.getRovertownS3ImageDirectory() + "student_id";
                File photoFile = new File(imagePath);
                // If the file is missing, an alert and a Crashlytics report follow, and the views
                // keep the visibility set in the layout.
                if (photoFile.exists()) {
                    RTImageUtil.setImageFromFilePath(idPhoto, imagePath);
                    uploadArea.setVisibility(View.INVISIBLE);
                    idPhoto.setVisibility(View.VISIBLE);
                    retakeButton.setVisibility(View.VISIBLE);
                    uploadButton.setText(getString(R.string.retake_photo));
                } else {
                    RTAlertDialog.showErrorAlert("Could not find your photo, please try restarting the app", getActivity());
                    Crashlytics.logException(new Throwable("ProfileStudentIDFragment: File does not exist locally when it should"));
                }

            }
            // Each control hands its clicks to a listener object that gets this fragment and works
            // through the static accessors.
            changeEmailText.setOnClickListener(new StudentIdEditEmailClickListener(this));
    
            uploadArea.setOnClickListener(new StudentIdPickClickListener(this));
    
            submitButton.setOnClickListener(new StudentIdEmailSaveClickListener(this));
    
            deleteLink.setOnClickListener(new StudentIdCollapseClickListener(this));
    
            successButton.setOnClickListener(new StudentIdHideClickListener(this));
    
            uploadButton.setOnClickListener(new StudentIdRetakeOrAddClickListener(this));
    
            retakeButton.setOnClickListener(new StudentIdRemoveClickListener(this));
            
        }

        return rootView;

    }



    /**
     * Locks editing and clears the email input, then fades out over 200 ms either the success
     * views, when state is SUCCESS, or the error layout for any other state. Each faded view is
     * first forced visible at full alpha, so the fade always starts from fully shown. The caller's
     * callback is passed to the listener on the one fade that carries it.
     */
    private void hideStateAnimated(final AnimationFinishListener callback) {
        disableEditing();
        emailInput.setText("");

        switch (state) {
            case SUCCESS:
                successButton.setAlpha(1.0f);
                successMessage.setAlpha(1.0f);
                successButton.setVisibility(View.VISIBLE);
                successMessage.setVisibility(View.VISIBLE);

                // A view's animate() returns the same animator each time, so setting the listener
                // to null here removes any listener left from an earlier fade of this button.
                successButton.animate().alpha(0f).setDuration(200).setListener(null);
                successMessage.animate().alpha(0f).setDuration(200)
                        .setListener(new ProfileIdCollapseListener(this, callback));
                break;
            default:
                errorLayout.setAlpha(1.0f);
                errorLayout.setVisibility(View.VISIBLE);
                successMessage.setVisibility(View.GONE);
                successButton.setVisibility(View.GONE);

                errorLayout.animate().alpha(0f).setDuration(200)
                        .setListener(new ProfileIdExpandListener(this, callback));
                break;
        }
    }

    /**
     * Locks editing and fades the success container out over 200 ms, while the error layout is
     * made transparent at once without animation. The callback goes to
     * StudentIdExpandAnimatorListener along with this fragment.
     */
    private void showChangeEmailAnimated(final AnimationFinishListener callback) {
        disableEditing();

        successContainer.setAlpha(1.0f);
        successContainer.setVisibility(View.VISIBLE);
        errorLayout.setAlpha(0);

        successContainer.animate().alpha(0f).setDuration(200)
                .setListener(new StudentIdExpandAnimatorListener(this, callback));
    }

    /**
     * Despite the callback, nothing is animated: the email is written, the error layout and
     * change-email link are hidden, and the success views are shown at full alpha right away.
     * State becomes SUCCESS and only the success button is unlocked, and a non-null callback is
     * then run before this method returns.
     */
    private void showSuccess(String email,final AnimationFinishListener callback) {
        disableEditing();

        emailText.setText(email);
        errorLayout.setVisibility(View.GONE);
        changeEmailText.setVisibility(View.GONE);

        successMessage.setAlpha(1.0f);
        successMessage.setVisibility(View.VISIBLE);
        successButton.setAlpha(1.0f);
        successButton.setVisibility(View.VISIBLE);
        successContainer.setAlpha(1.0f);
        successContainer.setVisibility(View.VISIBLE);
        this.state = ProfileIdState.SUCCESS;
        enableSuccessButton();
        if (callback!=null){
            callback.onAnimationFinish();
        }
    }

    /**
     * Turning off focusability as well as clickability means the email field cannot take focus or
     * text while a transition runs.
     */
    private void disableEditing() {
        emailInput.setClickable(false);
        emailInput.setFocusable(false);
        emailInput.setFocusableInTouchMode(false);
        submitButton.setClickable(false);
        successButton.setClickable(false);
        changeEmailText.setClickable(false);
        deleteLink.setClickable(false);
    }

    private void disableChangeEmail() {

        changeEmailText.setClickable(true);
    }

    /**
     * Reverses disableEditing except for the success button and change-email link, which have
     * their own enable methods.
     */
    private void enableEditing() {
        emailInput.setClickable(true);
        emailInput.setFocusable(true);
        emailInput.setFocusableInTouchMode(true);
        submitButton.setClickable(true);
        deleteLink.setClickable(true);
    }

    private void enableSuccessButton() {
        successButton.setClickable(true);
    }


    /**
     * The loading dialog and the email are handed to StudentIdEmailUpdateCallback; nothing in this
     * method closes the dialog.
     */
    private void submitEmail(final String email) {
        final MaterialDialog progressDialog = RTAlertDialog.showLoading(getActivity(), "Submitting new email...");
        RTService.get().changeEMail(email, new StudentIdEmailUpdateCallback(this, progressDialog, email));
    }

    /**
     * Null gives a generic message, codes 404, 409 and 40001 map to string resources, and any
     * other code falls back to the error's status. For example, code 500 with status "Internal
     * Server Error" gives "Sorry, Internal Server Error".
     */
    private String buildErrorMessage(RestError err) {
        if (err == null) {
            return "Sorry something went wrong";
        }

        switch (err.getCode()) {
            case 404:
                return getString(R.string.error_email_not_found);
            case 409:
                return getString(R.string.error_email_exists);
            case 40001:
                return getString(R.string.error_invalid_email);
            default:
                return "Sorry, " + err.getStatus();
        }


    }



    /**
     * Builds an untitled popover listing the options from id_photo_source_options. A tap on an
     * item goes to StudentIdPhotoSourceClickListener, which receives the dialog and the S3 image
     * directory.
     */
    private void showPhotoSourceDialog() {
        final String imageDirectory = RTFileHelper.getRovertownS3ImageDirectory();

        String[] values = getResources().getStringArray(R.array.id_photo_source_options);

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_popover);
        dialog.getWindow().setWindowAnimations(R.style.PopOverSetting);
        final ListView listView = (ListView) dialog.findViewById(R.id.popover_list);
        ListAdapter adapter = new ArrayAdapter(getContext(), R.layout.popover_item, values);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new StudentIdPhotoSourceClickListener(this, dialog, imageDirectory));
        dialog.show();
    }


    /**
     * The loading dialog is made non-cancelable, so the user cannot dismiss it while the upload
     * runs. The file goes to user_card_images/ under a name from generateRandomFileName(16), and
     * the listener receives the dialog and the local path.
     */
    private void uploadStudentId(final String path) {
        final MaterialDialog progressDialog = RTAlertDialog.showLoading(getActivity(), "Uploading Student ID...");
        progressDialog.setCancelable(false);

        String fileName = RTAWSManager.generateRandomFileName(16);
        RTAWSManager.uploadS3(new File(path), "user_card_images/", fileName, false, new StudentIdUploadListener(this, progressDialog, path));
    }

    /**
     * Removal sends an empty card image to the server; an empty card image is the value
     * onCreateView treats as no card. StudentIdDeleteCallback receives the loading dialog.
     */
    private void deleteStudentId() {
        MaterialDialog progressDialog = RTAlertDialog.showLoading(getActivity(), "Deleting Student ID...");

        RTService.get().updateUserCardImage("", new StudentIdDeleteCallback(this, progressDialog));
    }
}
