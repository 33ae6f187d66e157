/*
 * Callback asking for a toolbar change to a given RTEnums.ToolbarType and title.
 */
package com.eltatra.rovertown.Listener;

import com.eltatra.rovertown.Util.RTEnums;

public interface ToolbarHandler {
    void onToolbarStateChange(RTEnums.ToolbarType toolbarType, String title);
}
