/*
 * DataOutputStream wrapper that keeps the gq.a it was created for.
 */
package unnamed;

import com.flurry.sdk.gq;

import java.io.DataOutputStream;
import java.io.OutputStream;

public class GqDataOutputStream extends DataOutputStream {
    final gq.a factory;

    public GqDataOutputStream(gq.a factory, OutputStream outputStream) {
        super(outputStream);
        this.factory = factory;
    }

    /**
     * close() is a no-op, so the wrapped stream stays open.
     */
    @Override
    public void close() {
    }
}
