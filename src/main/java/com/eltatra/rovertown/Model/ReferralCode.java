package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The Gson envelope: the referral details sit under the "referral" key.
 */
public class ReferralCode {

    @SerializedName("referral")
    ReferralCodeData referral;

    public ReferralCodeData getReferral() {
        return referral;
    }

}
