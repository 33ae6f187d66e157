/*
 * Base for list items that tags each item with a ListItemType.
 */
package com.eltatra.rovertown.Model;

public class BaseData {

    public enum ListItemType {
        NORMAL,
        LOADING,
        EMPTY,
        USER_PROFILE
    }

    ListItemType itemType;

    public BaseData() {
    }

    public BaseData(ListItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * A missing type defaults to NORMAL, and that default is stored so later calls return the same
     * value.
     */
    public ListItemType getItemType() {
        if (itemType != null) {
            return itemType;
        } else {
            itemType = ListItemType.NORMAL;
            return itemType;
        }
    }
}
