/*
 * Callbacks to show instructions for a ReferralCodeData, or a web page at url.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Model.ReferralCodeData;

public interface D4DMainHandler {
    void showInstr(ReferralCodeData rcd);

    void showWebView(String url);
}
