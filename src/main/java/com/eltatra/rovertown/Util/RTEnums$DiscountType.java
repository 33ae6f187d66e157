package com.eltatra.rovertown.Util;

/**
 * All comes first as the unfiltered choice ahead of the categories.
 */
public enum RTEnums$DiscountType {
    All, Grub, Party, Body, Money, Service, BusDiscount, BusContact
}
