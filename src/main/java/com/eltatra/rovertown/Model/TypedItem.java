/*
 * Holds an integer item type, 0 (NORMAL_VIEW_TYPE) unless the one-argument constructor sets
 * another, such as EMPTY_VIEW_TYPE (4).
 */
package com.eltatra.rovertown.Model;

public class TypedItem {
    public static final int NORMAL_VIEW_TYPE = 0;
    public static final int EMPTY_VIEW_TYPE = 4;
    int itemType = NORMAL_VIEW_TYPE;

    public TypedItem() {
    }

    public TypedItem(int itemTye) {
        this.itemType = itemTye;
    }

    public int getItemType() {
        return itemType;
    }
}
