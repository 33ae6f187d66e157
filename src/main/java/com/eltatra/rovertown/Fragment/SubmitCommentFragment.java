/*
 * Lets the user write a comment on a discount, optionally attach a photo, and submit it.
 * onCreateView builds the form once. Submitting with a photo first uploads the file to S3 and then
 * posts the comment with the returned URL. Submitting without a photo posts with an empty image
 * URL. Both paths go through postComment, which needs the discount set by setDiscountData and
 * reads the GPS tracker. Picking a photo is delegated to an image picker dialog whose result
 * listener can store the file through setPhotoFile and read the views through the static getters.
 * Cancelling reports a null comment to the listener.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.CommentPictureResultListener;
import unnamed.CommentSubmitCallback;
import com.eltatra.rovertown.Model.CommentData;

public class SubmitCommentFragment extends Fragment {

    /**
     * Cached after first inflation, so the typed text and chosen photo survive later onCreateView
     * calls on the same instance.
     */
    private View rootView;
    private EditText commentInput;
    private ImageView photoButton;
    private Button cancelButton, clearPhotoButton;
    private LinearLayout photoContainer;
    private ImageView photoPreview, removePhotoIcon;
    private RelativeLayout photoLayout;
    private SubmitCommentFragment.SubmitCommentListener listener;
    private Animation slideAnimation;
    private DiscountData discount;
    private Button submitButton;
    /**
     * The photo chosen for the pending comment. Null means the comment is submitted without an
     * image.
     */
    private File photoFile;

    /**
     * Must be called before submitting, because postComment reads the store and discount IDs from
     * this data.
     */
    public void setDiscountData(DiscountData data) {
        discount = data;
    }

    private GetPictureHandler pictureHandler;
    private RTGPSTracker gpsTracker;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Like the other fields, these are stored only in memory, so a re-created instance has a null
     * tracker and shows the no-location layout.
     */
    public static SubmitCommentFragment newInstance(@NonNull RTGPSTracker gpsTracker,
                                                    SubmitCommentFragment.SubmitCommentListener listener,
                                                    @NonNull GetPictureHandler pictureHandler) {
        SubmitCommentFragment fragment = new SubmitCommentFragment();
        fragment.gpsTracker = gpsTracker;
        fragment.listener = listener;
        fragment.pictureHandler = pictureHandler;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;

        if(gpsTracker == null) {
            v = inflater.inflate(R.layout.fragment_no_location, container, false);
        } else {
            if(rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_submit_comment, container, false);
                // Loaded once with the view, then exposed through getSlideAnimation for classes
                // outside the fragment.
                slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);

                photoButton = (ImageView) rootView.findViewById(R.id.submit_picture_button);
                submitButton = (Button) rootView.findViewById(R.id.submit_button);
                commentInput = (EditText) rootView.findViewById(R.id.comment_input);
                photoContainer = (LinearLayout) rootView.findViewById(R.id.photo_selected_container);
                photoPreview = (ImageView) rootView.findViewById(R.id.photo_preview);
                photoLayout = (RelativeLayout) rootView.findViewById(R.id.photo_preview_container);
                removePhotoIcon = (ImageView) rootView.findViewById(R.id.discount_clear_icon);
                cancelButton = (Button) rootView.findViewById(R.id.submit_comment_cancel);
                clearPhotoButton = (Button) rootView.findViewById(R.id.submit_comment_clear_photo);

                commentInput.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Focus is requested first so that the soft keyboard opens for this field.
                        commentInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.showSoftInput(commentInput, 0);
                        FlurryAgent.logEvent("response comment comment");
                    }
                });

                photoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("response comment_submit add photo");
                        dispatchTakePictureIntent();
                    }
                });

                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = commentInput.getText().toString();

                        // The text is taken exactly as typed, so only a fully empty field is
                        // rejected, and whitespace alone passes.
                        if (comment.isEmpty()) {
                            Toast.makeText(getActivity(), "Comment cannot be empty", Toast.LENGTH_SHORT).show();
                        } else {
                            final MaterialDialog md = RTAlertDialog.showLoading(getActivity(), "Submitting Comment...");
                            if (photoFile != null) {
                                // Uploads under the user_comment_images/ prefix with a freshly
                                // generated file name. The comment is posted only after the upload
                                // succeeds, so it can carry the uploaded URL.
                                RTAWSManager.uploadS3(photoFile, "user_comment_images/", RTImageUtil.generateFileName(), true, new RTAWSManager.S3UploadListener() {
                                    @Override
                                    public void onUploadSuccess(String url) {
                                        postComment(url);
                                        FlurryAgent.logEvent("response comments_submit success with_picture");
                                        md.dismiss();
                                    }

                                    @Override
                                    public void onPartUploaded(long uploaded, long total) {}

                                    @Override
                                    public void onUploadFailed(int code, String reason) {
                                        // On failure no comment is posted. The photo stays set, so
                                        // a retry uploads it again.
                                        logSubmitFailure("upload s3 fail");
                                        md.dismiss();
                                        RTAlertDialog.showErrorAlert("Loading error. Try again later.", getActivity());
                                    }
                                });
                            } else {
                                // An empty string stands for no image. The loading dialog closes
                                // as soon as postComment returns.
                                postComment("");
                                FlurryAgent.logEvent("response comments_submit success sans_picture");
                                md.dismiss();
                            }
                        }
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("response comment x header");
                        // A null comment tells the listener the user left without submitting.
                        listener.onCommentSubmitted(null);
                    }
                });

                clearPhotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("response comment_submit clear photo");
                        photoLayout.setVisibility(View.GONE);
                        photoButton.setVisibility(View.VISIBLE);
                        // Dropping the file makes the next submit take the no-photo branch.
                        photoFile = null;
                    }
                });
            }
            v = rootView;
        }

        return v;
    }

    public void dispatchTakePictureIntent() {
        // Opens the picker with the S3 image directory and the base name "comment_photo". The
        // chosen image comes back through a CommentPictureResultListener bound to this fragment.
        RTAlertDialog.showImagePickerDialog(
                getContext(),
                pictureHandler,
                RTFileHelper.getRovertownS3ImageDirectory(),
                "comment_photo",
                new CommentPictureResultListener(SubmitCommentFragment.this)
        );
    }

    public File getPhotoFile() {
        return photoFile;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public File setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
        return this.photoFile;
    }

    /**
     * Both IDs must be numeric strings, or Integer.parseInt throws. Longitude comes before
     * latitude in this call, and both are narrowed to float. The comment text is read again from
     * the input at call time.
     */
    private void postComment(String imageURL) {
        RTService.get().submitComment(
                Integer.parseInt(discount.getStoreData().getId()),
                Integer.parseInt(discount.getId()),
                (float) gpsTracker.getLongitude(),
                (float) gpsTracker.getLatitude(),
                commentInput.getText().toString(),imageURL,
                new CommentSubmitCallback(SubmitCommentFragment.this)
                );
    }

    /**
     * Logs the failure event with the given reason under a "reason" parameter.
     */
    private void logSubmitFailure(String reason) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("reason", reason);
        FlurryAgent.logEvent("response comments_submit fail", params);
    }

    /**
     * Static accessors used by the listener and callback classes.
     */
    public static EditText getCommentInput(SubmitCommentFragment fragment) {
        return fragment.commentInput;
    }

    public static SubmitCommentFragment.SubmitCommentListener getListener(SubmitCommentFragment fragment) {
        return fragment.listener;
    }

    public static LinearLayout getPhotoContainer(SubmitCommentFragment fragment) {
        return fragment.photoContainer;
    }

    public static RelativeLayout getPhotoLayout(SubmitCommentFragment fragment) {
        return fragment.photoLayout;
    }

    public static ImageView getPhotoPreview(SubmitCommentFragment fragment) {
        return fragment.photoPreview;
    }

    public static ImageView getRemovePhotoIcon(SubmitCommentFragment fragment) {
        return fragment.removePhotoIcon;
    }

    public static Animation getSlideAnimation(SubmitCommentFragment fragment) {
        return fragment.slideAnimation;
    }

    public static void postComment(SubmitCommentFragment fragment, String imageURL) {
        fragment.postComment(imageURL);
    }

    public static void reportSubmitFailure(SubmitCommentFragment fragment, String reason) {
        fragment.logSubmitFailure(reason);
    }

    /**
     * onCommentSubmitted receives the new comment, or null when the user cancels.
     */
    public interface SubmitCommentListener  {
            void onCommentSubmitted(CommentData comment);
        }
}
