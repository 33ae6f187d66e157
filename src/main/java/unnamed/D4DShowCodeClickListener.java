/*
 * On click, fetches the explanation fragment's handler and asks it to show the code; the handler
 * is looked up on each click rather than stored.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.D4DExplanationFragment;

public class D4DShowCodeClickListener implements View.OnClickListener {

    final D4DExplanationFragment fragment;
    public D4DShowCodeClickListener(D4DExplanationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        D4DExplanationFragment.getExpHandler(fragment).showCode();
    }
}
