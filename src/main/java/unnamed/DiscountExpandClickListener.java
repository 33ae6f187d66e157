/*
 * On a click, expands the discount container by calling its expand method with a null argument.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.DiscountContainerFragment;

public class DiscountExpandClickListener implements View.OnClickListener
{
    final DiscountContainerFragment fragment;

    public DiscountExpandClickListener(DiscountContainerFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {fragment.expand(null);}
}
