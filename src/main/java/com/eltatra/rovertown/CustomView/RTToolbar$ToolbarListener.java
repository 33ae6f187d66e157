package com.eltatra.rovertown.CustomView;

/**
 * Callbacks for the toolbar's three tappable areas, wired up in RTToolbar.setUpView.
 */
public interface RTToolbar$ToolbarListener {
    void onNavIconPress();
    void onBackIconPress();
    void onBoneIconPress();
}
