/*
 * Gson model whose initialize key fills data; @Parcel lets Parceler wrap it.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Initialize {
    @SerializedName("initialize")
    InitializeData data;

    public InitializeData getData() {
        return data;
    }
}
