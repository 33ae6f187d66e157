/*
 * Gets a picture for a caller, either from an image picker or from the camera, and saves it into a
 * file created from the given directory and name. Both paths create the target file first and
 * check that some app can handle the intent. They then register a result listener on the activity
 * before starting the activity for result, so the listener is in place when the result comes back.
 * Failures reach the optional listener as -1 when the file cannot be created and -3 when no app
 * handles the intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTFileHelper;

import java.io.File;

/**
 * Implementation for the getPictureHandler interface, usually for getting local images
 * from the user
 *
 */
public class NavigationPictureHandler implements GetPictureHandler{
    final NavigationBaseActivity activity;
    public NavigationPictureHandler(NavigationBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void getLocalPicture(String dirPath, String filename, final PictureResultListener listener) {
        File file = null;

        // The picker is limited to image types. PickImageResultListener later copies the chosen
        // content into the file.
        Intent takePictureIntent = new Intent(Intent.ACTION_PICK);
        takePictureIntent.setType("image/*");
        try {
           file = RTFileHelper.createImageFile(dirPath, filename);
            // A null file and a failure to create it both report -1, and nothing is launched.
            if(file==null) {
               if(listener!=null) {
                   listener.onFailed(-1,"Invalid directory");
               }
               return;
           }
        } catch (Exception e) {
            if(listener!=null) {
                listener.onFailed(-1, "Invalid directory");
            }
            return;
        }
        // Checks for a picker app before opening the picker
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            if(listener!=null) {
                listener.onFailed(-3, "Failed to start activity");
            }
        } else {
            activity.setOnActivityResultListener(new PickImageResultListener(this,file,filename,listener));
            activity.startActivityForResult(takePictureIntent, 14);
        }
    }

    @Override
    public void takePicture(String dirPath, String filename,final PictureResultListener listener) {
        File file = null;

        try {
            file = RTFileHelper.createImageFile(dirPath,filename);
            if(file==null) {
                if(listener!=null) {
                    listener.onFailed(-1,"Invalid directory");
                }
                return;
            }
        } catch (Exception e) {
            if(listener!=null) {
                listener.onFailed(-1, "Invalid directory");
            }
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            if(listener!=null) {
                listener.onFailed(-3, "Failed to start activity");
            }
        } else {
            // The camera writes the photo straight into the created file, so
            // CaptureImageResultListener only has to compress and check it.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
            activity.setOnActivityResultListener(new CaptureImageResultListener(this,file,filename,listener));
            activity.startActivityForResult(takePictureIntent, 15);
        }
    }
}
