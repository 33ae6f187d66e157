/*
 * A tab entry that adds a User object to the base tab's position, title and fragment type.
 */
package com.eltatra.rovertown.ViewModel;

import com.eltatra.rovertown.Model.User;

public class UserTabItemModel extends NormalTabItemModel {

    /**
     * Holds the reference passed in, with no copy or null check.
     */
    private User user;

    public UserTabItemModel(int position, String title, FragmentType fragmentType, User user) {
        super(position, title, fragmentType);
        this.user = user;
    }


    public User getUser() { return user; }

}
