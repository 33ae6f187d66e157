package com.eltatra.rovertown.Util;

/**
 * Two reward kinds; declaration order fixes each ordinal value.
 */
public enum RTEnums$BoneBadgeType {
    Bone, Badge
}
