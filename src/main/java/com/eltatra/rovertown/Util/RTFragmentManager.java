/*
 * Wraps a support FragmentManager to swap, remove and pop fragments in the one container
 * FRAGMENT_LAYOUT_ID. replaceFragment records each swap on the back stack under its tag.
 * replaceNoBackStack removes the current fragment and adds the new one with no back stack entry,
 * so Back does not return to the removed fragment. popFullBackStack and the lookup methods all
 * read whatever fragment currently sits in that container.
 */
package com.eltatra.rovertown.Util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.R;

public class RTFragmentManager {

    public static final int ACTIVITY_ROOT_LAYOUT_ID = R.id.narrow_layout_container;
    public static final int FRAGMENT_LAYOUT_ID = R.id.narrow_fragment_container;

    FragmentManager fragmentManager;

    public RTFragmentManager(FragmentManager manager, int layoutID)
    {
        fragmentManager = manager;
    }


    public void removeFragment(Fragment fragment)
    {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commit();
    }

    public void removeTopFragment()
    {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragmentManager.findFragmentById(FRAGMENT_LAYOUT_ID));
        ft.commit();
    }

    public void replaceNoBackStack(Fragment fragment, String tag, NavigationBaseActivity.PageTransitionType transitionType)
    {
        Fragment current = fragmentManager.findFragmentById(FRAGMENT_LAYOUT_ID);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (current != null) ft.remove(current);

        // SlideBack uses the SlideIn resources with the enter/exit pair and the pop pair swapped.
        // Any other transition type adds no custom animation.
        switch(transitionType)
        {
            case SlideIn: ft.setCustomAnimations(2130968587, 2130968591, 2130968588, 2130968592); break;
            case SlideBack: ft.setCustomAnimations(2130968588, 2130968592, 2130968587, 2130968591); break;
            case SlideUp: ft.setCustomAnimations(2130968589, 2130968593, 2130968586, 2130968590); break;
            default: break;
        }

        ft.add(FRAGMENT_LAYOUT_ID, fragment, tag);
        ft.commit();
    }

    public void replaceFragment(Fragment fragment, String tag, NavigationBaseActivity.PageTransitionType transitionType)
    {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // setCustomAnimations is called before replace because it applies only to operations added
        // to the transaction after it.
        switch(transitionType)
        {
            case SlideIn: ft.setCustomAnimations(2130968587, 2130968591, 2130968588, 2130968592); break;
            case SlideBack: ft.setCustomAnimations(2130968588, 2130968592, 2130968587, 2130968591); break;
            case SlideUp: ft.setCustomAnimations(2130968589, 2130968593, 2130968586, 2130968590); break;
            default: break;
        }

        ft.replace(FRAGMENT_LAYOUT_ID, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    public void manuallyPopFragment()
    {
        // popBackStack is asynchronous: the top entry is removed when the manager next runs its
        // pending work, not before this method returns.
        fragmentManager.popBackStack();
    }

    /**
     * Pops all but the first back stack entry synchronously; a count of 4 gives 3 pops, and a
     * count of 0 or 1 gives none. Because the pops run immediately, the lookup below sees the
     * resulting fragment. The result is returned only when it is a DiscountMainFragment, otherwise
     * null.
     */
    public DiscountMainFragment popFullBackStack()
    {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount - 1; i++)
        {
            fragmentManager.popBackStackImmediate();
        }

        Fragment fragment = fragmentManager.findFragmentById(FRAGMENT_LAYOUT_ID);
        if (fragment instanceof DiscountMainFragment) {
            return (DiscountMainFragment) fragment;
        }

        return null;
    }

    /**
     * Compares exact classes, so a subclass of cls does not match. A fragment must be in the
     * container, or getClass is called on null and throws.
     */
    public boolean currFragmentIsOfClass(Class<?> cls)
    {
        Class<?> currentClass = fragmentManager.findFragmentById(FRAGMENT_LAYOUT_ID).getClass();
        return currentClass.equals(cls);
    }

    public Fragment getCurrentFragment()
    {
        return fragmentManager.findFragmentById(FRAGMENT_LAYOUT_ID);
    }
}
