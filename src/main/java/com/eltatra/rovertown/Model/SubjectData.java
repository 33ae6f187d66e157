package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Subject data holds a typed, styled piece of text with optional key data.
 * @see Parcel
 */
@Parcel
public class SubjectData {
    /**
     * Values expected in the "type" key. SUBJECT_TYPES lists them in the order
     * getSubjectTypesAsList returns them.
     */
    public static final String SUBJECT_TYPE_STRING = "string";
    public static final String SUBJECT_TYPE_DISCOUNT = "discount";
    public static final String SUBJECT_TYPE_STORE = "store";
    public static final String SUBJECT_TYPE_USER = "user";
    public static final String SUBJECT_TYPE_DEEP_LINK = "deep_link";
    public static final String[] SUBJECT_TYPES = {SUBJECT_TYPE_STRING,SUBJECT_TYPE_DISCOUNT, SUBJECT_TYPE_STORE, SUBJECT_TYPE_USER,SUBJECT_TYPE_DEEP_LINK};

    public static final String SUBJECT_STYLE_BOLD = "bold";
    public static final String SUBJECT_STYLE_ITALIC = "italic";
    public static final String[] SUBJECT_STYLES = {SUBJECT_STYLE_BOLD,SUBJECT_STYLE_ITALIC};

    public static final String DEEP_LINK_D4D = "dollars_for_downloads";
    public static final String[] DEEP_LINK_TYPES = {DEEP_LINK_D4D};

    /**
     * Fields are package-private so SubjectData$$Parcelable can read and set them directly. Any of
     * them may be null when the key is absent from the JSON.
     */
    @SerializedName("type")
    String type;
    @SerializedName("text")
    String text;
    @SerializedName("style")
    String style;
    @SerializedName("keys")
    KeyData keyData;

    /**
     * Gets type of subject data.
     *
     * @return Type of subject data.
     */
    public String getType() {
        return type;
    }
    /**
     * Gets text for subject datas
     *
     * @return Subject data text.
     */
    public String getText() {
        return text;
    }
    /**
     * Gets style for subject data.
     *
     * @return Style in which text should be displayed.
     */
    public String getStyle() {
        return style;
    }
    /**
     * Gets key data - various entities to which text is pointing
     *
     * @return KeyData
     */
    public KeyData getKeyData() {
        return keyData;
    }

    /**
     * Returns a new mutable list on each call, in SUBJECT_TYPES order. Changing the list does not
     * touch the array.
     */
    public static List<String> getSubjectTypesAsList(){

        List<String> subjectTypes = new ArrayList<String>();
        for(String type : SUBJECT_TYPES){
            subjectTypes.add(type);
        }
        return subjectTypes;
    }


    /**
     * Same as getSubjectTypesAsList, for SUBJECT_STYLES.
     */
    public static List<String> getSubjectStylesAsList(){
        List<String> subjectStyles = new ArrayList<String>();
        for(String style : SUBJECT_STYLES){
            subjectStyles.add(style);
        }
        return  subjectStyles;
    }
    /**
     * Returns a new list copied from DEEP_LINK_TYPES, which holds only DEEP_LINK_D4D.
     */
    public static List<String> getDeepLinkTypes() {
        List<String> deepLinkTypes = new ArrayList<String>();
        for(String type : DEEP_LINK_TYPES){
            deepLinkTypes.add(type);
        }
        return  deepLinkTypes;
    }

}
