/*
 * A callback for opening a profile, either your own from UserData or another user's by numeric id.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Model.UserData;

public interface ViewProfileHandler {
    void viewMyProfile(UserData userData);

    void viewUserProfile(int userID);
}
