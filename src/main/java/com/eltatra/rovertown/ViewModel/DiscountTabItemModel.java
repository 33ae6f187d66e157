/*
 * Pairs a discount type with a display title for one tab. The type uses the same enum that
 * getDiscountItems filters on, including All. Both values can be replaced after construction.
 */
package com.eltatra.rovertown.ViewModel;

import com.eltatra.rovertown.Util.RTEnums;

public class DiscountTabItemModel {

    private RTEnums.DiscountType type;
    private String title;

    public DiscountTabItemModel(RTEnums.DiscountType type, String title) {
        this.type = type;
        this.title = title;
    }

    public RTEnums.DiscountType getType() { return type; }

    public String getTitle() { return title; }

    public void setType(RTEnums.DiscountType type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
