package com.eltatra.rovertown.ListItem;

/**
 * Direction passed to animate(): open or close the discount.
 */
public enum DiscountItem$AnimationType
{
  EXPAND, CONDENSE
}
