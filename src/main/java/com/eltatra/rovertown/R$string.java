/*
 * Maps string resource names to the integer IDs that the Android resource system uses to look
 * those strings up, with one public static final int per string. A caller passes one of these
 * values to a lookup such as Context.getString or Resources.getString, or to a view setter that
 * takes a resource ID. The platform then resolves it against the packaged resource table for the
 * current configuration. There are no methods, no mutable state and no required call order. The
 * only contract is that each number matches its entry in the built resource table, and because
 * every field is a compile-time constant, javac copies the number into each class that reads it.
 */
package com.eltatra.rovertown;

/**
 * Final and made only of constants, so nothing is gained by subclassing or instantiating it.
 * Declaration order has no effect, because the number alone selects the resource: the
 * library-prefixed fields near the end carry lower values than the app fields above them. Checked
 * block by block, the 452 values run from 2131099648 to 2131100099 with no gaps and no repeats,
 * which is entries 0 through 451 of one type.
 */
public final class R$string {
    /**
     * In hex this value shows the standard Android ID layout 0xPPTTEEEE: 2131099648 = 0x7F060000,
     * giving package byte 0x7F, type byte 0x06 and entry 0x0000. It is the smallest value here and
     * the base for counting entries, so 2131099661 - 2131099648 gives entry 13.
     */
    public static final int abc_action_bar_home_description = 2131099648;
    /**
     * Out of step with its abc_ neighbours: 2131099896 - 2131099648 = 248, so this is 0x7F0600F8.
     * It and the other three abc_ fields valued 2131099897 to 2131099899 take entries 248 to 251.
     * That places them right after the capitalized run, which ends at entry 247, and right before
     * the lowercase app run, which starts at entry 252.
     */
    public static final int abc_action_bar_home_description_format = 2131099896;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099897;
    public static final int abc_action_bar_up_description = 2131099649;
    public static final int abc_action_menu_overflow_description = 2131099650;
    public static final int abc_action_mode_done = 2131099651;
    public static final int abc_activity_chooser_view_see_all = 2131099652;
    public static final int abc_activitychooserview_choose_application = 2131099653;
    public static final int abc_search_hint = 2131099898;
    public static final int abc_searchview_description_clear = 2131099654;
    public static final int abc_searchview_description_query = 2131099655;
    public static final int abc_searchview_description_search = 2131099656;
    public static final int abc_searchview_description_submit = 2131099657;
    public static final int abc_searchview_description_voice = 2131099658;
    public static final int abc_shareactionprovider_share_with = 2131099659;
    public static final int abc_shareactionprovider_share_with_application = 2131099660;
    public static final int abc_toolbar_collapse_description = 2131099899;
    /**
     * Opens a run of capitalized names whose values climb by exactly one per field, from
     * 2131099782 (entry 134, 0x7F060086) to 2131099895 (entry 247) at YourStudentID, 114 fields in
     * all. Mixed case is legal because each name is an ordinary Java identifier. Lookups go by
     * number, so renaming a field here changes only which name callers must compile against, not
     * which string they get.
     */
    public static final int AddStudentIDButton = 2131099782;
    public static final int AddStudent_Alert_Title = 2131099783;
    public static final int Alert_Cancel = 2131099784;
    public static final int BadDiscountHint = 2131099785;
    public static final int BadDiscountRadio = 2131099786;
    public static final int Bluetooth_Enable_Content = 2131099787;
    public static final int Bluetooth_Enable_Negative = 2131099788;
    public static final int Bluetooth_Enable_Positive = 2131099789;
    public static final int BoneBadgeTitle = 2131099790;
    public static final int BoneEmptyDesc = 2131099791;
    public static final int Btn_Back = 2131099792;
    public static final int Btn_Call_Store = 2131099793;
    public static final int Btn_Cancel = 2131099794;
    public static final int Btn_Enable_Gps = 2131099795;
    public static final int Btn_Go_Discounts = 2131099796;
    public static final int Btn_NO = 2131099797;
    public static final int Btn_Navigate_Store = 2131099798;
    public static final int Btn_OK = 2131099799;
    public static final int Btn_Options = 2131099800;
    public static final int Btn_Redeem = 2131099801;
    public static final int Btn_Resend_mail = 2131099802;
    public static final int Btn_Signup_with_newmail = 2131099803;
    public static final int Btn_Singup = 2131099804;
    public static final int Btn_Submit = 2131099805;
    public static final int Btn_UpdateNewMail = 2131099806;
    public static final int Btn_Verify_Success = 2131099807;
    public static final int Btn_ViewBusiness = 2131099808;
    public static final int Btn_YES = 2131099809;
    public static final int Call_Alert_Content = 2131099810;
    public static final int Call_Alert_Title = 2131099811;
    public static final int DeletePhotoButton = 2131099812;
    public static final int DiscountBusinessPageTitle = 2131099813;
    public static final int DiscountEmptyTitle = 2131099814;
    public static final int DiscountMainPageTitle = 2131099815;
    public static final int DiscountSearchHint = 2131099816;
    public static final int DollarDownloadTitle = 2131099817;
    public static final int Downloading_Me = 2131099818;
    public static final int Email_Hint = 2131099819;
    public static final int Email_Invalid_Text = 2131099820;
    public static final int Email_Invalid_Text_Description = 2131099821;
    public static final int Email_Placeholder = 2131099822;
    public static final int Facebook = 2131099823;
    public static final int FeedEmptyDesc = 2131099824;
    public static final int FeedEmptyTitle = 2131099825;
    public static final int FollowEmptyDesc = 2131099826;
    public static final int FollowForUpdate = 2131099827;
    public static final int FollowText = 2131099828;
    public static final int FollowingText = 2131099829;
    public static final int GCM_Notification_Title = 2131099830;
    public static final int GPS_Alert_Content = 2131099831;
    public static final int GPS_Alert_Title = 2131099832;
    public static final int GetMe_Failed = 2131099833;
    public static final int GetMe_Failed_Desc = 2131099834;
    public static final int GetOneBone = 2131099835;
    public static final int Goto_Call = 2131099836;
    public static final int Goto_GPS_Setting = 2131099837;
    public static final int Goto_Store = 2131099838;
    public static final int Login_Success_Description = 2131099839;
    public static final int MSG_Check_Internet = 2131099840;
    public static final int MSG_Unable_To_ResolveHost = 2131099841;
    public static final int Mail = 2131099842;
    public static final int Message = 2131099843;
    public static final int NoCommentError = 2131099844;
    public static final int NoGmap_Alert_Content = 2131099845;
    public static final int NoGmap_Alert_Title = 2131099846;
    public static final int NoRadioSelectError = 2131099847;
    public static final int NoSelectReportTypeError = 2131099848;
    public static final int No_Call_Alert_Contnet = 2131099849;
    public static final int No_Call_Alert_Title = 2131099850;
    public static final int No_Email_Text = 2131099851;
    public static final int NotAcceptedHint = 2131099852;
    public static final int Profile_InputNewMail = 2131099853;
    public static final int QuestionHint = 2131099854;
    public static final int QuestionRadio = 2131099855;
    public static final int Rate_Feedback_Title = 2131099856;
    public static final int Rate_FiveStar_Title = 2131099857;
    public static final int Rate_Prompt_Title = 2131099858;
    public static final int ReportDefaultType = 2131099859;
    public static final int Retrieving_Me = 2131099860;
    public static final int ReviewAndGetBack = 2131099861;
    public static final int School_Not_Registered = 2131099862;
    public static final int School_Not_Registered_Description = 2131099863;
    public static final int Setting_Desc_Expiring_Discount = 2131099864;
    public static final int Setting_Desc_Nearby_Discount = 2131099865;
    public static final int Setting_Desc_New_Discount = 2131099866;
    public static final int Setting_Title_Expiring_Discount = 2131099867;
    public static final int Setting_Title_Nearby_Discount = 2131099868;
    public static final int Setting_Title_New_Discount = 2131099869;
    public static final int ShareAppSheetTitle = 2131099870;
    public static final int ShareSheetTitle = 2131099871;
    public static final int Store_Alert_Content = 2131099872;
    public static final int Store_Alert_Title = 2131099873;
    public static final int StudentIdDesc = 2131099874;
    public static final int SubmitFailedError = 2131099875;
    public static final int Submitting = 2131099876;
    public static final int SuggestDiscountHint = 2131099877;
    public static final int SuggestDiscountRadio = 2131099878;
    public static final int SupportPageTitle = 2131099879;
    public static final int TakeNewStudentIDButton = 2131099880;
    public static final int TakePicture_Alert_Content = 2131099881;
    public static final int TapAnimDescription = 2131099882;
    public static final int TapToEdit = 2131099883;
    public static final int ThanksFeedback = 2131099884;
    public static final int Twitter = 2131099885;
    public static final int UnknownDiscountInfoError = 2131099886;
    public static final int Validating_Email = 2131099887;
    public static final int Verify_Description = 2131099888;
    public static final int Verify_Email_Already_Exist = 2131099889;
    public static final int Verify_Intro_Desc = 2131099890;
    public static final int Verify_Intro_Desc2 = 2131099891;
    public static final int Verify_Resending_Email = 2131099892;
    public static final int Verify_Success_Description = 2131099893;
    public static final int Verify_Title = 2131099894;
    public static final int YourStudentID = 2131099895;
    /**
     * Lowercase app strings start here at 2131099900, entry 252 (0x7F0600FC). They run to entry
     * 451 with no gaps, except that the common_ fields and messenger_send_button_text, though
     * listed among them, keep low values from the front of the range.
     */
    public static final int activity_default_comment = 2131099900;
    public static final int activity_default_subject = 2131099901;
    public static final int activity_item = 2131099902;
    /**
     * Like every field, this is only a handle. The text it resolves to is chosen at lookup time
     * from the device's locale and configuration, so the same number can yield different strings.
     * An ID missing from the packaged table makes Resources throw Resources.NotFoundException.
     */
    public static final int app_name = 2131099903;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099904;
    public static final int auth_google_play_services_client_google_display_name = 2131099905;
    public static final int back_top = 2131099906;
    public static final int badge = 2131099907;
    public static final int bone_badge_item = 2131099908;
    public static final int btn_cancel_online = 2131099909;
    public static final int btn_redeem_online = 2131099910;
    public static final int card_empty_cardwithlist_text = 2131099911;
    public static final int card_progressbar_cardwithlist_text = 2131099912;
    public static final int card_search_empty1 = 2131099913;
    public static final int card_search_empty2 = 2131099914;
    public static final int card_search_empty3 = 2131099915;
    public static final int card_search_empty4 = 2131099916;
    public static final int card_search_empty_default1 = 2131099917;
    public static final int card_search_empty_default2 = 2131099918;
    public static final int card_suggest_header = 2131099919;
    public static final int card_suggest_submit = 2131099920;
    public static final int card_suggest_text1 = 2131099921;
    public static final int card_suggest_text2 = 2131099922;
    public static final int card_suggest_view_online = 2131099923;
    public static final int change_email_button_ok = 2131099924;
    public static final int change_email_success = 2131099925;
    public static final int checking_verification = 2131099926;
    public static final int com_crashlytics_android_build_id = 2131099927;
    /**
     * These com_facebook_ fields take entries 280 to 285 (2131099928 to 2131099933) inside the
     * lowercase run. The other com_facebook_ fields further down sit at entries 108 to 117, so a
     * shared prefix says nothing about adjacent values.
     */
    public static final int com_facebook_like_button_liked = 2131099928;
    public static final int com_facebook_like_button_not_liked = 2131099929;
    public static final int com_facebook_loginview_log_in_button_long = 2131099930;
    public static final int com_facebook_send_button_text = 2131099931;
    public static final int com_facebook_share_button_text = 2131099932;
    public static final int com_facebook_tooltip_default = 2131099933;
    public static final int comment_confirm_delete_body = 2131099934;
    public static final int comment_confirm_delete_header = 2131099935;
    /**
     * Starts the common_ block: 32 fields with entries 13 through 44 (2131099661 to 2131099692).
     * They follow directly after abc_shareactionprovider_share_with_application at entry 12, not
     * after the lowercase IDs around them in this listing.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131099661;
    public static final int common_android_wear_update_text = 2131099662;
    public static final int common_android_wear_update_title = 2131099663;
    public static final int common_google_play_services_api_unavailable_text = 2131099664;
    public static final int common_google_play_services_enable_button = 2131099665;
    public static final int common_google_play_services_enable_text = 2131099666;
    public static final int common_google_play_services_enable_title = 2131099667;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099668;
    public static final int common_google_play_services_install_button = 2131099669;
    public static final int common_google_play_services_install_text_phone = 2131099670;
    public static final int common_google_play_services_install_text_tablet = 2131099671;
    public static final int common_google_play_services_install_title = 2131099672;
    public static final int common_google_play_services_invalid_account_text = 2131099673;
    public static final int common_google_play_services_invalid_account_title = 2131099674;
    public static final int common_google_play_services_needs_enabling_title = 2131099675;
    public static final int common_google_play_services_network_error_text = 2131099676;
    public static final int common_google_play_services_network_error_title = 2131099677;
    public static final int common_google_play_services_notification_needs_update_title = 2131099678;
    public static final int common_google_play_services_notification_ticker = 2131099679;
    public static final int common_google_play_services_sign_in_failed_text = 2131099680;
    public static final int common_google_play_services_sign_in_failed_title = 2131099681;
    public static final int common_google_play_services_unknown_issue = 2131099682;
    public static final int common_google_play_services_unsupported_text = 2131099683;
    public static final int common_google_play_services_unsupported_title = 2131099684;
    public static final int common_google_play_services_update_button = 2131099685;
    public static final int common_google_play_services_update_text = 2131099686;
    public static final int common_google_play_services_update_title = 2131099687;
    public static final int common_google_play_services_updating_text = 2131099688;
    public static final int common_google_play_services_updating_title = 2131099689;
    public static final int common_open_on_phone = 2131099690;
    public static final int common_signin_button_text = 2131099691;
    public static final int common_signin_button_text_long = 2131099692;
    /**
     * Entry 288 (2131099936 - 2131099648), numbered with the lowercase app run. The other dgts__
     * fields form a separate low block at entries 46 to 89.
     */
    public static final int dgts__country_spinner_format = 2131099936;
    public static final int discount_default_comment = 2131099937;
    public static final int discount_item = 2131099938;
    public static final int discount_item_title = 2131099939;
    public static final int discount_submitted = 2131099940;
    public static final int discount_unverified = 2131099941;
    public static final int dismiss_forever = 2131099942;
    public static final int dollar_for_download = 2131099943;
    public static final int dollar_instr_title = 2131099944;
    public static final int dollar_todo1 = 2131099945;
    public static final int dollar_todo2 = 2131099946;
    public static final int dollar_todo3 = 2131099947;
    public static final int dollar_todo4 = 2131099948;
    public static final int dollar_todo5 = 2131099949;
    public static final int dollar_todo5_1 = 2131099950;
    public static final int dollar_todo5_2 = 2131099951;
    public static final int dollar_tv_summary = 2131099952;
    public static final int dollar_tv_summary1 = 2131099953;
    public static final int dollar_tv_summary2 = 2131099954;
    public static final int facebook_app_id = 2131099955;
    public static final int font_fontFamily_medium = 2131099956;
    public static final int font_fontFamily_regular = 2131099957;
    /**
     * A static final int with a constant initializer is inlined at compile time into every class
     * that reads it. If the resources are regenerated and numbers shift, any class compiled
     * against the old values keeps using them until it is recompiled, and may then resolve a
     * different string or none.
     */
    public static final int gcmProjectID = 2131099958;
    public static final int hint_address_default = 2131099959;
    public static final int hint_business_default = 2131099960;
    public static final int hint_discount_default = 2131099961;
    public static final int hint_fine_print_default = 2131099962;
    public static final int in_geo_not_at_business = 2131099963;
    public static final int kit_name = 2131099964;
    public static final int leaderboard = 2131099965;
    public static final int lockout_back = 2131099966;
    public static final int lockout_btn_new_email = 2131099967;
    public static final int lockout_btn_resend = 2131099968;
    public static final int lockout_change_email_button = 2131099969;
    public static final int lockout_change_email_desc = 2131099970;
    public static final int lockout_check_verification = 2131099971;
    public static final int lockout_desc1 = 2131099972;
    public static final int lockout_desc2 = 2131099973;
    public static final int lockout_desc3 = 2131099974;
    public static final int lockout_header = 2131099975;
    public static final int login_d4d_continue = 2131099976;
    public static final int login_d4d_default_error = 2131099977;
    public static final int login_d4d_enter_hint = 2131099978;
    public static final int login_d4d_enter_txt = 2131099979;
    public static final int login_d4d_instr = 2131099980;
    public static final int login_d4d_location = 2131099981;
    public static final int login_d4d_skip_txt = 2131099982;
    public static final int login_d4d_success = 2131099983;
    public static final int login_d4d_title = 2131099984;
    public static final int login_signup_email_hint = 2131099985;
    public static final int login_signup_explanation = 2131099986;
    public static final int login_signup_header = 2131099987;
    public static final int login_signup_trouble = 2131099988;
    public static final int login_support_back = 2131099989;
    public static final int login_support_desc = 2131099990;
    public static final int login_support_hint = 2131099991;
    public static final int login_support_success = 2131099992;
    /**
     * Entry 45 (2131099693). It sits between the common_ block, which ends at 44, and the low
     * dgts__ block, which starts at 46, even though it is listed among the lowercase app fields.
     */
    public static final int messenger_send_button_text = 2131099693;
    public static final int not_accepted_header = 2131099993;
    public static final int not_accepted_subheader = 2131099994;
    public static final int page_title_feed = 2131099995;
    public static final int platform = 2131099996;
    public static final int profile_item = 2131099997;
    public static final int profile_popup_footer = 2131099998;
    public static final int questions = 2131099999;
    /**
     * The round decimal 2131100000 carries no meaning of its own. It is entry 352, 0x7F060160,
     * simply the next number after radio's predecessor not_accepted… run: profile_item through
     * questions end at entry 351.
     */
    public static final int radio_heard_discount = 2131100000;
    public static final int radio_used_discount = 2131100001;
    public static final int radio_work_business = 2131100002;
    public static final int redeem_online_instructions_code = 2131100003;
    public static final int redeem_online_no_code = 2131100004;
    public static final int referral_about_et_desc = 2131100005;
    public static final int referral_code_accepted = 2131100006;
    public static final int reminder_checkbox_text = 2131100007;
    public static final int reminder_dialog_out_of_geo = 2131100008;
    public static final int reminder_dialog_time = 2131100009;
    public static final int reminder_dialog_title = 2131100010;
    public static final int reminder_dialog_uses = 2131100011;
    public static final int requires_id_btn_neg = 2131100012;
    public static final int requires_id_btn_pos = 2131100013;
    public static final int requires_id_text = 2131100014;
    public static final int search_options_zip_hint = 2131100015;
    public static final int server_err = 2131100016;
    public static final int share_app_item = 2131100017;
    public static final int side_menu_close = 2131100018;
    public static final int side_menu_open = 2131100019;
    public static final int status_bar_notification_info_overflow = 2131100020;
    public static final int still_unverified = 2131100021;
    public static final int student_id_add_photo = 2131100022;
    public static final int student_id_instr = 2131100023;
    public static final int student_id_item = 2131100024;
    public static final int student_id_tap_to_add = 2131100025;
    public static final int submit_form_business_name = 2131100026;
    public static final int submit_form_discount = 2131100027;
    public static final int submit_form_fine_print = 2131100028;
    public static final int submit_form_subheader = 2131100029;
    public static final int submit_form_where_do_you_work_header = 2131100030;
    public static final int submit_header = 2131100031;
    public static final int submit_item = 2131100032;
    public static final int submit_photo_image_desc = 2131100033;
    public static final int submit_photo_subheader = 2131100034;
    public static final int support_item = 2131100035;
    public static final int tag_available_in = 2131100036;
    public static final int tag_expires_in = 2131100037;
    public static final int tag_one_time_use = 2131100038;
    public static final int tag_unlimited = 2131100039;
    public static final int tag_unverified = 2131100040;
    public static final int tag_verified = 2131100041;
    public static final int terms_of_service = 2131100042;
    public static final int test_redeem_header_long = 2131100043;
    public static final int test_redeem_last_time = 2131100044;
    public static final int test_redeem_subheader_long = 2131100045;
    public static final int test_redeem_super_long_subheader = 2131100046;
    public static final int test_redeem_time = 2131100047;
    /**
     * Order here is lexicographic, so tip_content10 through tip_content17 come before
     * tip_content2, and the values follow that order: tip_content1 is entry 400, tip_content10 is
     * entry 401, tip_content2 is entry 409. Code that maps an index n to tip_contentN therefore
     * cannot add n - 1 to tip_content1's value and must map each index to its own field.
     */
    public static final int tip_content1 = 2131100048;
    public static final int tip_content10 = 2131100049;
    public static final int tip_content11 = 2131100050;
    public static final int tip_content12 = 2131100051;
    public static final int tip_content13 = 2131100052;
    public static final int tip_content14 = 2131100053;
    public static final int tip_content15 = 2131100054;
    public static final int tip_content16 = 2131100055;
    public static final int tip_content17 = 2131100056;
    public static final int tip_content2 = 2131100057;
    public static final int tip_content3 = 2131100058;
    public static final int tip_content4 = 2131100059;
    public static final int tip_content5 = 2131100060;
    public static final int tip_content6 = 2131100061;
    public static final int tip_content7 = 2131100062;
    public static final int tip_content8 = 2131100063;
    public static final int tip_content9 = 2131100064;
    /**
     * The titles use the same lexicographic order: tip_title1 is entry 417, tip_title10 is 418 and
     * tip_title2 is 426. In this table, each title is exactly 17 entries after its matching
     * content, for example 426 - 409 = 17 for index 2. Nothing in the code keeps that offset after
     * the resources change.
     */
    public static final int tip_title1 = 2131100065;
    public static final int tip_title10 = 2131100066;
    public static final int tip_title11 = 2131100067;
    public static final int tip_title12 = 2131100068;
    public static final int tip_title13 = 2131100069;
    public static final int tip_title14 = 2131100070;
    public static final int tip_title15 = 2131100071;
    public static final int tip_title16 = 2131100072;
    public static final int tip_title17 = 2131100073;
    public static final int tip_title2 = 2131100074;
    public static final int tip_title3 = 2131100075;
    public static final int tip_title4 = 2131100076;
    public static final int tip_title5 = 2131100077;
    public static final int tip_title6 = 2131100078;
    public static final int tip_title7 = 2131100079;
    public static final int tip_title8 = 2131100080;
    public static final int tip_title9 = 2131100081;
    public static final int toast_not_at_business = 2131100082;
    public static final int tutorial_exit = 2131100083;
    public static final int tutorial_popup_text1 = 2131100084;
    public static final int tutorial_popup_text2 = 2131100085;
    /**
     * Steps 1 through 8 are consecutive here, entries 438 to 445. tutorial_step_8_2 takes entry
     * 446, and tutorial_tap_button takes 447.
     */
    public static final int tutorial_step_1 = 2131100086;
    public static final int tutorial_step_2 = 2131100087;
    public static final int tutorial_step_3 = 2131100088;
    public static final int tutorial_step_4 = 2131100089;
    public static final int tutorial_step_5 = 2131100090;
    public static final int tutorial_step_6 = 2131100091;
    public static final int tutorial_step_7 = 2131100092;
    public static final int tutorial_step_8 = 2131100093;
    public static final int tutorial_step_8_2 = 2131100094;
    public static final int tutorial_tap_button = 2131100095;
    public static final int unfollow_confirmation_default = 2131100096;
    public static final int upload_student_id = 2131100097;
    public static final int verify_reminder = 2131100098;
    /**
     * The largest value in the class: 2131100099 = 0x7F0601C3, entry 451. Every value here is a
     * positive int because the top byte 0x7F is below 0x80. The maximum stays far under
     * Integer.MAX_VALUE (0x7FFFFFFF), so sign and overflow never arise when comparing IDs.
     */
    public static final int warning_image_description = 2131100099;
    /**
     * The fields from here to the end carry values below the app fields even though they are
     * listed after them. zxing_app_name is entry 103 (0x67), and the four zxing_ fields cover
     * entries 103 to 106.
     */
    public static final int zxing_app_name = 2131099751;
    public static final int zxing_button_ok = 2131099752;
    public static final int zxing_msg_camera_framework_bug = 2131099753;
    public static final int zxing_msg_default_status = 2131099754;
    /**
     * Entry 107 (2131099755), between the zxing_ block and the low com_facebook_ block.
     */
    public static final int list_card_undo_title = 2131099755;
    /**
     * Starts the ten low com_facebook_ fields, entries 108 to 117 (2131099756 to 2131099765). They
     * are separate from the six com_facebook_ fields at entries 280 to 285.
     */
    public static final int com_facebook_image_download_unknown_error = 2131099756;
    public static final int com_facebook_internet_permission_error_message = 2131099757;
    public static final int com_facebook_internet_permission_error_title = 2131099758;
    public static final int com_facebook_loading = 2131099759;
    public static final int com_facebook_loginview_cancel_action = 2131099760;
    public static final int com_facebook_loginview_log_in_button = 2131099761;
    public static final int com_facebook_loginview_log_out_action = 2131099762;
    public static final int com_facebook_loginview_log_out_button = 2131099763;
    public static final int com_facebook_loginview_logged_in_as = 2131099764;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099765;
    /**
     * Six consecutive font-family string entries, 118 to 123. The three card_native_ variants
     * follow the three plain card_ ones in the same expand, header, main_content order.
     */
    public static final int card_font_fontFamily_expand = 2131099766;
    public static final int card_font_fontFamily_header = 2131099767;
    public static final int card_font_fontFamily_main_content = 2131099768;
    public static final int card_native_font_fontFamily_expand = 2131099769;
    public static final int card_native_font_fontFamily_header = 2131099770;
    public static final int card_native_font_fontFamily_main_content = 2131099771;
    /**
     * Entry 124 (2131099772). It is a one-field block between the card_ font entries and the
     * cube_ptr_ entries.
     */
    public static final int bs_more = 2131099772;
    /**
     * Nine cube_ptr_ fields at entries 125 to 133. The last, cube_ptr_seconds_ago at 2131099781,
     * is exactly one below AddStudentIDButton at 2131099782, which joins the low library blocks to
     * the capitalized app run.
     */
    public static final int cube_ptr_hours_ago = 2131099773;
    public static final int cube_ptr_last_update = 2131099774;
    public static final int cube_ptr_minutes_ago = 2131099775;
    public static final int cube_ptr_pull_down = 2131099776;
    public static final int cube_ptr_pull_down_to_refresh = 2131099777;
    public static final int cube_ptr_refresh_complete = 2131099778;
    public static final int cube_ptr_refreshing = 2131099779;
    public static final int cube_ptr_release_to_refresh = 2131099780;
    public static final int cube_ptr_seconds_ago = 2131099781;
    /**
     * Starts 44 dgts__ fields at entries 46 to 89 (2131099694 to 2131099737), one past
     * messenger_send_button_text. dgts_pin_code_terms, dgts_verify and dgts_verifying use a single
     * underscore but sit in the same run, at entries 87 to 89.
     */
    public static final int dgts__cancel = 2131099694;
    public static final int dgts__communication_error = 2131099695;
    public static final int dgts__confirmation_code = 2131099696;
    public static final int dgts__confirmation_edit_hint = 2131099697;
    public static final int dgts__confirmation_error = 2131099698;
    public static final int dgts__confirmation_error_alternative = 2131099699;
    public static final int dgts__confirmation_expired = 2131099700;
    public static final int dgts__confirmation_send_text = 2131099701;
    public static final int dgts__confirmation_sending_text = 2131099702;
    public static final int dgts__confirmation_sent_text = 2131099703;
    public static final int dgts__confirmation_sms = 2131099704;
    public static final int dgts__create_account_text = 2131099705;
    public static final int dgts__creating_account_text = 2131099706;
    public static final int dgts__digits_logo_desc = 2131099707;
    public static final int dgts__digits_logo_name_desc = 2131099708;
    public static final int dgts__dismiss = 2131099709;
    public static final int dgts__find_your_friends = 2131099710;
    public static final int dgts__image_header_description = 2131099711;
    public static final int dgts__login_digits_text = 2131099712;
    public static final int dgts__network_error = 2131099713;
    public static final int dgts__not_now = 2131099714;
    public static final int dgts__okay = 2131099715;
    public static final int dgts__phone_number_edit_hint = 2131099716;
    public static final int dgts__phone_number_text = 2131099717;
    public static final int dgts__pin_code_verification_title = 2131099718;
    public static final int dgts__resend = 2131099719;
    public static final int dgts__resend_confirmation_text = 2131099720;
    public static final int dgts__sign_in = 2131099721;
    public static final int dgts__sign_in_error = 2131099722;
    public static final int dgts__sign_in_twitter = 2131099723;
    public static final int dgts__signing_in = 2131099724;
    public static final int dgts__success_desc = 2131099725;
    public static final int dgts__terms_text = 2131099726;
    public static final int dgts__terms_text_create = 2131099727;
    public static final int dgts__terms_text_sign_in = 2131099728;
    public static final int dgts__try_again = 2131099729;
    public static final int dgts__try_again_confirmation = 2131099730;
    public static final int dgts__try_again_phone_number = 2131099731;
    public static final int dgts__try_another_phone = 2131099732;
    public static final int dgts__upload_contacts = 2131099733;
    public static final int dgts__verification_code = 2131099734;
    public static final int dgts_pin_code_terms = 2131099735;
    public static final int dgts_verify = 2131099736;
    public static final int dgts_verifying = 2131099737;
    /**
     * Thirteen tw__ fields at entries 90 to 102, right after the dgts__ run ends at 89 and right
     * before zxing_app_name at 103. Together the blocks give the full entry order: abc_ 0–12,
     * common_ 13–44, messenger 45, dgts__ 46–89, tw__ 90–102, then the library blocks through 133,
     * the capitalized run 134–247, abc_ 248–251 and the lowercase run 252–451.
     */
    public static final int tw__allow_btn_txt = 2131099738;
    public static final int tw__loading_tweet = 2131099739;
    public static final int tw__login_btn_txt = 2131099740;
    public static final int tw__not_now_btn_txt = 2131099741;
    public static final int tw__relative_date_format_long = 2131099742;
    public static final int tw__relative_date_format_short = 2131099743;
    public static final int tw__retweeted_by_format = 2131099744;
    public static final int tw__share_content_format = 2131099745;
    public static final int tw__share_email_desc = 2131099746;
    public static final int tw__share_email_title = 2131099747;
    public static final int tw__share_subject_format = 2131099748;
    public static final int tw__share_tweet = 2131099749;
    /**
     * Declared last yet only entry 102 (2131099750). The final field in the listing is neither the
     * largest value nor the end of the range.
     */
    public static final int tw__tweet_content_description = 2131099750;
}
