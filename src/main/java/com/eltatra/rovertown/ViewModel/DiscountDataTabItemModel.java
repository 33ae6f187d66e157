/*
 * A tab entry that adds one DiscountData object to the base tab's position, title and fragment
 * type.
 */
package com.eltatra.rovertown.ViewModel;

import com.eltatra.rovertown.Model.DiscountData;

public class DiscountDataTabItemModel extends NormalTabItemModel {

    /**
     * Holds the reference passed in; no copy is made.
     */
    private DiscountData discountData;

    public DiscountDataTabItemModel(int position, String title, FragmentType fragmentType, DiscountData discountData) {
        super(position, title, fragmentType);
        this.discountData = discountData;
    }


    public DiscountData getDiscountData() {
        return discountData;
    }

}
