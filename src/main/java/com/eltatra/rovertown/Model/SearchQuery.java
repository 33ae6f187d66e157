package com.eltatra.rovertown.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The Gson envelope for the search term the server returns under the "query" key.
 */
public class SearchQuery {

    @SerializedName("query")
    String query;

    public String getQuery() {
        return query;
    }

}
