/*
 * DataOutputStream wrapper that keeps the gw it was created for.
 */
package unnamed;

import com.flurry.sdk.gw;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class GwDataOutputStream extends DataOutputStream {
    final gw stream;

    public GwDataOutputStream(gw stream, OutputStream outputStream) {
        super(outputStream);
        this.stream = stream;
    }

    /**
     * close() is a no-op, so the wrapped stream stays open.
     */
    @Override
    public void close() {
    }
}
