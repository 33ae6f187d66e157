/*
 * Callback through which an ActiveInactiveTicker is handed to the implementer.
 */
package com.eltatra.rovertown.Handler;

import com.eltatra.rovertown.Util.ActiveInactiveTicker;

public interface AddTickerHandler {
    void addTicker(ActiveInactiveTicker ticker);
}
