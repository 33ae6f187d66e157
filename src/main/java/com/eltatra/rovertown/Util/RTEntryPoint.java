/*
 * Static entry points that pass work on to other helpers. enterApp asks RTService for the majors
 * and wraps the caller's callback in MajorsCallback. downloadImage and deleteLocalID both act on
 * the same local file, LOCAL_STUDENT_ID_FILENAME in RTFileHelper's S3 image directory.
 */
package com.eltatra.rovertown.Util;

import android.util.Log;

import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

import java.io.File;

import retrofit.client.Response;

import unnamed.MajorsCallback;
import unnamed.S3DownloadCallback;

public class RTEntryPoint {

    public static void downloadImage(String photoUrl, Response response, RTRestCallback callback)
    {
        downloadS3Image(photoUrl, response, callback);
    }

    public static void enterApp(final RTRestCallback callback) {
        RTService.get().getMajors(new MajorsCallback(callback));
    }

    public static void deleteLocalID() {
        File student_id;
        try {
            student_id = new File(RTFileHelper.getRovertownS3ImageDirectory(), RTFileHelper.LOCAL_STUDENT_ID_FILENAME);
            student_id.delete();
        }
        catch (Exception e) {
            Log.d("Student ID", "deleteLocalID(): Student ID not found locally");
        }
    }

    private static void downloadS3Image(String photoUrl, Response response, final RTRestCallback callback) {
        // Only URLs that RTImageUtil accepts as S3 images are downloaded. Any other URL returns at
        // once and never reaches the callback.
        if (RTImageUtil.isAmazonS3Image(photoUrl)) {
            RTAWSManager.downloadS3(RTFileHelper.getRovertownS3ImageDirectory(), RTFileHelper.LOCAL_STUDENT_ID_FILENAME, photoUrl, new S3DownloadCallback(callback, response));
        }
    }
}
