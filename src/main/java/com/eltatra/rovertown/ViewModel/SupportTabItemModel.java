/*
 * A tab entry for support screens that records whether the tab is for reporting a discount and,
 * with it, the DiscountData involved.
 */
package com.eltatra.rovertown.ViewModel;

import com.eltatra.rovertown.Model.DiscountData;

public class SupportTabItemModel extends NormalTabItemModel {

    /**
     * The false default is always overwritten by the only constructor.
     */
    private boolean reportDiscount = false;
    private DiscountData discountData;

    public SupportTabItemModel(int position, String title, FragmentType fragmentType, boolean reportDiscount,
                               DiscountData discountData) {
        super(position, title, fragmentType);
        this.reportDiscount = reportDiscount;
        this.discountData = discountData;
    }


    public boolean isReportDiscount() {
        return reportDiscount;
    }

    public DiscountData getDiscountData() { return discountData; }

}
