/*
 * Lookup from PageTransitionType ordinal to a switch case number: None is 1, SlideIn 2, SlideUp 3,
 * SlideBack 4, and any unlisted constant stays 0, which matches no case.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;

/**
 * Maps the ordinal of each page transition type to its case index in a switch.
 */
public class PageTransitionTypeMap {
	public static final int[] PAGE_TRANSITION_TYPE_CASES = new int[NavigationBaseActivity.PageTransitionType.values().length];

	static {
		// Each entry is guarded on its own, so a constant missing at run time throws
		// NoSuchFieldError and leaves only its own slot at 0.
		try {
			PAGE_TRANSITION_TYPE_CASES[NavigationBaseActivity.PageTransitionType.None.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			PAGE_TRANSITION_TYPE_CASES[NavigationBaseActivity.PageTransitionType.SlideIn.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			PAGE_TRANSITION_TYPE_CASES[NavigationBaseActivity.PageTransitionType.SlideUp.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			PAGE_TRANSITION_TYPE_CASES[NavigationBaseActivity.PageTransitionType.SlideBack.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
