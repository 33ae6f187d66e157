/*
 * Calls disconnect() on gl.a(request), when that is non-null, on this separate thread.
 */
package unnamed;

import com.flurry.sdk.gl;

public class ConnectionDisconnectThread extends Thread {
    final gl request;

    public ConnectionDisconnectThread(gl request) {
        this.request = request;
    }

    @Override
    public void run() {
        // Every Throwable is caught and dropped, so the thread ends quietly.
        try {
            if (gl.a(this.request) != null) {
                gl.a(this.request).disconnect();
            }
        } catch (Throwable th) {
        }
    }
}
