/*
 * Gson response model whose "authentication" JSON object becomes an AuthenticationData, alongside
 * the code, status and errors it inherits from BaseResponse.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

public class Authentication extends BaseResponse {

    @SerializedName("authentication")
    private AuthenticationData authenticationData;

    public Authentication() {
    }

    public Authentication(AuthenticationData data) {
        this.authenticationData = data;
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }
}
