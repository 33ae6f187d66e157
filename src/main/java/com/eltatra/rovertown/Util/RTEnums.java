package com.eltatra.rovertown.Util;

public class RTEnums {

    public static RTEnums$EmailValidationType validateEmail(String email) {
        RTEnums$EmailValidationType isEmailValid = RTEnums$EmailValidationType.Success;
        if (email == null || email.isEmpty()) {
            isEmailValid = RTEnums$EmailValidationType.NoEmail;
        }
        else if (!email.matches("[a-zA-Z0-9._-]+@[a-z.]+\\.edu")) {
            isEmailValid = RTEnums$EmailValidationType.WrongEmailType;
        }
        return isEmailValid;
    }
}
