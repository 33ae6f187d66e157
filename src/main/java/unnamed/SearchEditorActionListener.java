/*
 * Runs the fragment's search when the keyboard's search action is pressed, and leaves every other
 * editor action to the default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.eltatra.rovertown.Fragment.DiscountMainFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    final DiscountMainFragment fragment;

    public SearchEditorActionListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public boolean onEditorAction(TextView v,int actionId,KeyEvent event)
    {
        // Returning true marks the action as consumed; false lets the system handle it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            fragment.search();
            return true;
        }
        else
            return false;
    }
}
