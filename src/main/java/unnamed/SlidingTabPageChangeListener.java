package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

/**
 * Keeps a SlidingTabLayout in step with its ViewPager through static accessors on the layout.
 * While the pager scrolls, onPageScrolled moves the strip's indicator and scrolls the tab row by
 * the fraction dragged. onPageSelected marks the selected tab and snaps into place only when the
 * pager is idle. Every event is then passed on to the layout's own page change listener, if one is
 * set.
 */
public class SlidingTabPageChangeListener implements ViewPager.OnPageChangeListener {
		final SlidingTabLayout tabLayout;
		/**
		 * Starts at 0, which equals ViewPager.SCROLL_STATE_IDLE. A selection before any state
		 * change is therefore treated as idle.
		 */
		private int scrollState;

		public SlidingTabPageChangeListener(SlidingTabLayout tl) {
			tabLayout = tl;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			int tabCount = SlidingTabLayout.getTabStrip(tabLayout).getChildCount();

			// Make sure we have a valid tab layout
			if (tabCount != 0 && position >= 0 && position < tabCount) {
				// Set the current scroll position in the strip
				SlidingTabLayout.getTabStrip(tabLayout).setScrollPosition(position, positionOffset);

				// Now get the tab at the current position
				View selectedTab = SlidingTabLayout.getTabStrip(tabLayout).getChildAt(position);
				// The extra scroll is the dragged fraction of the current tab's width. For
				// example, an offset of 0.5 on a 120 px tab gives 60 px.
				int extraOffset = (selectedTab != null) ? (int) (positionOffset * selectedTab
						.getWidth()) : 0;

				// Scroll the tab container so the tab is aligned
				SlidingTabLayout.scrollToTab(tabLayout, position, extraOffset);

				if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
					SlidingTabLayout.getPageChangeListener(tabLayout).onPageScrolled(position, positionOffset,
							positionOffsetPixels);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			scrollState = state;

			if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
				SlidingTabLayout.getPageChangeListener(tabLayout).onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// During a drag or settle, onPageScrolled already moves the indicator. Snapping here
			// only when idle avoids jumping ahead of that motion.
			if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
				SlidingTabLayout.getTabStrip(tabLayout).setScrollPosition(position, 0f);
				SlidingTabLayout.scrollToTab(tabLayout, position, 0);
			}

			// Exactly one child is marked selected: the one whose index equals the new position.
			for (int i = 0; i < SlidingTabLayout.getTabStrip(tabLayout).getChildCount(); i++) {
				SlidingTabLayout.getTabStrip(tabLayout).getChildAt(i).setSelected(position == i);
			}

			if (SlidingTabLayout.getPageChangeListener(tabLayout) != null) {
				SlidingTabLayout.getPageChangeListener(tabLayout).onPageSelected(position);
			}
		}

	}
