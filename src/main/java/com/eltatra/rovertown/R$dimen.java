/*
 * Gives each dimension resource a fixed integer identifier, as public static final int constants
 * that other code hands to the platform's Resources lookups to get a size. Nothing here is
 * computed or read at run time. Because every field has a literal initializer, Java treats it as a
 * constant variable and copies its value into each class that uses it. The numbers must therefore
 * agree with the resource table packaged with the app, and a caller compiled against other numbers
 * keeps the old ones until it is rebuilt.
 */
package com.eltatra.rovertown;

/**
 * The class is final and holds only static fields, so callers read members as R$dimen.NAME and
 * never need an instance or a subclass. The '$' is an ordinary legal identifier character in Java,
 * so the name compiles as written and must be spelled exactly that way in any reference.
 */
public final class R$dimen {
    /**
     * Each field name matches its resource name exactly, including case, as in BADGE_WIDTH and
     * SelfieWidth. A string lookup through Resources.getIdentifier must use the same spelling and
     * the type "dimen". If a field is renamed here but not in the resource, direct references
     * still compile while lookups by name return 0.
     */
    public static final int BADGE_WIDTH = 0x7f08002e;
    public static final int SelfieWidth = 0x7f08002f;
    /**
     * Fields are sorted by name, not by value. SuccCommentHeight holds 0x7f080006 and sits between
     * 0x7f08002f and 0x7f080025, so the last line never shows the highest or next free number. The
     * highest value is on the last field and the lowest is on abc_alert_dialog_button_bar_height.
     */
    public static final int SuccCommentHeight = 0x7f080006;
    /**
     * The abc_ entries share a prefix but not a numeric run. This one is 0x7f080025, the next is
     * 0x7f080018 and the one after is 0x7f080030. Code must never derive one identifier from
     * another by adding an offset, because neighbours by name are not neighbours by value.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f080025;
    public static final int abc_action_bar_default_height_material = 0x7f080018;
    public static final int abc_action_bar_default_padding_material = 0x7f080019;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080030;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f080026;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080027;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080031;
    public static final int abc_action_bar_progress_bar_size = 0x7f08001a;
    public static final int abc_action_bar_stacked_max_height = 0x7f080032;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080033;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080034;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080035;
    public static final int abc_action_button_min_height_material = 0x7f080036;
    public static final int abc_action_button_min_width_material = 0x7f080037;
    public static final int abc_action_button_min_width_overflow_material = 0x7f080038;
    /**
     * This is the smallest value in the table: 0x7f080000, which is 2131230720 in decimal. Every
     * field starts with 0x7f08, so none equals 0, the value getIdentifier returns for an unknown
     * name. A caller can therefore test a looked-up identifier against 0 to tell a missing
     * resource from any entry listed here.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f080000;
    public static final int abc_button_inset_horizontal_material = 0x7f080039;
    public static final int abc_button_inset_vertical_material = 0x7f08003a;
    public static final int abc_button_padding_horizontal_material = 0x7f08003b;
    public static final int abc_button_padding_vertical_material = 0x7f08003c;
    public static final int abc_config_prefDialogWidth = 0x7f08001d;
    public static final int abc_control_corner_material = 0x7f08003d;
    public static final int abc_control_inset_material = 0x7f08003e;
    public static final int abc_control_padding_material = 0x7f08003f;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f080040;
    public static final int abc_dialog_min_width_major = 0x7f080041;
    public static final int abc_dialog_min_width_minor = 0x7f080042;
    public static final int abc_dialog_padding_material = 0x7f080043;
    public static final int abc_dialog_padding_top_material = 0x7f080044;
    /**
     * A constant only selects an entry. Which accessor suits that entry depends on the value
     * stored in the resource, not on anything declared here, so a name that mentions alpha gains
     * no float type from this field.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f080045;
    public static final int abc_disabled_alpha_material_light = 0x7f080046;
    public static final int abc_dropdownitem_icon_width = 0x7f080047;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080048;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080049;
    public static final int abc_edit_text_inset_bottom_material = 0x7f08004a;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f08004b;
    public static final int abc_edit_text_inset_top_material = 0x7f08004c;
    public static final int abc_floating_window_z = 0x7f08004d;
    public static final int abc_list_item_padding_horizontal_material = 0x7f08004e;
    public static final int abc_panel_menu_list_width = 0x7f08004f;
    public static final int abc_search_view_preferred_width = 0x7f080050;
    public static final int abc_search_view_text_min_width = 0x7f08001e;
    public static final int abc_switch_padding = 0x7f080029;
    public static final int abc_text_size_body_1_material = 0x7f080051;
    public static final int abc_text_size_body_2_material = 0x7f080052;
    public static final int abc_text_size_button_material = 0x7f080053;
    public static final int abc_text_size_caption_material = 0x7f080054;
    public static final int abc_text_size_display_1_material = 0x7f080055;
    public static final int abc_text_size_display_2_material = 0x7f080056;
    public static final int abc_text_size_display_3_material = 0x7f080057;
    public static final int abc_text_size_display_4_material = 0x7f080058;
    public static final int abc_text_size_headline_material = 0x7f080059;
    public static final int abc_text_size_large_material = 0x7f08005a;
    public static final int abc_text_size_medium_material = 0x7f08005b;
    public static final int abc_text_size_menu_material = 0x7f08005c;
    public static final int abc_text_size_small_material = 0x7f08005d;
    public static final int abc_text_size_subhead_material = 0x7f08005e;
    /**
     * Here abc_text_size_subtitle_material_toolbar is 0x7f08001b and the title variant on the line
     * after next is 0x7f08001c. The surrounding abc_text_size_ entries sit at 0x7f080051 through
     * 0x7f08005f, another case where one name prefix spans separate numeric ranges.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f08001b;
    public static final int abc_text_size_title_material = 0x7f08005f;
    public static final int abc_text_size_title_material_toolbar = 0x7f08001c;
    public static final int activity_horizontal_margin = 0x7f08002c;
    public static final int activity_thumbnail_height = 0x7f080060;
    public static final int activity_vertical_margin = 0x7f080061;
    /**
     * A caller usually passes this identifier to getDimensionPixelSize, getDimensionPixelOffset or
     * getDimension. For a stored size that resolves to 10.6 pixels, getDimensionPixelSize rounds
     * it to 11, getDimensionPixelOffset truncates it to 10, and getDimension returns 10.6
     * unchanged. Choosing a different accessor for the same field can shift a layout by a pixel.
     */
    public static final int banner_ad_height = 0x7f080062;
    public static final int banner_height = 0x7f080063;
    public static final int barcode_height = 0x7f080007;
    public static final int barcode_width = 0x7f080008;
    public static final int bottom_nav_height = 0x7f080064;
    public static final int bs_grid_bottom_padding = 0x7f080065;
    public static final int bs_grid_left_padding = 0x7f080066;
    public static final int bs_grid_right_padding = 0x7f080067;
    public static final int bs_grid_top_padding = 0x7f080068;
    public static final int btn_selfie_retry_width = 0x7f080069;
    public static final int button_shadow_padding = 0x7f08006a;
    /**
     * The card_ entries form the largest block named after one prefix and run in ascending order
     * from 0x7f08006b through 0x7f0800c7. Their order here is still alphabetical, so inserting a
     * name between two of them would not keep the numbers in step without renumbering the rest.
     */
    public static final int card_background_default_radius = 0x7f08006b;
    public static final int card_base_cardwithlist_dividerHeight = 0x7f08006c;
    public static final int card_base_cardwithlist_layout_leftmargin = 0x7f08006d;
    public static final int card_base_cardwithlist_layout_rightmargin = 0x7f08006e;
    public static final int card_base_cardwithlist_list_margin_left = 0x7f08006f;
    public static final int card_base_cardwithlist_list_margin_top = 0x7f080070;
    public static final int card_base_empty_height = 0x7f080071;
    public static final int card_content_outer_view_margin_bottom = 0x7f080072;
    public static final int card_content_outer_view_margin_left = 0x7f080073;
    public static final int card_content_outer_view_margin_right = 0x7f080074;
    public static final int card_content_outer_view_margin_top = 0x7f080075;
    public static final int card_default_native_margin_bottom = 0x7f080076;
    public static final int card_default_native_margin_left = 0x7f080077;
    public static final int card_default_native_margin_right = 0x7f080078;
    public static final int card_default_native_margin_top = 0x7f080079;
    public static final int card_expand_layout_padding = 0x7f08007a;
    public static final int card_expand_native_layout_padding_bottom = 0x7f08007b;
    public static final int card_expand_native_layout_padding_left = 0x7f08007c;
    public static final int card_expand_native_layout_padding_right = 0x7f08007d;
    public static final int card_expand_native_layout_padding_top = 0x7f08007e;
    public static final int card_expand_native_margin_left = 0x7f08007f;
    public static final int card_expand_native_margin_right = 0x7f080080;
    public static final int card_expand_native_simple_title_padding_left = 0x7f080081;
    public static final int card_expand_native_simple_title_padding_right = 0x7f080082;
    public static final int card_expand_native_simple_title_text_size = 0x7f080083;
    public static final int card_expand_simple_title_paddingLeft = 0x7f080084;
    public static final int card_expand_simple_title_paddingRight = 0x7f080085;
    public static final int card_expand_simple_title_text_size = 0x7f080086;
    public static final int card_header_button_margin_right = 0x7f080087;
    public static final int card_header_button_overflow_margin_right = 0x7f080088;
    public static final int card_header_button_padding_bottom = 0x7f080089;
    public static final int card_header_button_padding_left = 0x7f08008a;
    public static final int card_header_button_padding_right = 0x7f08008b;
    public static final int card_header_button_padding_top = 0x7f08008c;
    public static final int card_header_default_padding = 0x7f08008d;
    public static final int card_header_native_button_margin_left = 0x7f08008e;
    public static final int card_header_native_button_margin_right = 0x7f08008f;
    public static final int card_header_native_default_paddingBottom = 0x7f080090;
    public static final int card_header_native_default_paddingLeft = 0x7f080091;
    public static final int card_header_native_default_paddingRight = 0x7f080092;
    public static final int card_header_native_default_paddingTop = 0x7f080093;
    public static final int card_header_native_simple_title_margin = 0x7f080094;
    public static final int card_header_native_simple_title_margin_bottom = 0x7f080095;
    public static final int card_header_native_simple_title_margin_left = 0x7f080096;
    public static final int card_header_native_simple_title_margin_right = 0x7f080097;
    public static final int card_header_native_simple_title_margin_top = 0x7f080098;
    public static final int card_header_native_simple_title_text_size = 0x7f080099;
    public static final int card_header_outer_view_margin_bottom = 0x7f08009a;
    public static final int card_header_outer_view_margin_left = 0x7f08009b;
    public static final int card_header_outer_view_margin_right = 0x7f08009c;
    public static final int card_header_outer_view_margin_top = 0x7f08009d;
    public static final int card_header_simple_title_margin_bottom = 0x7f08009e;
    public static final int card_header_simple_title_margin_left = 0x7f08009f;
    public static final int card_header_simple_title_margin_right = 0x7f0800a0;
    public static final int card_header_simple_title_margin_top = 0x7f0800a1;
    public static final int card_header_simple_title_text_size = 0x7f0800a2;
    /**
     * card_logo_43 is a name as it stands. The constant carries no size and no unit; the number in
     * the name means nothing to the code that uses the identifier.
     */
    public static final int card_logo_43 = 0x7f0800a3;
    public static final int card_logo_width_height = 0x7f0800a4;
    public static final int card_main_content_native_cardwithlist_paddingBottom = 0x7f0800a5;
    public static final int card_main_content_native_cardwithlist_paddingLeft = 0x7f0800a6;
    public static final int card_main_content_native_cardwithlist_paddingRight = 0x7f0800a7;
    public static final int card_main_content_native_cardwithlist_paddingTop = 0x7f0800a8;
    public static final int card_main_content_native_default_paddingBottom = 0x7f0800a9;
    public static final int card_main_content_native_default_paddingLeft = 0x7f0800aa;
    public static final int card_main_content_native_default_paddingRight = 0x7f0800ab;
    public static final int card_main_content_native_default_paddingTop = 0x7f0800ac;
    public static final int card_main_content_native_simple_title_text_size = 0x7f0800ad;
    public static final int card_main_layout_native_view_margin_bottom = 0x7f0800ae;
    public static final int card_main_layout_native_view_margin_left = 0x7f0800af;
    public static final int card_main_layout_native_view_margin_right = 0x7f0800b0;
    public static final int card_main_layout_native_view_margin_top = 0x7f0800b1;
    public static final int card_main_layout_view_margin_bottom = 0x7f0800b2;
    public static final int card_main_layout_view_margin_left = 0x7f0800b3;
    public static final int card_main_layout_view_margin_right = 0x7f0800b4;
    public static final int card_main_layout_view_margin_top = 0x7f0800b5;
    public static final int card_main_native_simple_title_margin_left = 0x7f0800b6;
    public static final int card_main_native_simple_title_margin_top = 0x7f0800b7;
    public static final int card_main_simple_title_margin_bottom = 0x7f0800b8;
    public static final int card_main_simple_title_margin_left = 0x7f0800b9;
    public static final int card_main_simple_title_margin_right = 0x7f0800ba;
    public static final int card_main_simple_title_margin_top = 0x7f0800bb;
    public static final int card_radius = 0x7f0800bc;
    public static final int card_section_container_padding_left = 0x7f0800bd;
    public static final int card_section_container_padding_right = 0x7f0800be;
    public static final int card_section_title = 0x7f0800bf;
    public static final int card_section_title_margin_top = 0x7f0800c0;
    public static final int card_shadow_height = 0x7f0800c1;
    public static final int card_shadow_view_margin_bottom = 0x7f0800c2;
    public static final int card_shadow_view_margin_left = 0x7f0800c3;
    public static final int card_shadow_view_margin_right = 0x7f0800c4;
    public static final int card_shadow_view_margin_top = 0x7f0800c5;
    public static final int card_thumbnail_height = 0x7f0800c6;
    public static final int card_thumbnail_width = 0x7f0800c7;
    /**
     * The cardview_ entries sort after every card_ entry because 'v' comes after '_' in character
     * order. A name search by prefix "card_" will not find them.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0800c8;
    public static final int cardview_default_elevation = 0x7f0800c9;
    public static final int cardview_default_radius = 0x7f0800ca;
    /**
     * The com_facebook_ entries live in the same numeric space as the app's own dimensions, from
     * 0x7f0800cb to 0x7f0800dc. Layouts and code that reference these names resolve through this
     * one table, so a clash of names between groups would yield a single entry rather than two.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f0800cb;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f0800cc;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f0800cd;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f0800ce;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f0800cf;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f0800d0;
    public static final int com_facebook_likeview_edge_padding = 0x7f0800d1;
    public static final int com_facebook_likeview_internal_padding = 0x7f0800d2;
    public static final int com_facebook_likeview_text_size = 0x7f0800d3;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0800d4;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0800d5;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0800d6;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0800d7;
    public static final int com_facebook_share_button_padding_bottom = 0x7f0800d8;
    public static final int com_facebook_share_button_padding_left = 0x7f0800d9;
    public static final int com_facebook_share_button_padding_right = 0x7f0800da;
    public static final int com_facebook_share_button_padding_top = 0x7f0800db;
    public static final int com_facebook_share_button_text_size = 0x7f0800dc;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f0800dd;
    /**
     * The double underscore after dgts is part of the resource name. A lookup by string must
     * include both underscores, or it misses the entry and gets 0.
     */
    public static final int dgts__country_code_margin_bottom = 0x7f0800de;
    public static final int dgts__margin_bottom = 0x7f0800df;
    public static final int dgts__padding_container = 0x7f0800e0;
    public static final int dgts__padding_title = 0x7f0800e1;
    public static final int dgts__permissions_margin_bottom = 0x7f0800e2;
    public static final int dgts__progress_bar_side_length = 0x7f0800e3;
    public static final int dgts__terms_text_size = 0x7f0800e4;
    public static final int dgts__title_text_size = 0x7f0800e5;
    /**
     * The four dialog_fixed_ entries hold low values, 0x7f08001f through 0x7f080022, although
     * their names sort in the middle of the table. Low and high values are mixed throughout, so
     * value order tells nothing about name order.
     */
    public static final int dialog_fixed_height_major = 0x7f08001f;
    public static final int dialog_fixed_height_minor = 0x7f080020;
    public static final int dialog_fixed_width_major = 0x7f080021;
    public static final int dialog_fixed_width_minor = 0x7f080022;
    public static final int disabled_alpha_material_dark = 0x7f0800e6;
    public static final int disabled_alpha_material_light = 0x7f0800e7;
    public static final int discount_image_expand_height = 0x7f0800e8;
    /**
     * earnBoneSize keeps its mixed case. Like every field here, it is matched to its resource by
     * exact spelling, so a case change on either side breaks lookups by name.
     */
    public static final int earnBoneSize = 0x7f0800e9;
    public static final int edit_button_height = 0x7f0800ea;
    public static final int expand_size = 0x7f0800eb;
    public static final int fab_actions_spacing = 0x7f0800ec;
    public static final int fab_icon_size = 0x7f0800ed;
    public static final int fab_min_significant_scroll = 0x7f0800ee;
    public static final int fab_mini_shadow_size = 0x7f0800ef;
    public static final int fab_plus_icon_size = 0x7f0800f0;
    public static final int fab_plus_icon_stroke = 0x7f0800f1;
    public static final int fab_shadow_offset = 0x7f0800f2;
    public static final int fab_shadow_radius = 0x7f0800f3;
    public static final int fab_shadow_size = 0x7f0800f4;
    public static final int fab_size_mini = 0x7f0800f5;
    public static final int fab_size_normal = 0x7f0800f6;
    public static final int fab_stroke_width = 0x7f0800f7;
    /**
     * The unit in a name such as font10sp is only part of the name; the identifier carries no
     * unit. font12dp at 0x7f0800f8 and font12sp at 0x7f08000a are two separate entries, and code
     * that swaps one for the other reads a different resource.
     */
    public static final int font10sp = 0x7f080009;
    public static final int font12dp = 0x7f0800f8;
    public static final int font12sp = 0x7f08000a;
    public static final int font14dp = 0x7f0800f9;
    public static final int font14sp = 0x7f08000b;
    public static final int font16dp = 0x7f0800fa;
    public static final int font16sp = 0x7f08000c;
    public static final int font18dp = 0x7f0800fb;
    public static final int font18sp = 0x7f08000d;
    public static final int font20dp = 0x7f0800fc;
    public static final int font20sp = 0x7f08000e;
    public static final int font22sp = 0x7f0800fd;
    public static final int font24dp = 0x7f0800fe;
    /**
     * font24sp holds 0x7f080023, far below its neighbours font24dp at 0x7f0800fe and font28dp at
     * 0x7f0800ff. Position in the list is never a guide to value.
     */
    public static final int font24sp = 0x7f080023;
    public static final int font28dp = 0x7f0800ff;
    public static final int font28sp = 0x7f080100;
    public static final int font32sp = 0x7f080101;
    public static final int font36sp = 0x7f080102;
    public static final int font42sp = 0x7f080103;
    public static final int grid_card_padding_bottom = 0x7f080104;
    public static final int grid_card_padding_left = 0x7f080105;
    public static final int grid_card_padding_right = 0x7f080106;
    public static final int grid_card_padding_top = 0x7f080107;
    public static final int infobar_height = 0x7f080108;
    public static final int item_margin = 0x7f080109;
    /**
     * The item_touch_helper_ names speak of scroll per frame and velocity, but the field is still
     * only an identifier. How the stored value is read and converted is up to the caller that
     * passes it to a Resources accessor.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f08010a;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f08010b;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f08010c;
    public static final int leaderboard_bone_size = 0x7f08010d;
    public static final int leaderboard_photo = 0x7f08010e;
    public static final int list_card_padding_bottom = 0x7f08010f;
    public static final int list_card_padding_left = 0x7f080110;
    public static final int list_card_padding_right = 0x7f080111;
    public static final int list_card_padding_top = 0x7f080112;
    /**
     * The md_ entries run without a gap from 0x7f080113 to 0x7f080130, one value per line in name
     * order. That holds only for this run and is no rule for the table as a whole.
     */
    public static final int md_action_corner_radius = 0x7f080113;
    public static final int md_button_frame_vertical_padding = 0x7f080114;
    public static final int md_button_height = 0x7f080115;
    public static final int md_button_inset_horizontal = 0x7f080116;
    public static final int md_button_inset_vertical = 0x7f080117;
    public static final int md_button_min_width = 0x7f080118;
    public static final int md_button_padding_frame_side = 0x7f080119;
    public static final int md_button_padding_horizontal = 0x7f08011a;
    public static final int md_button_padding_horizontal_internalexternal = 0x7f08011b;
    public static final int md_button_padding_vertical = 0x7f08011c;
    public static final int md_button_textpadding_horizontal = 0x7f08011d;
    public static final int md_button_textsize = 0x7f08011e;
    public static final int md_content_padding_bottom = 0x7f08011f;
    public static final int md_content_padding_top = 0x7f080120;
    public static final int md_content_textsize = 0x7f080121;
    public static final int md_dialog_frame_margin = 0x7f080122;
    public static final int md_divider_height = 0x7f080123;
    public static final int md_icon_margin = 0x7f080124;
    public static final int md_icon_max_size = 0x7f080125;
    public static final int md_listitem_control_margin = 0x7f080126;
    public static final int md_listitem_height = 0x7f080127;
    public static final int md_listitem_margin_left = 0x7f080128;
    public static final int md_listitem_textsize = 0x7f080129;
    public static final int md_neutral_button_margin = 0x7f08012a;
    public static final int md_notitle_vertical_padding = 0x7f08012b;
    public static final int md_simplelist_icon = 0x7f08012c;
    public static final int md_simplelist_icon_margin = 0x7f08012d;
    public static final int md_simplelistitem_padding_top = 0x7f08012e;
    public static final int md_title_frame_margin_bottom = 0x7f08012f;
    public static final int md_title_textsize = 0x7f080130;
    public static final int native_list_card_margin_bottom = 0x7f080131;
    public static final int native_list_card_margin_left = 0x7f080132;
    public static final int native_list_card_margin_right = 0x7f080133;
    public static final int native_list_card_margin_top = 0x7f080134;
    public static final int native_recyclerview_card_margin_bottom = 0x7f080135;
    public static final int native_recyclerview_card_margin_left = 0x7f080136;
    public static final int native_recyclerview_card_margin_right = 0x7f080137;
    public static final int native_recyclerview_card_margin_top = 0x7f080138;
    /**
     * normal_button_height holds 0x7f08000f, one of the low values scattered among the higher
     * ones. Such low identifiers sit next to ordinary entries by name.
     */
    public static final int normal_button_height = 0x7f08000f;
    public static final int notification_large_icon_height = 0x7f080139;
    public static final int notification_large_icon_width = 0x7f08013a;
    public static final int notification_subtext_size = 0x7f08013b;
    public static final int online_icon_height = 0x7f08013c;
    /**
     * Names sort as text, not as numbers, so padding_4dp comes after padding_32dp because '3'
     * sorts before '4'. Their values are scattered too: padding_10dp is 0x7f080010, padding_12dp
     * is 0x7f08013d and padding_4dp is 0x7f08002d. The digits in the name are no key to the value.
     */
    public static final int padding_10dp = 0x7f080010;
    public static final int padding_12dp = 0x7f08013d;
    public static final int padding_16dp = 0x7f080011;
    public static final int padding_32dp = 0x7f080012;
    public static final int padding_4dp = 0x7f08002d;
    public static final int padding_64dp = 0x7f080013;
    public static final int padding_8dp = 0x7f080014;
    public static final int pre_lollipop_card_margin = 0x7f08013e;
    public static final int profile_badge_size = 0x7f08013f;
    public static final int profile_bone_size = 0x7f080024;
    public static final int profile_icon_size = 0x7f080015;
    public static final int profile_selfie_width = 0x7f080016;
    public static final int radius_3dp = 0x7f080140;
    /**
     * rank_circle_size, at 0x7f080141, continues the ascending run that began with
     * pre_lollipop_card_margin at 0x7f08013e. It is broken only where a low value such as
     * profile_bone_size, at 0x7f080024, falls between by name.
     */
    public static final int rank_circle_size = 0x7f080141;
    public static final int redeem_logo_width_height = 0x7f080142;
    public static final int side_menu_width = 0x7f08002b;
    public static final int small_button_height = 0x7f080143;
    public static final int std_placeholder_height = 0x7f080017;
    public static final int submit240dp = 0x7f080144;
    public static final int tab_height = 0x7f080145;
    public static final int textview_button_height = 0x7f080146;
    public static final int toolbar_height = 0x7f080147;
    public static final int toolbar_top_padding = 0x7f08002a;
    /**
     * The ttlm_ prefix is used as it stands. Its three entries, 0x7f080148 to 0x7f08014a, join
     * directly onto the tw__ run that follows.
     */
    public static final int ttlm_default_corner_radius = 0x7f080148;
    public static final int ttlm_default_padding = 0x7f080149;
    public static final int ttlm_default_stroke_weight = 0x7f08014a;
    /**
     * The tw__ entries are the last block in the table and mostly ascend from 0x7f08014b. The
     * login button entries are the exception, with low values 0x7f080001 to 0x7f080005 apart from
     * tw__login_btn_radius at 0x7f080166. tw__padding_permission_horizontal_container also breaks
     * the run, at 0x7f080028.
     */
    public static final int tw__btn_bar_margin_left = 0x7f08014b;
    public static final int tw__btn_bar_margin_right = 0x7f08014c;
    public static final int tw__compact_tweet_attribution_line_margin_right = 0x7f08014d;
    public static final int tw__compact_tweet_avatar_margin_left = 0x7f08014e;
    public static final int tw__compact_tweet_avatar_margin_right = 0x7f08014f;
    public static final int tw__compact_tweet_avatar_margin_top = 0x7f080150;
    public static final int tw__compact_tweet_container_padding_bottom = 0x7f080151;
    public static final int tw__compact_tweet_container_padding_top = 0x7f080152;
    public static final int tw__compact_tweet_full_name_margin_top = 0x7f080153;
    public static final int tw__compact_tweet_logo_margin_right = 0x7f080154;
    public static final int tw__compact_tweet_logo_margin_top = 0x7f080155;
    public static final int tw__compact_tweet_media_margin_bottom = 0x7f080156;
    public static final int tw__compact_tweet_media_margin_right = 0x7f080157;
    public static final int tw__compact_tweet_media_margin_top = 0x7f080158;
    public static final int tw__compact_tweet_retweeted_by_drawable_padding = 0x7f080159;
    public static final int tw__compact_tweet_retweeted_by_margin_bottom = 0x7f08015a;
    public static final int tw__compact_tweet_retweeted_by_margin_left = 0x7f08015b;
    public static final int tw__compact_tweet_retweeted_by_margin_top = 0x7f08015c;
    public static final int tw__compact_tweet_screen_name_layout_width = 0x7f08015d;
    public static final int tw__compact_tweet_screen_name_margin_bottom = 0x7f08015e;
    public static final int tw__compact_tweet_screen_name_margin_top = 0x7f08015f;
    public static final int tw__compact_tweet_screen_name_padding_left = 0x7f080160;
    public static final int tw__compact_tweet_text_margin_left = 0x7f080161;
    public static final int tw__compact_tweet_text_margin_right = 0x7f080162;
    public static final int tw__compact_tweet_text_margin_top = 0x7f080163;
    public static final int tw__compact_tweet_timestamp_margin_top = 0x7f080164;
    public static final int tw__font_size_large = 0x7f080165;
    /**
     * The first five identifiers after the smallest one belong to this tw__login_btn_ group:
     * drawable_padding 0x7f080001, height 0x7f080002, left_padding 0x7f080003, right_padding
     * 0x7f080004 and text_size 0x7f080005. tw__login_btn_radius, between them by name, is not part
     * of that low run.
     */
    public static final int tw__login_btn_drawable_padding = 0x7f080001;
    public static final int tw__login_btn_height = 0x7f080002;
    public static final int tw__login_btn_left_padding = 0x7f080003;
    public static final int tw__login_btn_radius = 0x7f080166;
    public static final int tw__login_btn_right_padding = 0x7f080004;
    public static final int tw__login_btn_text_size = 0x7f080005;
    public static final int tw__padding_permission_horizontal_container = 0x7f080028;
    public static final int tw__padding_permission_vertical_container = 0x7f080167;
    public static final int tw__permission_description_text_size = 0x7f080168;
    public static final int tw__permission_title_text_size = 0x7f080169;
    public static final int tw__text_size_large = 0x7f08016a;
    public static final int tw__text_size_medium = 0x7f08016b;
    public static final int tw__tweet_action_layout_margin_top = 0x7f08016c;
    public static final int tw__tweet_avatar_margin_left = 0x7f08016d;
    public static final int tw__tweet_avatar_margin_right = 0x7f08016e;
    public static final int tw__tweet_avatar_margin_top = 0x7f08016f;
    public static final int tw__tweet_avatar_size = 0x7f080170;
    public static final int tw__tweet_container_padding_bottom = 0x7f080171;
    public static final int tw__tweet_container_padding_top = 0x7f080172;
    public static final int tw__tweet_container_width = 0x7f080173;
    public static final int tw__tweet_full_name_margin_top = 0x7f080174;
    public static final int tw__tweet_logo_margin_right = 0x7f080175;
    public static final int tw__tweet_logo_margin_top = 0x7f080176;
    /**
     * As with the alpha entries, a name mentioning an aspect ratio gives the field no special
     * type. The caller that reads the resource decides how its stored value is interpreted.
     */
    public static final int tw__tweet_media_aspect_ratio = 0x7f080177;
    public static final int tw__tweet_retweeted_by_drawable_padding = 0x7f080178;
    public static final int tw__tweet_retweeted_by_margin_bottom = 0x7f080179;
    public static final int tw__tweet_retweeted_by_margin_left = 0x7f08017a;
    public static final int tw__tweet_retweeted_by_margin_top = 0x7f08017b;
    public static final int tw__tweet_screen_name_margin_bottom = 0x7f08017c;
    public static final int tw__tweet_screen_name_margin_top = 0x7f08017d;
    public static final int tw__tweet_share_extra_bottom_margin = 0x7f08017e;
    public static final int tw__tweet_share_extra_top_margin = 0x7f08017f;
    public static final int tw__tweet_share_layout_height = 0x7f080180;
    public static final int tw__tweet_share_margin_left = 0x7f080181;
    public static final int tw__tweet_share_padding_bottom = 0x7f080182;
    public static final int tw__tweet_text_margin_left = 0x7f080183;
    public static final int tw__tweet_text_margin_right = 0x7f080184;
    public static final int tw__tweet_text_margin_top = 0x7f080185;
    public static final int tw__tweet_timestamp_margin_top = 0x7f080186;
    public static final int tw__tweet_timestamp_padding_left = 0x7f080187;
    public static final int tw__tweet_verified_check_padding_left = 0x7f080188;
    /**
     * This last field holds the highest value, 0x7f080189, which is 2131231113 in decimal. From
     * 0x7f080000 to here there are 394 possible values, the same as the 394 fields declared in
     * this class. Any new entry must take a value that matches the packaged resource table, not
     * one chosen by counting from this line.
     */
    public static final int tw__tweet_verified_margin_bottom = 0x7f080189;

    /**
     * The explicit public constructor has no body and sets no state, since the class has no
     * instance fields. Creating an instance gives access to nothing that the static fields do not
     * already provide.
     */
    public R$dimen() {
    }
}
