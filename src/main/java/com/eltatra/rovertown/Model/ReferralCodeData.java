/*
 * Gson fills the five fields from the snake_case keys in the annotations, or the constructor sets
 * them directly. The getters keep the JSON underscores in their names and only return the fields,
 * computing nothing.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's referral code with its balance, total earned, payout threshold and share link.
 */
public class ReferralCodeData {

    @SerializedName("code")
    String code;
    /**
     * Balance, earnings and threshold are whole numbers in whatever unit the server reports.
     * Nothing here compares the balance with the threshold.
     */
    @SerializedName("current_balance")
    int currentBalance;
    @SerializedName("total_earned")
    int totalEarned;
    @SerializedName("payout_threshold")
    int payoutThreshold;
    @SerializedName("share_url")
    String shareUrl;

    public ReferralCodeData(String code, int currentBalance, int totalEarned, int payoutThreshold, String shareUrl) {
        this.code = code;
        this.currentBalance = currentBalance;
        this.totalEarned = totalEarned;
        this.payoutThreshold = payoutThreshold;
        this.shareUrl = shareUrl;
    }

    public String getCode() {
        return code;
    }

    public int getCurrent_balance() {
        return currentBalance;
    }

    public int getTotal_earned() {
        return totalEarned;
    }

    public int getPayout_threshold() {
        return payoutThreshold;
    }

    public String getShare_url() {
        return shareUrl;
    }

}
