package com.eltatra.rovertown.Model;

/**
 * A failed request as RTRestCallback reports it: the HTTP status code (or 0, 40001, -1 for
 * client-side failures) and the status text shown to the user.
 */
public class RestError {

    int code;
    String status;

    public RestError(int code, String status) {
        this.code = code;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

}
