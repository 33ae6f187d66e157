package com.eltatra.rovertown.Handler;

import java.io.File;

/**
 * Takes a camera picture or picks a gallery image into the file dirPath/filename.
 */
public interface GetPictureHandler {
    interface PictureResultListener {
        void onSuccess(File file);

        void onFailed(int code, String message);

        void onCancel();
    }

    void getLocalPicture(String dirPath, String filename, PictureResultListener listener);

    void takePicture(String dirPath, String filename, PictureResultListener listener);
}
