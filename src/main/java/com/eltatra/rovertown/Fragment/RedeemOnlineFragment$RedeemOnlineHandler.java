package com.eltatra.rovertown.Fragment;

/**
 * Actions for the redeem screen: open the discount URL, or leave without redeeming.
 */
public interface RedeemOnlineFragment$RedeemOnlineHandler {
        void goToUrl(String url);
        void cancel();
    }
