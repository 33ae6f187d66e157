/*
 * Response holding the list of BonesData under the JSON key bones, alongside the common
 * BaseResponse fields. Gson fills it, and Bones$$Parcelable copies it field by field.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Bones extends BaseResponse {

    @SerializedName("bones")
    List<BonesData> bonesData;

    public Bones() {
    }

    public Bones(List<BonesData> bonesData) {
        this.bonesData = bonesData;
    }

    public List<BonesData> getBonesData() {
        return bonesData;
    }

    public void setBonesData(List<BonesData> bonesData) {
        this.bonesData = bonesData;
    }
}
