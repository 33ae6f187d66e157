/*
 * Handles the image picker's result for NavigationPictureHandler.getLocalPicture. On success it
 * copies the picked content into the prepared file's directory under fileName, compresses it as
 * JPEG and reports the file; on cancel it calls onCancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Listener.OnActivityResultListener;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;

class PickImageResultListener implements OnActivityResultListener {
    final NavigationPictureHandler owner;
    final File file;
    final String fileName;
    final GetPictureHandler.PictureResultListener listener;
    PickImageResultListener(NavigationPictureHandler owner, File file, String fileName, GetPictureHandler.PictureResultListener listener) {
        this.owner = owner;
        this.file = file;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result must carry data, since its URI is read without a null check.
            Uri uri = data.getData();
            RTFileHelper.copyFile(owner.activity.activityInstance,uri, file.getParent(), fileName);
            RTImageUtil.compressBitmap(file.getParentFile(), fileName, Bitmap.CompressFormat.JPEG);

            if(listener!=null){
                // Success depends only on the prepared file existing after the copy and
                // compression; otherwise -2 is reported. Other result codes lead to no listener
                // call.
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
