package unnamed;

import com.eltatra.rovertown.Util.RTImageThreadLoader;

import java.net.URL;

public final class ImageLoadRequest {

    public URL url;
    public RTImageThreadLoader.ImageLoadedListener listener;

    final RTImageThreadLoader loader;

    /**
     * RTImageThreadLoader creates the requests. url and listener are set afterwards.
     */
    public ImageLoadRequest(final RTImageThreadLoader loader) {
        this.loader = loader;
    }
}
