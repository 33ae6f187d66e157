package com.eltatra.rovertown.Util;

/**
 * Only two push kinds; a switch over this needs two cases.
 */
public enum RTEnums$PushNotificationType {
    NORMAL_TEXT, BUSINESS
}
