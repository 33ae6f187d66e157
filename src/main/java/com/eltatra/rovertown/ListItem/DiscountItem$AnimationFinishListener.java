package com.eltatra.rovertown.ListItem;

/**
 * Called through AnimationEndListener when an animate() run completes.
 */
public interface DiscountItem$AnimationFinishListener
{
  public void onAnimationFinish();
}
