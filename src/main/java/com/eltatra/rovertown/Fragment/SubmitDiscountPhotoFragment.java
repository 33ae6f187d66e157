/*
 * Runs the photo step of a discount suggestion. onCreateView builds the form once and wires its
 * buttons to listener classes that reach this fragment's views and state through the static
 * accessors. dispatchTakePictureIntent opens the picker, and its result goes to
 * DiscountPhotoResultListener. Those listeners store the photo file, path, URL and loading dialog
 * back here. callSuggestDiscount then sends photoPath with the tracker's position, and logFailure
 * records failed submits. The tracker, submit handler and picture handler are set only by
 * newInstance.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Handler.SubmitDiscountHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.DiscountPhotoRemoveClickListener;
import unnamed.DiscountPhotoResultListener;
import unnamed.DiscountPhotoRetakePictureClickListener;
import unnamed.DiscountPhotoSubmitCallback;
import unnamed.DiscountPhotoSubmitClickListener;
import unnamed.DiscountPhotoTakePictureClickListener;
import unnamed.DiscountPhotoToggleClickListener;

/**
 * Photo page of the discount submission: a picture of the discount is taken, uploaded to S3 and
 * then sent as a suggestion together with the user's position.
 */
public class SubmitDiscountPhotoFragment extends Fragment {

    /**
     * Cached root view; once it is set, onCreateView returns it instead of inflating again.
     */
    private View rootView;
    private LinearLayout photoLayout, containerLayout, previewLayout;
    private ImageView photoImage, previewImage;

    private RTGPSTracker gpsTracker;
    private SubmitDiscountHandler submitHandler;
    private GetPictureHandler pictureHandler;

    /**
     * Photo state, written and read only through the static accessors; photoPath is what
     * suggestDiscount sends as the picture.
     */
    private File photoFile;
    private String photoPath;
    private String photoUrl;
    private MaterialDialog loadingDialog;

    // Accessors used by the listener classes
    public static LinearLayout getPhotoLayout(SubmitDiscountPhotoFragment fragment) {
        return fragment.photoLayout;
    }

    public static LinearLayout getContainerLayout(SubmitDiscountPhotoFragment fragment) {
        return fragment.containerLayout;
    }

    public static LinearLayout getPreviewLayout(SubmitDiscountPhotoFragment fragment) {
        return fragment.previewLayout;
    }

    public static ImageView getPhotoImage(SubmitDiscountPhotoFragment fragment) {
        return fragment.photoImage;
    }

    public static ImageView getPreviewImage(SubmitDiscountPhotoFragment fragment) {
        return fragment.previewImage;
    }

    public static SubmitDiscountHandler getSubmitHandler(SubmitDiscountPhotoFragment fragment) {
        return fragment.submitHandler;
    }

    public static File getPhotoFile(SubmitDiscountPhotoFragment fragment) {
        return fragment.photoFile;
    }

    public static void setPhotoFile(SubmitDiscountPhotoFragment fragment, File photoFile) {
        fragment.photoFile = photoFile;
    }

    public static void setPhotoPath(SubmitDiscountPhotoFragment fragment, String photoPath) {
        fragment.photoPath = photoPath;
    }

    public static String getPhotoUrl(SubmitDiscountPhotoFragment fragment) {
        return fragment.photoUrl;
    }

    public static void setPhotoUrl(SubmitDiscountPhotoFragment fragment, String photoUrl) {
        fragment.photoUrl = photoUrl;
    }

    public static MaterialDialog getLoadingDialog(SubmitDiscountPhotoFragment fragment) {
        return fragment.loadingDialog;
    }

    public static void setLoadingDialog(SubmitDiscountPhotoFragment fragment, MaterialDialog loadingDialog) {
        fragment.loadingDialog = loadingDialog;
    }

    /**
     * These static bridges let listener classes in another package call the private
     * suggestDiscount and logSubmitFailure.
     */
    public static void callSuggestDiscount(SubmitDiscountPhotoFragment fragment) {
        fragment.suggestDiscount();
    }

