/*
 * Holds per-weekday validity flags that Gson reads from the JSON keys Mon through Sun. Each flag
 * is a Boolean, so an absent key stays null, and @Parcel lets the Parceler wrapper copy the
 * fields.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DaysValidData {

    @SerializedName("Mon")
    Boolean monValid;
    @SerializedName("Tue")
    Boolean tueValid;
    @SerializedName("Wed")
    Boolean wedValid;
    @SerializedName("Thu")
    Boolean thuValid;
    @SerializedName("Fri")
    Boolean friValid;
    @SerializedName("Sat")
    Boolean satValid;
    @SerializedName("Sun")
    Boolean sunValid;

    /**
     * Leaves every day null, which means not given.
     */
    public DaysValidData(){

    }

    public DaysValidData(Boolean monValid, Boolean tueValid, Boolean wedValid,
                         Boolean thuValid, Boolean friValid, Boolean satValid, Boolean sunValid) {
        this.monValid = monValid;
        this.tueValid = tueValid;
        this.wedValid = wedValid;
        this.thuValid = thuValid;
        this.friValid = friValid;
        this.satValid = satValid;
        this.sunValid = sunValid;
    }

    public Boolean getmMon() {
        return monValid;
    }

    public Boolean getmTue() {
        return tueValid;
    }

    public Boolean getmWed() {
        return wedValid;
    }

    public Boolean getmThu() {
        return thuValid;
    }

    public Boolean getmFri() {
        return friValid;
    }

    public Boolean getmSat() {
        return satValid;
    }

    public Boolean getmSun() {
        return sunValid;
    }

    /**
     * Unboxes the seven flags into a Monday-first array, so index 0 is Monday and index 6 is
     * Sunday. Every flag must be non-null here, because unboxing a null Boolean throws
     * NullPointerException.
     */
    public boolean[] getDaysValid(){
        return new boolean[]{ monValid, tueValid, wedValid, thuValid, friValid, satValid, sunValid };
    }
}
