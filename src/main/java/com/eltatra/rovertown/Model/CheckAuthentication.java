/*
 * Response that adds an authentication object, parsed by Gson from the authentication key, to the
 * shared BaseResponse fields. The field is private and set only by Gson or the constructor.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

public class CheckAuthentication extends BaseResponse {

    @SerializedName("authentication")
    private CheckAuthenticationData checkAuthenticationData;

    public CheckAuthentication() {
    }

    public CheckAuthentication(CheckAuthenticationData checkAuthenticationData) {
        this.checkAuthenticationData = checkAuthenticationData;
    }

    public CheckAuthenticationData getCheckAuthenticationData() {
        return checkAuthenticationData;
    }
}
