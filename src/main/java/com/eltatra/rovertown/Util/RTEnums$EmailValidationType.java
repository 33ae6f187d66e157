package com.eltatra.rovertown.Util;

/**
 * validateEmail returns every value here except NotRegistered.
 */
public enum RTEnums$EmailValidationType {
    NoEmail, WrongEmailType, NotRegistered, Success
}
