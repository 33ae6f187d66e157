/*
 * Colours every tab indicator in the discount container with the same orange resource, whatever
 * the position.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout.TabColorizer;

public class DiscountTabColorizer implements TabColorizer
{
    final DiscountContainerFragment fragment;

    public DiscountTabColorizer(DiscountContainerFragment fragment)
    {this.fragment = fragment;}

    /**
     * The colour comes from the fragment's resources, so this is only called while the fragment is
     * attached.
     */
    @Override
    public int getIndicatorColor(int position)
    {return fragment.getResources().getColor(R.color.rover_orange);}
}
