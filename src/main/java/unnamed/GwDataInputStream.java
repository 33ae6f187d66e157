/*
 * DataInputStream wrapper that keeps the gw it was created for.
 */
package unnamed;

import com.flurry.sdk.gw;

import java.io.DataInputStream;
import java.io.InputStream;

public class GwDataInputStream extends DataInputStream {
    final gw stream;

    public GwDataInputStream(gw stream, InputStream inputStream) {
        super(inputStream);
        this.stream = stream;
    }

    /**
     * close() is a no-op, so the wrapped stream stays open.
     */
    @Override
    public void close() {
    }
}
