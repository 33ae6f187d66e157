/*
 * Handles the camera's result for a photo started by NavigationPictureHandler.takePicture, which
 * had the camera write straight into the prepared file. On success it compresses that file as JPEG
 * and reports it to the caller's listener; on cancel it calls onCancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Listener.OnActivityResultListener;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;

class CaptureImageResultListener implements OnActivityResultListener {
    final NavigationPictureHandler owner;
    final File file;
    final String fileName;
    final GetPictureHandler.PictureResultListener listener;
    CaptureImageResultListener(NavigationPictureHandler owner, File file, String fileName, GetPictureHandler.PictureResultListener listener) {
        this.owner = owner;
        this.file = file;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Compression is given the file's directory and fileName rather than the File object
            // itself.
            RTImageUtil.compressBitmap(file.getParentFile(), fileName, Bitmap.CompressFormat.JPEG);
            if(listener!=null){
                // -2 is reported when no file exists after compression. Result codes other than OK
                // or CANCELED, and the requestCode, are ignored.
                if(file.exists()){
                    listener.onSuccess(file);
                }else{
                    listener.onFailed(-2, "Could not get picture");
                }
            }
        } else if(resultCode == Activity.RESULT_CANCELED){
            if(listener!=null){
                listener.onCancel();
            }
        }
    }
}
