/*
 * On each notify, calls gd.a with the fi event's flag a, and calls the owner's e() only when that
 * flag is true.
 */
package unnamed;

import com.flurry.sdk.fi;
import com.flurry.sdk.fx;
import com.flurry.sdk.fy;
import com.flurry.sdk.gd;
import com.flurry.sdk.gp;

public class NetworkStateListener implements fy {
    final gp owner;

    public NetworkStateListener(gp owner) {
        this.owner = owner;
    }

    @Override
    public void notify(fx event) {
        // Events that are not fi instances throw ClassCastException here.
        handleNetworkState((fi) event);
    }

    public void handleNetworkState(fi networkEvent) {
        gd.a(4, this.owner.c, "onNetworkStateChanged : isNetworkEnable = " + networkEvent.a);
        if (networkEvent.a) {
            this.owner.e();
        }
    }
}
