/*
 * Maps each named integer resource to its numeric resource identifier, which callers hand to
 * Android resource lookups to read the configured integer.
 */
package com.eltatra.rovertown;

/**
 * These static final int fields are compile-time constants, so Java copies their values into any
 * code that uses them.
 */
public final class R$integer {
    /**
     * Each value is an identifier for looking up a resource, not the integer setting itself.
     */
    public static final int abc_config_activityDefaultDur=0x7f0b0004;
    public static final int abc_config_activityShortDur=0x7f0b0005;
    public static final int abc_max_action_buttons=0x7f0b0003;
    public static final int bs_grid_colum=0x7f0b0000;
    public static final int bs_initial_grid_row=0x7f0b0001;
    public static final int bs_initial_list_row=0x7f0b0002;
    public static final int cancel_button_image_alpha=0x7f0b0006;
    public static final int google_play_services_version=0x7f0b0007;
    public static final int list_card_swipe_distance_divisor=0x7f0b0008;
    public static final int list_card_undobar_hide_delay=0x7f0b0009;
    public static final int no_limit=0x7f0b000a;
    public static final int status_bar_notification_info_maxnum=0x7f0b000b;
}
