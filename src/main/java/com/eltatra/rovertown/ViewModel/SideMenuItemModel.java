/*
 * Describes one side-menu entry: its order, icon resource, title, item type and an enabled flag.
 * The item type is fixed once built, because there is no setter for it, while the other values can
 * change.
 */
package com.eltatra.rovertown.ViewModel;

public class SideMenuItemModel {
    private int order;
    private int selectedIconRes;
    private String title;
    private SideMenuItemType itemType;
    /**
     * Not set by the constructor, so it starts false and stays false until setEnabled(true) is
     * called.
     */
    private boolean enabled;

    public SideMenuItemModel(int order, int selectedIconRes, String title, SideMenuItemType itemType) {
        this.order = order;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
        this.itemType = itemType;
    }

    public int getOrder() { return order; }

    public int getSelectedIconRes() { return selectedIconRes; }

    public String getTitle() { return title; }

    public void setOrder(int order) { this.order = order; }

    public void setSelectedIconRes(int selectedIconRes) { this.selectedIconRes = selectedIconRes; }

    public void setTitle(String title) {
        this.title = title;
    }

    public SideMenuItemType getItemType() { return itemType; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /**
     * The kinds of side-menu entries. Each item's type is passed in at construction and read back
     * with getItemType.
     */
    public enum SideMenuItemType {
        DISCOUNT,
        FEED,
        DOLLAR,
        PROFILE,
        STUDENT_ID,
        BONE_BADGE,
        SUBMIT_DISCOUNT,
        SUPPORT
    }
}
