package unnamed;

import android.view.View;

import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

/**
 * Switches the ViewPager to the page of whichever tab in the tab strip was clicked.
 */
public class SlidingTabClickListener implements View.OnClickListener {
		final SlidingTabLayout tabLayout;

		public SlidingTabClickListener(SlidingTabLayout tl) {
			tabLayout = tl;
		}

		@Override
		public void onClick(View v) {
			// The clicked view is matched by identity against each child of the strip, and its
			// index becomes the page index. A view not in the strip changes nothing.
			for (int i = 0; i < SlidingTabLayout.getTabStrip(tabLayout).getChildCount(); i++) {
				if (v == SlidingTabLayout.getTabStrip(tabLayout).getChildAt(i)) {
					SlidingTabLayout.getViewPager(tabLayout).setCurrentItem(i);
					return;
				}
			}
		}
	}
