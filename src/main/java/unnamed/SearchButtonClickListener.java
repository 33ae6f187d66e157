/*
 * On a click, runs the fragment's search.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.DiscountMainFragment;

public class SearchButtonClickListener implements View.OnClickListener
{
    final DiscountMainFragment fragment;

    public SearchButtonClickListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {fragment.search();}
}
