/*
 * Holds the category list that Gson parses from the categories key, and builds the display list
 * from it.
 */
package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Category {

    @SerializedName("categories")
    List<CategoryData> categories;

    public Category() {
    }

    public Category(List<CategoryData> categories) {
        this.categories = categories;
    }

    /**
     * Builds a fresh list on every call. Six fixed entries come first (Nearby, Online, Featured,
     * Verified, Popular, Latest, each with 0 as the third argument), followed by every non-null
     * server category in order. For example, three server entries with one null give eight items.
     * categories must be non-null here, or the loop throws NullPointerException.
     */
    public List<CategoryData> getCategoryList() {
        List<CategoryData> categoryList = new ArrayList<>();
        categoryList.add(new CategoryData(CategoryData.STCategory.NEARBY.getId(), "Nearby", 0));
        categoryList.add(new CategoryData(CategoryData.STCategory.ONLINE.getId(), "Online", 0));
        categoryList.add(new CategoryData(CategoryData.STCategory.FEATURED.getId(), "Featured", 0));
        categoryList.add(new CategoryData(CategoryData.STCategory.VERIFIED.getId(), "Verified", 0));
        categoryList.add(new CategoryData(CategoryData.STCategory.POPULAR.getId(), "Popular", 0));
        categoryList.add(new CategoryData(CategoryData.STCategory.LATEST.getId(), "Latest", 0));
        for (CategoryData categoryData : categories) {
            if (categoryData != null) {
                categoryList.add(categoryData);
            }
        }
        return categoryList;
    }
}
