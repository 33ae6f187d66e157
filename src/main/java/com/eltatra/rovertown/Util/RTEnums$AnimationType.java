package com.eltatra.rovertown.Util;

/**
 * Show and dismiss pairs for the warning and loading indicators.
 */
public enum RTEnums$AnimationType {
    ShowWarning, DismissWarning, ShowLoading, DismissLoading
}
