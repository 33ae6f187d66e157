/*
 * Holds what is shown for one discount in a list: image and logo resources, names, fine print,
 * discount type, available days and barcode details. It implements Parcelable, so instances can be
 * flattened into an Android Parcel by writeToParcel and rebuilt by the CREATOR object, which is a
 * separate class. The static getDiscountItems filters a list of these models by discount type.
 * Fields are set either all at once by the full constructor or one by one through the setters
 * after the empty constructor.
 */
package com.eltatra.rovertown.ViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltatra.rovertown.Util.RTEnums;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiscountListViewModelCreator;

public class DiscountListViewModel implements Parcelable {

    private int imageResource, logoResource;
    private String businessName, title, finePrintText;
    /**
     * Has a setter but no getter; getDiscountItems reads it directly, which is allowed because
     * that method belongs to this class.
     */
    private RTEnums.DiscountType discountType;
    /**
     * Both the constructor and setAvailableDays store the caller's array itself, so later changes
     * to that array show up here.
     */
    private int[] availableDays;
    private String barcodeType, barcode;

    /**
     * Android finds this field by its name CREATOR when rebuilding instances from a parcel.
     */
    public static final Creator<DiscountListViewModel> CREATOR = new DiscountListViewModelCreator();

    public DiscountListViewModel(int imageResource, int logoResource, String businessName, String title,
                                 RTEnums.DiscountType discountType, String finePrintText,
                                 int[] availableDays, String barcodeType, String barcode){
        this.imageResource = imageResource;
        this. logoResource = logoResource;
        this.businessName = businessName;
        this.title = title;
        this.discountType = discountType;
        this.finePrintText = finePrintText;
        this.availableDays = availableDays;
        this.barcodeType = barcodeType;
        this.barcode = barcode;
    }

    /**
     * Leaves the int fields at 0 and every reference field null until the setters are called.
     */
    public DiscountListViewModel() {
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getLogoResource() {
        return logoResource;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getTitle() {
        return title;
    }

    public String getFinePrintText() {
        return finePrintText;
    }

    public int[] getAvailableDays() {
        return availableDays;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setLogoResource(int logoResource) {
        this. logoResource =  logoResource;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFinePrintText(String finePrintText) {
        this.finePrintText = finePrintText;
    }

    public void setAvailableDays(int[] availableDays) { this.availableDays = availableDays; }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setBarcode(String barcode) { this.barcode = barcode; }

    public void setDiscountType(RTEnums.DiscountType discountType) { this.discountType = discountType; }

    /**
     * Returning 0 declares that the flattened contents hold no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes two ints, five strings, the discount type and the available days in this exact
        // order. Whatever reads the parcel must read them in the same order and with the same types.
        parcel.writeInt(this.imageResource);
        parcel.writeInt(this.logoResource);
        parcel.writeString(this.businessName);
        parcel.writeString(this.title);
        parcel.writeString(this.finePrintText);
        parcel.writeString(this.barcodeType);
        parcel.writeString(this.barcode);
        // The enum is written as a Serializable, which every Java enum is.
        parcel.writeSerializable(this.discountType);
        parcel.writeIntArray(this.availableDays);
    }

    /**
     * Returns the items of the given discount type, with All meaning no filtering.
     */
    public static List<DiscountListViewModel> getDiscountItems(List<DiscountListViewModel> list,
                                                               RTEnums.DiscountType discountType) {
        List<DiscountListViewModel> items;

        // For All, the input list itself is returned, not a copy, so changes to the result also
        // change the caller's list.
        if(discountType == RTEnums.DiscountType.All){
            items = list;
        } else {
            // For any other type, a new list is built that keeps the original order. For example,
            // if two of three items have the requested type, the result is a fresh list holding
            // those two.
            items = new ArrayList<>();
            for(DiscountListViewModel item : list) {
                // Enum constants are compared by identity. If discountType is null, only items
                // whose own type is null are kept.
                if (item.discountType == discountType)
                    items.add(item);
            }
        }
        return items;
    }
}
