package com.eltatra.rovertown.Util;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

import unnamed.S3DownloadTask;
import unnamed.S3UploadTask;

/**
 * S3 uploads and downloads of the app's images. The endpoint comes from the system property
 * "rt.s3.endpoint" and the keys from "rt.s3.access_key" / "rt.s3.secret_key"; objects are
 * addressed path-style, so an uploaded image's URL is endpoint/bucket/directory/key.
 */
public class RTAWSManager {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private static AmazonS3Client s3Client;

    public interface S3UploadListener {
        void onPartUploaded(long bytesTransferred, long totalBytes);

        void onUploadFailed(int errorCode, String errorMessage);

        void onUploadSuccess(String url);
    }

    public interface S3DownloadListener {
        void onPartDownloaded(long bytesTransferred, long totalBytes);

        void onDownloadFailed(int errorCode, String errorMessage);

        void onDownloadSuccess(File file);
    }

    public static synchronized AmazonS3Client getS3Client() {
        if (s3Client == null) {
            s3Client = new AmazonS3Client(new BasicAWSCredentials(
                    System.getProperty("rt.s3.access_key", "access_key"),
                    System.getProperty("rt.s3.secret_key", "secret_key")));
            s3Client.setEndpoint(getS3Endpoint());
            s3Client.setS3ClientOptions(new S3ClientOptions().withPathStyleAccess(true));
        }
        return s3Client;
    }

    private static String getS3Endpoint() {
        return System.getProperty("rt.s3.endpoint", "https://s3.amazonaws.com");
    }

    /**
     * Base of every object URL, ending in a slash.
     */
    public static String getS3BaseURL() {
        return RTFileHelper.getDirectoryFormattedString(getS3Endpoint());
    }

    /**
     * Uploads file as directory + key. The listener gets the object's URL on success.
     */
    public static void uploadS3(File file, String directory, String key, boolean publicRead, S3UploadListener listener) {
        new S3UploadTask(file, directory, key, publicRead, listener).execute();
    }

    /**
     * Downloads the object behind an S3 URL (one that isAmazonS3Image accepts) into
     * localDirectory/localFileName. The URL's path after the base is bucket/key.
     */
    public static void downloadS3(String localDirectory, String localFileName, String url, S3DownloadListener listener) {
        File file = RTFileHelper.createImageFile(localDirectory, localFileName);
        String path = url.substring(getS3BaseURL().length());
        int bucketEnd = path.indexOf('/');
        new S3DownloadTask(file, path.substring(0, bucketEnd), path.substring(bucketEnd + 1), listener).execute();
    }

    public static String getFullURL(String baseUrl, String bucket, String directory, String key) {
        return RTFileHelper.getDirectoryFormattedString(baseUrl) + bucket + "/" + directory + key;
    }

    public static String generateRandomFileName(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder name = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            name.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return name.toString();
    }

    public static void inputStreamToFile(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }
}
