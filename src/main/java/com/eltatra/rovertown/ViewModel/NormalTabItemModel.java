/*
 * The base tab model: a position, a title and an optional FragmentType that names which screen the
 * tab stands for. Business, discount, support and user tabs extend it to carry extra data. The
 * two-argument constructor leaves the fragment type null until setFragmentType is called.
 */
package com.eltatra.rovertown.ViewModel;

public class NormalTabItemModel {

    private int position;
    private String title;
    /**
     * Null when the two-argument constructor is used.
     */
    private FragmentType fragmentType;

    public NormalTabItemModel(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public NormalTabItemModel(int position, String title, FragmentType fragmentType) {
        this.position = position;
        this.title = title;
        this.fragmentType = fragmentType;
    }

    public int getPosition() { return position; }

    public String getTitle() { return title; }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FragmentType getFragmentType() { return fragmentType; }

    public void setFragmentType(FragmentType fragmentType) { this.fragmentType = fragmentType; }

    /**
     * The screens a tab can open. Callers can switch on these constants to decide which content to
     * create for a tab.
     */
    public enum FragmentType {
        SUPPORT,
        FAQ,
        CHANGELOG,
        FOLLOWING,
        NOTIFICATION,
        SETTINGS,
        BONE,
        BADGE,
        ACTIVITY,
        DISCOUNT_COMMENTS,
        DISCOUNT_ACTIVITY,
        BUSINESS_ACTIVITY,
        BUSINESS_DISCOUNTS,
        BUSINESS_CONTACT,
        SUBMIT_PHOTO,
        SUBMIT_FORM,
        MY_DISCOUNTS,
        MY_ACTIVITY,
    }
}
