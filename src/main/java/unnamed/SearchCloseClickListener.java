/*
 * On a click, logs an analytics event and closes the search UI through showCancel, passing whether
 * a search has run.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;

public class SearchCloseClickListener implements View.OnClickListener
{
    final DiscountMainFragment fragment;

    public SearchCloseClickListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        FlurryAgent.logEvent("ui search tap close");
        // Passes hasSearched as it is at the moment of the click.
        fragment.showCancel(fragment.hasSearched);
    }
}
