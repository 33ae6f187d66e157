/*
 * Builds local file paths and copies content into them. getRovertownS3ImageDirectory forms the app
 * folder under the public Pictures directory. getDirectoryFormattedString makes sure a path ends
 * in a slash. createImageFile and copyFile create any missing target directories first. Copy
 * errors are logged and not thrown, and copyFile returns nothing, so callers get no sign that a
 * copy failed.
 */
package com.eltatra.rovertown.Util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RTFileHelper {

    public static final String ROVERTOWN_SUBDIRECTORY = "rovertown_app/";

    public static final String LOCAL_PROFILE_PHOTO_FILENAME = "profile_photo";
    public static final String LOCAL_STUDENT_ID_FILENAME = "student_id";
    public static final String LOCAL_COMMENT_PHOTO_FILENAME = "comment_photo";
    public static final String LOCAL_SUBMIT_DISCOUNT_PHOTO_FILENAME = "submit_discount_photo";

    /**
     * Returns a File handle without creating the file; only missing directories are made, and the
     * result of mkdirs is ignored. A null path or a null filename gives null.
     */
    public static File createImageFile(String absolutePath, String filename) {
        String path = absolutePath;
        File file = null;

        if (path != null && filename != null) {
            File fileDir = new File(path);
            if(!fileDir.exists())
            {
                fileDir.mkdirs();
            }

            file = new File(path, filename);
        }

        return file;
    }

    public static void copyFile(Context context, Uri srcUri, String dstPath, String dstName) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File fileDir = new File(dstPath);
            if(!fileDir.exists())
            {
                fileDir.mkdirs();
            }
            // Adds the separator when it is missing, so "/data/x" with "a.jpg" becomes
            // "/data/x/a.jpg". An empty dstPath throws here on index -1, and the error is only
            // logged.
            String lastChar = dstPath.toCharArray()[dstPath.length()-1] + "";
            if (!lastChar.equals("/"))
            {
                dstPath += "/";
            }
            in = context.getContentResolver().openInputStream(srcUri);
            out = new FileOutputStream(dstPath+dstName);

            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        }
        catch (FileNotFoundException fnfe1) {
            Log.e("FILE_ERR", fnfe1.getMessage());
        }
        catch (Exception e) {
            Log.e("FILE_ERR", e.getMessage());

        }
        finally {
            // Runs even when the copy fails partway through, so both streams are released. Closing
            // a stream that was already closed above has no effect.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FILE_ERR", e.getMessage());
            }
        }
    }

    /**
     * Null or empty input gives null. Otherwise a slash is added once: "pics" becomes "pics/", and
     * "pics/" is left as it is.
     */
    public static String getDirectoryFormattedString(String dir)
    {
        String dirFormatted = dir;

        if (dirFormatted != null && dirFormatted.length() > 0) {
            char lastChar = dirFormatted.charAt(dirFormatted.length() - 1);
            if (lastChar != '/')
                dirFormatted += "/";
        } else {
            dirFormatted = null;
        }

        return dirFormatted;
    }

    public static String getRovertownS3ImageDirectory()
    {
        String publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // Normalising the path first leaves exactly one slash between the Pictures path and
        // ROVERTOWN_SUBDIRECTORY.
        publicDirectory = getDirectoryFormattedString(publicDirectory);
        return publicDirectory + ROVERTOWN_SUBDIRECTORY;
    }
}
