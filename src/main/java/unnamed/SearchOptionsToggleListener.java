/*
 * Toggles the search options bar. Each click logs a show or hide event, flips the bar between
 * visible and gone, sets the button label to match, and then inverts the optionsIsShowing flag.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;

public class SearchOptionsToggleListener implements View.OnClickListener
{
    final DiscountMainFragment fragment;

    public SearchOptionsToggleListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        // The branch follows the flag as it was before this click; the flip comes after.
        if (!fragment.optionsIsShowing)
        {
            FlurryAgent.logEvent("ui search tap show_options");
            DiscountMainFragment.getSearchBar(fragment).setVisibility(View.VISIBLE);
            DiscountMainFragment.getOptionsButton(fragment).setText("Hide");
        }
        else
        {
            FlurryAgent.logEvent("ui search tap hide_options");
            DiscountMainFragment.getSearchBar(fragment).setVisibility(View.GONE);
            DiscountMainFragment.getOptionsButton(fragment).setText("Options");
        }
        // Visibility and flag must change together, or the next click would show an already shown
        // bar.
        fragment.optionsIsShowing = !fragment.optionsIsShowing;
    }
}
