package unnamed;

import com.eltatra.rovertown.Util.RTImageThreadLoader;

import java.net.URL;

public final class ImageLoadRequest {

    public URL url;
    public RTImageThreadLoader.ImageLoadedListener listener;

    final RTImageThreadLoader loader;

    /**
     * The constructor is private, so only this class creates requests. url and listener are set
     * afterwards.
     */
    private ImageLoadRequest(final RTImageThreadLoader loader) {
        this.loader = loader;
    }
}
