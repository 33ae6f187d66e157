/*
 * DataOutputStream wrapper that keeps the gz it was created for.
 */
package unnamed;

import com.flurry.sdk.gz;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class GzDataOutputStream extends DataOutputStream {
    final gz stream;

    public GzDataOutputStream(gz stream, OutputStream outputStream) {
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
