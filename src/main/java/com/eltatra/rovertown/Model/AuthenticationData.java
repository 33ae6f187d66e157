/*
 * Gson and Parceler model of an authentication result: a token, a user id, an expiration and two
 * int flags that are exposed as booleans. The fields are package-private so the wrapper in this
 * package can fill them directly.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AuthenticationData {

    @SerializedName("token")
    String token;

    @SerializedName("verified")
    int verified;

    @SerializedName("locked_out")
    int lockedOut;

    @SerializedName("user_id")
    String userId;

    @SerializedName("expiration")
    long expiration;

    public AuthenticationData() {

    }

    public AuthenticationData(String token, int verified, int lockedOut, String userId, long expiration) {
        this.token = token;
        this.verified = verified;
        this.lockedOut = lockedOut;
        this.userId = userId;
        this.expiration = expiration;
    }

    public String getToken() {
        return token;
    }

    /**
     * Any nonzero value counts as verified, so 2 gives true. Only 0 gives false.
     */
    public boolean getVerified() {
        return verified != 0;
    }

    /**
     * As with getVerified, any nonzero lockedOut reads as true.
     */
    public boolean getLockedOut() {
        return lockedOut != 0;
    }

    public String getUserId() {
        return userId;
    }

    public long getExpiration() {
        return expiration;
    }
}