    public static void logFailure(SubmitDiscountPhotoFragment fragment, String reason) {
        fragment.logSubmitFailure(reason);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes a destroyed flag of true into the saved state before the superclass saves the
        // rest.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The three handlers are stored in plain fields and are not put into the saved state.
     */
    public static SubmitDiscountPhotoFragment newInstance(@NonNull RTGPSTracker gpsTracker,
                                                          @NonNull SubmitDiscountHandler submitHandler,
                                                          @NonNull GetPictureHandler pictureHandler) {
        SubmitDiscountPhotoFragment fragment = new SubmitDiscountPhotoFragment();
        fragment.gpsTracker = gpsTracker;
        fragment.submitHandler = submitHandler;
        fragment.pictureHandler = pictureHandler;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;

        // Without a tracker no position could be sent, so the no-location layout is shown and no
        // listeners are wired.
        if(gpsTracker == null) {
            v = inflater.inflate(R.layout.fragment_no_location, container, false);
        } else {
            // Logged each time the view is created with a tracker, including returns that reuse
            // the cached view.
            FlurryAgent.logEvent("ui submit_photo view");
            // Built once, so a photo already taken is still shown when the page comes back.
            if(rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_submit_discount_photo, container, false);

                photoLayout = (LinearLayout) rootView.findViewById(R.id.photo_layout);
                containerLayout = (LinearLayout) rootView.findViewById(R.id.container_layout);
                previewLayout = (LinearLayout) rootView.findViewById(R.id.preview_layout);
                photoImage = (ImageView) rootView.findViewById(R.id.photo_image);
                previewImage = (ImageView) rootView.findViewById(R.id.preview_image);

                Button takePictureButton = (Button) rootView.findViewById(R.id.take_picture_button);
                Button retakePictureButton = (Button) rootView.findViewById(R.id.retake_picture_button);
                Button removePictureButton = (Button) rootView.findViewById(R.id.remove_picture_button);
                View previewToggle = rootView.findViewById(R.id.preview_toggle);
                Button submitButton = (Button) rootView.findViewById(R.id.submit_button);

                // Each listener receives the fragment itself rather than single views.
                takePictureButton.setOnClickListener(new DiscountPhotoTakePictureClickListener(this));
                retakePictureButton.setOnClickListener(new DiscountPhotoRetakePictureClickListener(this));
                removePictureButton.setOnClickListener(new DiscountPhotoRemoveClickListener(this));
                previewToggle.setOnClickListener(new DiscountPhotoToggleClickListener(this));
                submitButton.setOnClickListener(new DiscountPhotoSubmitClickListener(this));
            }
            v = rootView;
        }
        return v;
    }

    /**
     * Lets the user take a picture or pick one; the result goes to DiscountPhotoResultListener.
     */
    public void dispatchTakePictureIntent() {
        // The picture goes to the S3 image directory under the same fixed submit-photo filename on
        // every call.
        RTAlertDialog.showImagePickerDialog(
                getContext(),
                pictureHandler,
                RTFileHelper.getRovertownS3ImageDirectory(),
                RTFileHelper.LOCAL_SUBMIT_DISCOUNT_PHOTO_FILENAME,
                new DiscountPhotoResultListener(SubmitDiscountPhotoFragment.this)
        );
    }

    /**
     * Sends the uploaded photo's location as the suggestion; the text fields of the form stay
     * empty.
     */
    private void suggestDiscount() {
        // Casting the coordinates to float keeps about seven significant digits. Near latitude 40,
        // the step between floats is roughly 4e-6 degrees, which is under a metre.
        float userLat = (float) gpsTracker.getLatitude();
        float userLon = (float) gpsTracker.getLongitude();
        // Result handling is in DiscountPhotoSubmitCallback, which receives this fragment.
        RTService.get().suggestDiscount(
                "",
                "",
                "",
                "",
                "",
                photoPath,
                Float.toString(userLat),
                Float.toString(userLon),
                new DiscountPhotoSubmitCallback(this)
        );
    }

    /**
     * Logs the submit failure with its reason under the "reason" key.
     */
    private void logSubmitFailure(String reason) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("reason", reason);
        FlurryAgent.logEvent("response submit_photo fail", params);
    }
}
