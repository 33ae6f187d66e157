package com.eltatra.rovertown.ThirdParty.SmartPagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Extension of FragmentStatePagerAdapter which intelligently caches 
 * all active fragments and manages the fragment lifecycles.
 * Usage involves extending from SmartFragmentStatePagerAdapter as you would any other PagerAdapter.
 * 
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Maps position to the live fragment. It holds only positions between instantiateItem and
	 * destroyItem.
	 */
	private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
	
	// Constructor of the classes
	public SmartFragmentStatePagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Registered after super, so the stored fragment is the one super returns, whether it was
		// created or reused.
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		fragments.put(position, fragment);
		return fragment;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Unregistered before super destroys it, so getRegisteredFragment never hands out a
		// fragment being removed.
		fragments.remove(position);
		super.destroyItem(container, position, object);
	}
	
	// Returns the fragment for the position (if instantiated)
	public Fragment getRegisteredFragment(int position) {
		// Returns null for any position not currently instantiated.
		return fragments.get(position);
	}
}
