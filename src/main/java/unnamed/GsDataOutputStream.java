/*
 * DataOutputStream wrapper that keeps the gs.a it was created for.
 */
package unnamed;

import com.flurry.sdk.gs;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class GsDataOutputStream extends DataOutputStream {
    final gs.a stream;

    public GsDataOutputStream(gs.a stream, OutputStream outputStream) {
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
