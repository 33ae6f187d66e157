/*
 * A callback asked to show a business, identified only by its store id string.
 */
package com.eltatra.rovertown.Handler;

public interface ViewBusinessHandler {
    void handleViewBusiness(String storeId);
}
