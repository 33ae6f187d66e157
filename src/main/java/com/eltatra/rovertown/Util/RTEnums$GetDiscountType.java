package com.eltatra.rovertown.Util;

/**
 * Selects which discount listing is requested; order sets ordinal values.
 */
public enum RTEnums$GetDiscountType {
    ALL, VERIFIED, LATEST, POPULAR, FEATURED, CATEGORY, ONLINE, SEARCH
}
