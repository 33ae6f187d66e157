/*
 * Implements ha for gq: each a(int) call returns a new gq.a, and the version is not read.
 */
package unnamed;

import com.flurry.sdk.gp;
import com.flurry.sdk.gq;
import com.flurry.sdk.gx;
import com.flurry.sdk.ha;

public class ResponseBlockFactory implements ha<gq> {
    final gp owner;

    public ResponseBlockFactory(gp owner) {
        this.owner = owner;
    }

    @Override
    public gx<gq> a(int version) {
        return new gq.a();
    }
}
