/*
 * Pull-to-refresh hook that, when the library runs it, starts the header's reset animation, which
 * it gets from DiscountRefreshHeader.getResetAnimation.
 */
package unnamed;

import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;

import in.srain.cube.views.ptr.PtrUIHandlerHook;

public class RefreshHeaderStartHook extends PtrUIHandlerHook {
    final DiscountRefreshHeader header;

    public RefreshHeaderStartHook(DiscountRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.startAnimation(DiscountRefreshHeader.getResetAnimation(header));
    }
}
