/*
 * Runnable that writes one bitmap into a WebImageCache's directory as a PNG file. It does nothing
 * when the cache reports its storage as not ready. Otherwise the file name comes from the cache's
 * own mapping of fileName, and the stream is flushed and closed in a finally block whatever the
 * compress step did.
 */
package unnamed;

import android.graphics.Bitmap;

import com.eltatra.rovertown.ThirdParty.SmartImageView.WebImageCache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCacheWriter implements Runnable
{
    final WebImageCache cache;
    final String fileName;
    final Bitmap bitmap;

    public BitmapCacheWriter ( WebImageCache cache, String fileName, Bitmap bitmap )
    {
        this.cache = cache;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    public void run()
    {
        if (!WebImageCache.isStorageReady(cache))
            return;

        BufferedOutputStream out = null;

        try
        {
            // Output goes through a 2 KB (2 * 1024 byte) buffer. A FileNotFoundException from
            // opening the FileOutputStream is only printed, and out then stays null.
            out = new BufferedOutputStream(new FileOutputStream(
                    new File(WebImageCache.getCacheDirectory(cache), WebImageCache.getCacheFileName(cache,fileName))),
                    2 * 1024);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch ( FileNotFoundException e )
        {
            e.printStackTrace();
        }
        finally
        {
            if ( out != null )
            {
                try
                {
                    // The inner finally makes close run even when flush throws.
                    try
                    {
                        out.flush();
                    }
                    finally
                    {
                        out.close();
                    }
                }
                catch ( IOException e )
                {
                    // failing to flush or close the cache file is reported like other write errors
                    e.printStackTrace();
                }
            }
        }
    }
}
