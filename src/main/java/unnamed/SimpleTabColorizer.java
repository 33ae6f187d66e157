/*
 * Gives tab indicator colors from a fixed list, cycling through it by tab position.
 */
package unnamed;

import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {

		private int[] indicatorColors;

		@Override
		public final int getIndicatorColor(int position) {
			// For example, with three colors, position 4 uses index 4 % 3 = 1. An empty array here
			// throws ArithmeticException, and an unset one throws NullPointerException.
			return indicatorColors[position % indicatorColors.length];
		}

		void setIndicatorColors(int... colors) {
			indicatorColors = colors;
		}
	}
