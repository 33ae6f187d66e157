/*
 * DataInputStream wrapper that keeps the gs.a it was created for.
 */
package unnamed;

import com.flurry.sdk.gs;

import java.io.DataInputStream;
import java.io.InputStream;

public class GsDataInputStream extends DataInputStream {
    final gs.a stream;

    public GsDataInputStream(gs.a stream, InputStream inputStream) {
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
