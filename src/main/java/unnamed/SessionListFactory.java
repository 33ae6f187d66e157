/*
 * Implements ha for lists of gs: each a(int) call returns a new gw wrapped around a new gs.a.
 */
package unnamed;

import com.flurry.sdk.gr;
import com.flurry.sdk.gs;
import com.flurry.sdk.gw;
import com.flurry.sdk.gx;
import com.flurry.sdk.ha;

import java.util.List;

public class SessionListFactory implements ha<List<gs>> {
    final gr owner;

    public SessionListFactory(gr owner) {
        this.owner = owner;
    }

    /**
     * The version argument is not read.
     */
    @Override
    public gx<List<gs>> a(int version) {
        return new gw<>(new gs.a());
    }
}
