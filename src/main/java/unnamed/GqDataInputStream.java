/*
 * DataInputStream wrapper that keeps the gq.a it was created for.
 */
package unnamed;

import com.flurry.sdk.gq;

import java.io.DataInputStream;
import java.io.InputStream;

public class GqDataInputStream extends DataInputStream {
    final gq.a factory;

    public GqDataInputStream(gq.a factory, InputStream inputStream) {
        super(inputStream);
        this.factory = factory;
    }

    /**
     * close() is a no-op, so the wrapped stream stays open.
     */
    @Override
    public void close() {
    }
}
