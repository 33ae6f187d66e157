/*
 * Draws a horizontal tab row with a colored indicator under the selected tab and a border along
 * the bottom edge. The page change listener feeds it a position and an offset through
 * setScrollPosition. onDraw slides the indicator between the current and next tab by that offset
 * and blends their colors when they differ. Colors come from a custom TabColorizer when one is
 * set, and otherwise from a built-in SimpleTabColorizer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

public class SlidingTabStrip extends LinearLayout {
	private final int bottomBorderThickness;
	private final Paint bottomBorderPaint;

	private final int indicatorThickness;
	private final Paint indicatorPaint;
	
	private final int borderColor;

	/**
	 * This default colorizer is used whenever no custom one is set, so setIndicatorColors only has
	 * an effect while the custom colorizer is null.
	 */
	private final SimpleTabColorizer defaultColorizer;
	private SlidingTabLayout.TabColorizer customTabColorizer;

	/**
	 * selectedPosition must be a valid child index whenever the strip has children, because onDraw
	 * reads that child without a check. selectionOffset is the fraction, from 0 to 1, of the way
	 * toward the next tab.
	 */
	private int selectedPosition;
	private float selectionOffset;

	public SlidingTabStrip(Context context) {
		this(context, null);
	}

	SlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A ViewGroup such as LinearLayout skips onDraw by default. Without this line the
		// indicator and border would never be drawn.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorForeground,
				outValue, true);
		// The theme's foreground color is the base for the bottom border. Only its red, green and
		// blue are kept, and the alpha below replaces the theme's own.
		final int themeForegroundColor = outValue.data;
		// An alpha of 0x26 is 38 out of 255, about 15% opacity.
		final int DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;

		borderColor = withAlpha(themeForegroundColor,
				(byte) DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);
		defaultColorizer = new SimpleTabColorizer();
		defaultColorizer.setIndicatorColors(0xFF33B5E5);

		// Multiplying by 0 makes this thickness always 0 px, so the border rectangle in onDraw has
		// zero height.
		bottomBorderThickness = (int) (0 * density);
		bottomBorderPaint = new Paint();
		bottomBorderPaint.setColor(borderColor);

		// The indicator is 3 dp tall. On a density-2 screen that is 6 px.
		indicatorThickness = (int) (3 * density);
		indicatorPaint = new Paint();
	}

	public void setCustomTabColorizer(
			SlidingTabLayout.TabColorizer customTabColorizer) {
		this.customTabColorizer = customTabColorizer;
		// invalidate makes the new colors appear on the next frame instead of waiting for another
		// scroll.
		invalidate();
	}

	public void setIndicatorColors(int... colors) {
		// Make sure that the custom colorizer is removed
		customTabColorizer = null;
		defaultColorizer.setIndicatorColors(colors);
		invalidate();
	}

	void setScrollPosition(int position, float positionOffset) {
		selectedPosition = position;
		selectionOffset = positionOffset;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		// A custom colorizer, when set, wins over the default one.
		final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null ? customTabColorizer
				: defaultColorizer;

		// Thick colored underline below the current selection
		if (childCount > 0) {
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			int color = tabColorizer.getIndicatorColor(selectedPosition);

			// The indicator only slides and blends when the drag has begun (offset above 0) and a
			// next tab exists; on the last tab it stays put.
			if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
				int nextColor = tabColorizer
						.getIndicatorColor(selectedPosition + 1);
				if (color != nextColor) {
					// blendColors weights its first argument by the ratio. With an offset of 0.25
					// and red channels of 200 for the next tab and 100 for the current one, the
					// result is 0.25 * 200 + 0.75 * 100 = 125.
					color = blendColors(nextColor, color, selectionOffset);
				}

				// Draw the selection partway between the tabs
				View nextTitle = getChildAt(selectedPosition + 1);
				// The edges are interpolated linearly. If the current tab spans 0 to 100 and the
				// next spans 100 to 220, an offset of 0.5 gives left 50 and right 160.
				left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset)
						* left);
				right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset)
						* right);
			}

			indicatorPaint.setColor(color);

			canvas.drawRect(left, height - indicatorThickness, right, height,
					indicatorPaint);
		}

		// Border along the entire bottom edge
		canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
				bottomBorderPaint);

	}

	/**
	 * Keeps the color's red, green and blue and replaces its alpha with the one given.
	 */
	private static int withAlpha(int color, byte alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color),
				Color.blue(color));
	}

	/**
	 * The result is built with Color.rgb, so it is always fully opaque, whatever the alpha of
	 * either input.
	 */
	private static int blendColors(int color1, int color2, float ratio) {
		final float inverseRatio = 1f - ratio;
		float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
		float g = (Color.green(color1) * ratio)
				+ (Color.green(color2) * inverseRatio);
		float b = (Color.blue(color1) * ratio)
				+ (Color.blue(color2) * inverseRatio);
		// Each channel is cut toward zero by the int casts. A blended value of 124.9 becomes 124.
		return Color.rgb((int) r, (int) g, (int) b);
	}


}
