/*
 * Groups the app's enum types together with validateEmail, which maps an address string to an
 * EmailValidationType.
 */
package com.eltatra.rovertown.Util;

public class RTEnums {

    public static RTEnums.EmailValidationType validateEmail(String email) {
        RTEnums.EmailValidationType isEmailValid = RTEnums.EmailValidationType.Success;
        if (email == null || email.isEmpty()) {
            isEmailValid = RTEnums.EmailValidationType.NoEmail;
        }
        else if (!email.matches("[a-zA-Z0-9._-]+@[a-z.]+\\.edu")) {
            isEmailValid = RTEnums.EmailValidationType.WrongEmailType;
        }
        return isEmailValid;
    }

    public enum AnimationType {
        ShowWarning, DismissWarning, ShowLoading, DismissLoading
    }

    public enum BoneBadgeType {
        Bone, Badge
    }

    public enum DiscountItemButtonType {
        RedeemDiscount, ViewBusinessInfo, Follow, Share, RateInStore, Feedback, Trigger, Profile
    }

    public enum DiscountType {
        All, Grub, Party, Body, Money, Service, BusDiscount, BusContact
    }

    public enum EmailValidationType {
        NoEmail, WrongEmailType, NotRegistered, Success
    }

    public enum GetDiscountType {
        ALL, VERIFIED, LATEST, POPULAR, FEATURED, CATEGORY, ONLINE, SEARCH
    }

    public enum PushNotificationType {
        NORMAL_TEXT, BUSINESS
    }

    public enum ShareType {
        DISCOUNT, APP, BADGE, REFERRAL_CODE
    }

    public enum ToolbarType {
        None, Default, BoneBadge, Pushed, DiscountMain
    }
}
