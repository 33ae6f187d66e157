package com.eltatra.rovertown.Util;

/**
 * What is being shared; keep names stable if matched by name.
 */
public enum RTEnums$ShareType {
    DISCOUNT, APP, BADGE, REFERRAL_CODE
}
