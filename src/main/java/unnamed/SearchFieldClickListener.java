/*
 * Only logs an analytics event when the search field is tapped; the field's behaviour is left
 * alone.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;

public class SearchFieldClickListener implements View.OnClickListener
{
    final DiscountMainFragment fragment;

    public SearchFieldClickListener(DiscountMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {FlurryAgent.logEvent("ui search tap search_field");}
}
