/*
 * Forwards three gl.c callbacks to the held gk.
 */
package unnamed;

import com.flurry.sdk.gk;
import com.flurry.sdk.gl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RequestStreamListener implements gl.c {
    final gk request;

    public RequestStreamListener(gk request) {
        this.request = request;
    }

    @Override
    public void a(gl httpRequest, OutputStream outputStream) throws IOException {
        // Runs only if gk.a and gk.b are both non-null; gk.b's a then gets the stream and gk.a's
        // value.
        if (gk.a(this.request) != null && gk.b(this.request) != null) {
            gk.b(this.request).a(outputStream, gk.a(this.request));
        }
    }

    @Override
    public void a(gl httpRequest, InputStream inputStream) throws IOException {
        // Requires httpRequest.d() to be true and gk.c to be non-null; the result of gk.c's b is
        // stored through gk.a.
        if (httpRequest.d() && gk.c(this.request) != null) {
            gk.a(this.request, gk.c(this.request).b(inputStream));
        }
    }

    @Override
    public void a(gl httpRequest) {
        gk.d(this.request);
    }
}
