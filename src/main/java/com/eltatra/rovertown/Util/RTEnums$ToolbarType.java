package com.eltatra.rovertown.Util;

/**
 * None means no toolbar; order here sets each ordinal value.
 */
public enum RTEnums$ToolbarType {
    None, Default, BoneBadge, Pushed, DiscountMain
}
