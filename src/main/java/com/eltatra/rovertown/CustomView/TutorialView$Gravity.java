package com.eltatra.rovertown.CustomView;

/**
 * Edge the tutorial panel slides in from and back out to.
 */
public enum TutorialView$Gravity {
    TOP, BOTTOM
}
