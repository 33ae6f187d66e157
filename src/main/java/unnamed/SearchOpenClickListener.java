/*
 * Opens the search UI on the discount screen. It swaps the icon to a close drawable, shows the
 * options container, hides the tab strip, focuses the search field with the keyboard, marks that
 * the search button was pressed, and stops swiping between pages.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.R;

public class SearchOpenClickListener implements View.OnClickListener
{
    final DiscountMainFragment fragment;

    public SearchOpenClickListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        // A visible options container means search is already open, so a second tap does nothing
        // and logs no event.
        if (DiscountMainFragment.getOptionsContainer(fragment).getVisibility() == View.VISIBLE)
            return;
        FlurryAgent.logEvent("ui search tap open");
        DiscountMainFragment.getSearchIcon(fragment).setBackgroundResource(R.drawable.ic_close_white_36dp);
        DiscountMainFragment.getOptionsContainer(fragment).setVisibility(View.VISIBLE);
        DiscountMainFragment.getTabStrip(fragment).setVisibility(View.INVISIBLE);
        // The field is focused before showSoftInput, because the keyboard is requested for that
        // view.
        DiscountMainFragment.getSearchEdit(fragment).requestFocus();
        InputMethodManager imm = (InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(DiscountMainFragment.getSearchEdit(fragment), InputMethodManager.SHOW_IMPLICIT);
        fragment.searchButtonPressed = true;
        // Paging is turned off so a horizontal swipe cannot change category while search is open.
        DiscountMainFragment.getViewPager(fragment).setPagingEnabled(false);
    }
}
