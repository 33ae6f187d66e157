package com.eltatra.rovertown.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class RTImageUtil {

    // longest side, in pixels, of a compressed photo and of a photo shown from a file
    private static final int MAX_IMAGE_SIZE = 1024;
    private static final int COMPRESS_QUALITY = 80;

    /**
     * Rewrites directory/fileName in place, scaled down to at most MAX_IMAGE_SIZE on its longest
     * side and compressed in the given format. A file that cannot be decoded is left as it is.
     */
    public static void compressBitmap(File directory, String fileName, Bitmap.CompressFormat format) {
        File file = new File(directory, fileName);
        Bitmap bitmap = decodeSampledBitmap(file.getAbsolutePath());
        if (bitmap == null)
            return;

        File tmp = new File(directory, fileName + ".tmp");
        boolean written = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tmp);
            boolean compressed = bitmap.compress(format, COMPRESS_QUALITY, out);
            out.flush();
            out.close();
            written = compressed;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
            bitmap.recycle();
        }
        if (!written || !tmp.renameTo(file))
            tmp.delete();
    }

    /**
     * Random name for an image file to upload.
     */
    public static String generateFileName() {
        return UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * True for the URLs of images uploaded to S3 by RTAWSManager.
     */
    public static boolean isAmazonS3Image(String url) {
        return url != null && url.startsWith(RTAWSManager.getS3BaseURL());
    }

    public static void setImageFromFilePath(ImageView imageView, String filePath) {
        Bitmap bitmap = decodeSampledBitmap(filePath);
        if (bitmap != null)
            imageView.setImageBitmap(bitmap);
    }

    private static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
