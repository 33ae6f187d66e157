package com.eltatra.rovertown.Util;

/**
 * Append new buttons at the end so existing ordinals stay the same.
 */
public enum RTEnums$DiscountItemButtonType {
    RedeemDiscount, ViewBusinessInfo, Follow, Share, RateInStore, Feedback, Trigger, Profile
}
