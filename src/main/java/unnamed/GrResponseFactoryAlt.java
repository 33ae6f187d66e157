/*
 * Implements ha for gq: every a(int) call returns a new gq.a, and the version is ignored.
 */
package unnamed;

import com.flurry.sdk.gq;
import com.flurry.sdk.gr;
import com.flurry.sdk.gx;
import com.flurry.sdk.ha;

public class GrResponseFactoryAlt implements ha<gq> {
    final gr owner;

    public GrResponseFactoryAlt(gr owner) {
        this.owner = owner;
    }

    @Override
    public gx<gq> a(int version) {
        return new gq.a();
    }
}
