/*
 * Fills a table indexed by gl.a ordinal, giving kPost, kPut, kDelete, kHead and kGet the values 1
 * to 5 in that order.
 */
package unnamed;

import com.flurry.sdk.gl;

public class HttpMethodSwitchMap {
    // Maps request method constants to switch case indices
    public static final int[] $SwitchMap$com$flurry$sdk$gl$a = new int[gl.a.values().length];

    static {
        // Each lookup is guarded on its own: a constant missing at run time raises
        // NoSuchFieldError, its slot keeps the default 0, and the remaining slots still fill.
        try {
            $SwitchMap$com$flurry$sdk$gl$a[gl.a.kPost.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$flurry$sdk$gl$a[gl.a.kPut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$flurry$sdk$gl$a[gl.a.kDelete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$flurry$sdk$gl$a[gl.a.kHead.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$flurry$sdk$gl$a[gl.a.kGet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
