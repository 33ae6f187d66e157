/*
 * Typed REST callback: success carries the data model, and failure carries a RestError.
 */
package com.eltatra.rovertown.Listener;

import com.eltatra.rovertown.Model.RestError;

public interface RestModelListener<DataModel> {

    void success(DataModel data);

    void failure(RestError error);
}
