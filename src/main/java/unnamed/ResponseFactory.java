/*
 * Implements ha for gq: every a(int) call returns a new gq.a, ignoring the version.
 */
package unnamed;

import com.flurry.sdk.gp;
import com.flurry.sdk.gq;
import com.flurry.sdk.gx;
import com.flurry.sdk.ha;

public class ResponseFactory implements ha<gq> {
    final gp owner;

    public ResponseFactory(gp owner) {
        this.owner = owner;
    }

    @Override
    public gx<gq> a(int version) {
        return new gq.a();
    }
}
