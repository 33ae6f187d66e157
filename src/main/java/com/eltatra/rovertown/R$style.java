/*
 * Maps style names to fixed int constants, one public static final field per name, with no methods
 * and no state that changes at run time. Other code reads a field by name to get its number,
 * typically to hand to platform calls that take a style resource int, such as a theme or text
 * appearance setter. Nothing is computed, so there is no call order to respect and nothing to
 * initialise. Each number is a plain literal with no link in the code to the style it labels, so
 * editing one silently changes what every reader receives. Fields are listed by name, not by
 * value, so neighbouring fields often hold distant numbers.
 */
package com.eltatra.rovertown;

/**
 * Final, so it cannot be subclassed. Every field is static, so callers read the values through the
 * class name and no instance is ever needed. Because each field is static final and set from a
 * constant expression, javac copies the number into every class that reads it. A changed value
 * therefore reaches those classes only after they are recompiled, and these fields can serve as
 * switch case labels or annotation values.
 */
public final class R$style {
    /**
     * The first seven fields, here through Animation_AppCompat_DropDownUp, hold the consecutive
     * values 2131296391 to 2131296397. AppTheme then drops to 2131296292, so a style's number
     * cannot be found by adding an offset to a neighbour's.
     */
    public static final int ActionBarTitleStyle = 2131296391;
    public static final int ActivityGraySmallStyle = 2131296392;
    public static final int ActivityImageThumbnailStyle = 2131296393;
    public static final int AlertDialog_AppCompat = 2131296394;
    public static final int AlertDialog_AppCompat_Light = 2131296395;
    public static final int Animation_AppCompat_Dialog = 2131296396;
    public static final int Animation_AppCompat_DropDownUp = 2131296397;
    /**
     * AppTheme and AppTheme_Base sit at 2131296292 and 2131296293, next to each other. Values in
     * this low range are scattered through the whole list, each far from the names around it.
     */
    public static final int AppTheme = 2131296292;
    public static final int AppTheme_Base = 2131296293;
    /**
     * BarcodeUPCStyle at 2131296398 continues the earlier run, and the four Base_AlertDialog and
     * Base_Animation fields after it carry it on from 2131296399 to 2131296402.
     */
    public static final int BarcodeUPCStyle = 2131296398;
    public static final int Base_AlertDialog_AppCompat = 2131296399;
    public static final int Base_AlertDialog_AppCompat_Light = 2131296400;
    public static final int Base_Animation_AppCompat_Dialog = 2131296401;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131296402;
    /**
     * The listing order runs against the numbers here: the Background variant (2131296404) comes
     * before Base_DialogWindowTitle_AppCompat (2131296403). This is because 'B' (code 66) sorts
     * before '_' (code 95) when names are compared by character code, while the values follow a
     * different order.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131296404;
    public static final int Base_DialogWindowTitle_AppCompat = 2131296403;
    /**
     * Most Base_TextAppearance_AppCompat fields fall between 2131296316 and 2131296347, but the
     * Inverse variants and Button do not. For example, _Large is 2131296325 while _Large_Inverse
     * is 2131296260, and _Button is 2131296284. A variant's value cannot be derived from its base
     * name's value.
     */
    public static final int Base_TextAppearance_AppCompat = 2131296316;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131296317;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131296318;
    public static final int Base_TextAppearance_AppCompat_Button = 2131296284;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131296319;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131296320;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131296321;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131296322;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131296323;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131296324;
    /**
     * The six Inverse variants on the lines that follow take the consecutive values 2131296259 to
     * 2131296264 (_Inverse, then the Large, Medium, Small, Subhead and Title Inverse forms), even
     * though they are spread among the other names in the list.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131296259;
    public static final int Base_TextAppearance_AppCompat_Large = 2131296325;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131296260;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296326;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296327;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131296328;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131296261;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131296329;
    /**
     * _SearchResult takes 2131296405, outside the range of its own _Subtitle (2131296330) and
     * _Title (2131296331) children, which are listed right after it.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131296405;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131296330;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131296331;
    public static final int Base_TextAppearance_AppCompat_Small = 2131296332;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131296262;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131296333;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131296263;
    public static final int Base_TextAppearance_AppCompat_Title = 2131296334;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131296264;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296335;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296336;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296337;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296338;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296339;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296340;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296341;
    /**
     * _Widget_DropDownItem (2131296406) and, a few lines later,
     * Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item (2131296407) continue the run that
     * _SearchResult began at 2131296405, not the numbers of their neighbours.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131296406;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296342;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296343;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131296344;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131296345;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296407;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131296346;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131296347;
    /**
     * The five Base_ThemeOverlay_AppCompat fields run without a gap from 2131296416 to 2131296420
     * in listing order. They are listed before Base_Theme_AppCompat because 'O' sorts before '_'.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131296416;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131296417;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131296418;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131296419;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131296420;
    /**
     * Base_Theme_AppCompat values jump between three ranges. For example, _Dialog is 2131296265,
     * _DialogWhenLarge is 2131296257 and _Dialog_Alert is 2131296409. The Light family mirrors the
     * same split: _Light_Dialog is 2131296266, _Light_DialogWhenLarge is 2131296258 and
     * _Light_Dialog_Alert is 2131296413.
     */
    public static final int Base_Theme_AppCompat = 2131296348;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131296408;
    public static final int Base_Theme_AppCompat_Dialog = 2131296265;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131296257;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131296409;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131296410;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131296411;
    public static final int Base_Theme_AppCompat_Light = 2131296349;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131296412;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131296266;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131296258;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131296413;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131296414;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131296415;
    /**
     * The number after V in these names does not order their values. The V11 pair is 2131296267
     * and 2131296268, the V12 pair is 2131296280 and 2131296281, the four V21 fields run from
     * 2131296350 to 2131296353, and the six V7 fields, listed last, run from 2131296421 to
     * 2131296426, the highest of the group.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131296267;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131296268;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131296280;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131296281;
    public static final int Base_V21_Theme_AppCompat = 2131296350;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131296351;
    public static final int Base_V21_Theme_AppCompat_Light = 2131296352;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131296353;
    public static final int Base_V7_Theme_AppCompat = 2131296421;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131296422;
    public static final int Base_V7_Theme_AppCompat_Light = 2131296423;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131296424;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131296425;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131296426;
    /**
     * Base_Widget_AppCompat fields draw from several separate runs. The first three take
     * 2131296427 to 2131296429, the TabText and ActionButton fields take 2131296354 to 2131296358,
     * and _AutoCompleteTextView drops to 2131296282.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131296427;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131296428;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131296429;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131296354;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131296355;
    public static final int Base_Widget_AppCompat_ActionButton = 2131296356;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131296357;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131296358;
    public static final int Base_Widget_AppCompat_ActionMode = 2131296430;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131296431;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131296282;
    public static final int Base_Widget_AppCompat_Button = 2131296359;
    /**
     * _ButtonBar (2131296363) is listed before _Button_Borderless (2131296360) because 'B' sorts
     * before '_'. Its AlertDialog child is 2131296433, one above the similarly named
     * _Button_ButtonBar_AlertDialog at 2131296432.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131296363;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131296433;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131296360;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131296361;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131296432;
    public static final int Base_Widget_AppCompat_Button_Small = 2131296362;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131296364;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131296365;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131296434;
    /**
     * _DrawerArrowToggle holds 2131296256, well below its neighbours, while its _Common child on
     * the next line holds 2131296435. The two share a name prefix but not a numeric range.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131296256;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131296435;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131296366;
    public static final int Base_Widget_AppCompat_EditText = 2131296283;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131296436;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131296437;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131296438;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131296367;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296368;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131296369;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131296370;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131296371;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131296372;
    public static final int Base_Widget_AppCompat_ListView = 2131296373;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131296374;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131296375;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131296376;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131296377;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131296439;
    /**
     * _ProgressBar and _ProgressBar_Horizontal fall back to the low range (2131296269 and
     * 2131296270). _Spinner does too, at 2131296271, while its DropDown and Underlined children
     * sit at 2131296379 and 2131296380.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2131296269;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131296270;
    public static final int Base_Widget_AppCompat_RatingBar = 2131296378;
    public static final int Base_Widget_AppCompat_SearchView = 2131296440;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131296441;
    public static final int Base_Widget_AppCompat_Spinner = 2131296271;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296379;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131296380;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131296381;
    public static final int Base_Widget_AppCompat_Toolbar = 2131296442;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131296382;
    /**
     * Starting with BlackMainDescriptionTextStyle at 2131296443, most of the following names take
     * rising consecutive values in listing order. The exceptions are the fields noted below.
     */
    public static final int BlackMainDescriptionTextStyle = 2131296443;
    public static final int BlackTitleTextStyle = 2131296444;
    public static final int BlockGPSDescriptionStyle = 2131296445;
    public static final int BlockGPSTitleStyle = 2131296446;
    public static final int BlueTagStyle = 2131296447;
    public static final int BoldQuestionStyle = 2131296448;
    public static final int BoneCountLayoutStyle = 2131296449;
    public static final int BottomSheet = 2131296450;
    /**
     * BottomSheetCustom is listed before BottomSheet_Animation because 'C' sorts before '_', yet
     * it holds 2131296467, after the last BottomSheet_ child (BottomSheet_TopDivider, 2131296466).
     * BottomSheet_List_Dark (2131296460) is likewise listed after BottomSheet_ListItemTitle
     * (2131296464).
     */
    public static final int BottomSheetCustom = 2131296467;
    public static final int BottomSheet_Animation = 2131296451;
    public static final int BottomSheet_Dialog = 2131296452;
    public static final int BottomSheet_Dialog_Dark = 2131296453;
    public static final int BottomSheet_Grid = 2131296454;
    public static final int BottomSheet_GridItem = 2131296455;
    public static final int BottomSheet_GridItemImage = 2131296456;
    public static final int BottomSheet_GridItemTitle = 2131296457;
    public static final int BottomSheet_Icon = 2131296458;
    public static final int BottomSheet_List = 2131296459;
    public static final int BottomSheet_ListDivider = 2131296461;
    public static final int BottomSheet_ListItem = 2131296462;
    public static final int BottomSheet_ListItemImage = 2131296463;
    public static final int BottomSheet_ListItemTitle = 2131296464;
    public static final int BottomSheet_List_Dark = 2131296460;
    public static final int BottomSheet_Title = 2131296465;
    public static final int BottomSheet_TopDivider = 2131296466;
    public static final int ButtonFillStyle = 2131296468;
    public static final int ButtonRedeemStyle = 2131296469;
    public static final int ButtonStyle = 2131296470;
    public static final int CardLogoStyle = 2131296471;
    public static final int CardView = 2131296472;
    public static final int CardView_Dark = 2131296473;
    public static final int CardView_Light = 2131296474;
    public static final int CenterNormalTextStyle = 2131296475;
    public static final int ChangeLogSmall = 2131296476;
    public static final int D4DGrayButtonStyle = 2131296477;
    public static final int D4DSignupDefaultTextStyle = 2131296478;
    public static final int D4DVerifiedHelpStyle = 2131296479;
    public static final int DefaultBottomNavStyle = 2131296480;
    public static final int DefaultCardStyle = 2131296481;
    /**
     * Digits_default breaks the run with 2131296272. DefaultCardStyle above it is 2131296481, and
     * DiscountItemBusinessNameTextStyle below it continues at 2131296482.
     */
    public static final int Digits_default = 2131296272;
    public static final int DiscountItemBusinessNameTextStyle = 2131296482;
    public static final int DiscountItemBusinessNameTextStyleNoShadow = 2131296483;
    public static final int DiscountItemDistanceTextStyle = 2131296484;
    public static final int DiscountItemTitleTextStyle = 2131296485;
    public static final int EditTextStyle = 2131296486;
    public static final int EditTextWhiteUnderlineStyle = 2131296487;
    public static final int ExpandButtonStyle = 2131296488;
    public static final int ExpandCollapse = 2131296489;
    public static final int ExpandedDescriptionStyle = 2131296490;
    public static final int GeneralTextStyle = 2131296491;
    public static final int GoToProfileStyle = 2131296492;
    public static final int GreenTagStyle = 2131296493;
    public static final int LargeTextStyle = 2131296494;
    public static final int LeaderboardNameTextStyle = 2131296495;
    public static final int LeaderboardPhotoImageStyle = 2131296496;
    public static final int LeaderboardRank11ImageStyle = 2131296497;
    public static final int LeaderboardRank1ImageStyle = 2131296498;
    public static final int LeaderboardRank2ImageStyle = 2131296499;
    public static final int LeaderboardSmallBoldTextStyle = 2131296500;
    public static final int LoginMainStyle = 2131296501;
    public static final int LogoStyle = 2131296502;
    /**
     * The MD_ActionButton family is listed as 2131296503, 2131296505, 2131296504:
     * _ActionButtonStacked ('S') sorts before _ActionButton_Text ('_') but holds the higher
     * number.
     */
    public static final int MD_ActionButton = 2131296503;
    public static final int MD_ActionButtonStacked = 2131296505;
    public static final int MD_ActionButton_Text = 2131296504;
    /**
     * MD_Dark and MD_Light leave the run for 2131296273 and 2131296274. MD_WindowAnimation then
     * resumes it at 2131296506.
     */
    public static final int MD_Dark = 2131296273;
    public static final int MD_Light = 2131296274;
    public static final int MD_WindowAnimation = 2131296506;
    public static final int MainDescriptionItalicTextStyle = 2131296507;
    public static final int MainDescriptionTextStyle = 2131296508;
    /**
     * Numbers in the Messenger group follow a different grouping from the names. MessengerButton
     * is 2131296509 and its six Blue and White children, listed after the MessengerButtonText
     * family, take 2131296510 to 2131296515. MessengerButtonText and its six children take
     * 2131296516 to 2131296522.
     */
    public static final int MessengerButton = 2131296509;
    public static final int MessengerButtonText = 2131296516;
    public static final int MessengerButtonText_Blue = 2131296517;
    public static final int MessengerButtonText_Blue_Large = 2131296518;
    public static final int MessengerButtonText_Blue_Small = 2131296519;
    public static final int MessengerButtonText_White = 2131296520;
    public static final int MessengerButtonText_White_Large = 2131296521;
    public static final int MessengerButtonText_White_Small = 2131296522;
    public static final int MessengerButton_Blue = 2131296510;
    public static final int MessengerButton_Blue_Large = 2131296511;
    public static final int MessengerButton_Blue_Small = 2131296512;
    public static final int MessengerButton_White = 2131296513;
    public static final int MessengerButton_White_Large = 2131296514;
    public static final int MessengerButton_White_Small = 2131296515;
    public static final int NormalBoldTextStyle = 2131296523;
    public static final int NormalGreenBoldTextStyle = 2131296524;
    public static final int NormalItalicTextStyle = 2131296525;
    public static final int NormalScrollViewStyle = 2131296526;
    public static final int NormalTextStyle = 2131296527;
    public static final int NormalTextStyleHorizontal = 2131296528;
    public static final int OnlineBannerStyle = 2131296529;
    public static final int OrangeTagStyle = 2131296530;
    /**
     * The eight Platform_ fields pair up in three ranges: 2131296275/2131296276,
     * 2131296383/2131296384 for the ThemeOverlay pair, 2131296277/2131296278 for V11 and
     * 2131296285/2131296286 for V14. In each pair the Light variant is one higher.
     */
    public static final int Platform_AppCompat = 2131296275;
    public static final int Platform_AppCompat_Light = 2131296276;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131296383;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131296384;
    public static final int Platform_V11_AppCompat = 2131296277;
    public static final int Platform_V11_AppCompat_Light = 2131296278;
    public static final int Platform_V14_AppCompat = 2131296285;
    public static final int Platform_V14_AppCompat_Light = 2131296286;
    /**
     * From ProfileAboutMeEditText down to RedeemTitleTextStyle, eighteen fields hold the
     * consecutive values 2131296531 to 2131296548 in listing order.
     */
    public static final int ProfileAboutMeEditText = 2131296531;
    public static final int ProfileAboutMeEditTitle = 2131296532;
    public static final int ProfileAboutMeNormalText = 2131296533;
    public static final int ProfileAboutMeNormalTitle = 2131296534;
    public static final int ProfileBoneBadgeContainerStyle = 2131296535;
    public static final int ProfileButtonStyle = 2131296536;
    public static final int ProfileContainerStyle = 2131296537;
    public static final int ProfileEditButtonStyle = 2131296538;
    public static final int ProfileInfoStyle = 2131296539;
    public static final int ProfileSaveButtonStyle = 2131296540;
    public static final int RatePromptTitleStyle = 2131296541;
    public static final int RedButtonStyle = 2131296542;
    public static final int RedTagStyle = 2131296543;
    public static final int RedeemCodeStyle = 2131296544;
    public static final int RedeemDescTextStyle = 2131296545;
    public static final int RedeemDescTextStyleCenter = 2131296546;
    public static final int RedeemOnlineHeaderStyle = 2131296547;
    public static final int RedeemTitleTextStyle = 2131296548;
    /**
     * RtlOverlay_ fields lie between 2131296302 and 2131296315. _SearchView_MagIcon (2131296314)
     * is listed before _Search_DropDown (2131296309) because 'V' sorts before '_', so it falls out
     * of numeric order.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131296302;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131296303;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131296304;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131296305;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131296306;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131296307;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131296308;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131296314;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131296309;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131296310;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131296311;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131296312;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131296313;
    public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 2131296315;
    /**
     * The nine fields from SearchEditTextStyle to Text hold 2131296549 to 2131296557 in order. The
     * Text_ children, listed much later, continue the count at 2131296558.
     */
    public static final int SearchEditTextStyle = 2131296549;
    public static final int SettingTitleTextStyle = 2131296550;
    public static final int ShareButtonStyle = 2131296551;
    public static final int SheetTitleStyle = 2131296552;
    public static final int SlideAnimation = 2131296553;
    public static final int SmallTextStyle = 2131296554;
    public static final int TagStyle = 2131296555;
    public static final int TapForSupportStyle = 2131296556;
    public static final int Text = 2131296557;
    /**
     * From TextAppearance_AppCompat (2131296562) through _Widget_TextView_SpinnerItem
     * (2131296603), forty-two fields rise by one per line with no gaps.
     */
    public static final int TextAppearance_AppCompat = 2131296562;
    public static final int TextAppearance_AppCompat_Body1 = 2131296563;
    public static final int TextAppearance_AppCompat_Body2 = 2131296564;
    public static final int TextAppearance_AppCompat_Button = 2131296565;
    public static final int TextAppearance_AppCompat_Caption = 2131296566;
    public static final int TextAppearance_AppCompat_Display1 = 2131296567;
    public static final int TextAppearance_AppCompat_Display2 = 2131296568;
    public static final int TextAppearance_AppCompat_Display3 = 2131296569;
    public static final int TextAppearance_AppCompat_Display4 = 2131296570;
    public static final int TextAppearance_AppCompat_Headline = 2131296571;
    public static final int TextAppearance_AppCompat_Inverse = 2131296572;
    public static final int TextAppearance_AppCompat_Large = 2131296573;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131296574;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296575;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296576;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296577;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296578;
    public static final int TextAppearance_AppCompat_Medium = 2131296579;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131296580;
    public static final int TextAppearance_AppCompat_Menu = 2131296581;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296582;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131296583;
    public static final int TextAppearance_AppCompat_Small = 2131296584;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131296585;
    public static final int TextAppearance_AppCompat_Subhead = 2131296586;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131296587;
    public static final int TextAppearance_AppCompat_Title = 2131296588;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131296589;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296590;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296591;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296592;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296593;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296594;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296595;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296596;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296597;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296598;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131296599;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296600;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296601;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131296602;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131296603;
    /**
     * The five TextAppearance_StatusBar_EventContent fields leave the run for 2131296287 to
     * 2131296291. They sit next to AppTheme's 2131296292 in value but far from it in the list.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131296287;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131296288;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131296289;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131296290;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131296291;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296604;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131296605;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131296606;
    /**
     * TextViewButtonStyle (2131296607) follows the TextAppearance_ block in value, while the Text_
     * fields below step back to 2131296558–2131296561.
     */
    public static final int TextViewButtonStyle = 2131296607;
    public static final int Text_Headline = 2131296558;
    public static final int Text_Hint = 2131296559;
    public static final int Text_Subhead = 2131296560;
    public static final int Text_Title = 2131296561;
    /**
     * TitleTextStyle through WhiteButtonStyle run from 2131296627 to 2131296634, one per line.
     */
    public static final int TitleTextStyle = 2131296627;
    public static final int ToolTipLayoutDefaultStyle = 2131296628;
    public static final int TopicContentStyle = 2131296629;
    public static final int TopicListTitleStyle = 2131296630;
    public static final int TopicTitleStyle = 2131296631;
    public static final int VerifiedTagStyle = 2131296632;
    public static final int WeekItemTextStyle = 2131296633;
    public static final int WhiteButtonStyle = 2131296634;
    /**
     * The ThemeOverlay_ and Theme_ fields come after WhiteButtonStyle even though 'Th' sorts
     * before 'Ti' and 'W', so listing order is not a strict sort of names. Their values
     * (2131296622–2131296626 and 2131296608–2131296621) fill the gap between TextViewButtonStyle
     * and TitleTextStyle.
     */
    public static final int ThemeOverlay_AppCompat = 2131296622;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131296623;
    public static final int ThemeOverlay_AppCompat_Dark = 2131296624;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131296625;
    public static final int ThemeOverlay_AppCompat_Light = 2131296626;
    public static final int Theme_AppCompat = 2131296608;
    public static final int Theme_AppCompat_CompactMenu = 2131296609;
    public static final int Theme_AppCompat_Dialog = 2131296610;
    /**
     * _DialogWhenLarge holds 2131296613, above _Dialog_Alert (2131296611) and _Dialog_MinWidth
     * (2131296612) although it is listed before them. The Light family repeats this pattern:
     * 2131296619 against 2131296617 and 2131296618.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2131296613;
    public static final int Theme_AppCompat_Dialog_Alert = 2131296611;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131296612;
    public static final int Theme_AppCompat_Light = 2131296614;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131296615;
    public static final int Theme_AppCompat_Light_Dialog = 2131296616;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131296619;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131296617;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131296618;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131296620;
    public static final int Theme_AppCompat_NoActionBar = 2131296621;
    /**
     * Widget_AppCompat_ fields hold values from 2131296635 to 2131296699, but not in listing
     * order. For example, _ButtonBar takes 2131296651 and is listed ahead of _Button_Borderless at
     * 2131296647.
     */
    public static final int Widget_AppCompat_ActionBar = 2131296635;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131296636;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131296637;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131296638;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131296639;
    public static final int Widget_AppCompat_ActionButton = 2131296640;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131296641;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131296642;
    public static final int Widget_AppCompat_ActionMode = 2131296643;
    public static final int Widget_AppCompat_ActivityChooserView = 2131296644;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131296645;
    public static final int Widget_AppCompat_Button = 2131296646;
    public static final int Widget_AppCompat_ButtonBar = 2131296651;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131296652;
    public static final int Widget_AppCompat_Button_Borderless = 2131296647;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131296648;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131296649;
    public static final int Widget_AppCompat_Button_Small = 2131296650;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131296653;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131296654;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131296655;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131296656;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131296657;
    public static final int Widget_AppCompat_EditText = 2131296658;
    public static final int Widget_AppCompat_Light_ActionBar = 2131296659;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131296660;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296661;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131296662;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296663;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131296664;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296665;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131296666;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296667;
    public static final int Widget_AppCompat_Light_ActionButton = 2131296668;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296669;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131296670;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131296671;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131296672;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131296673;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296674;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131296675;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131296676;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131296677;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131296678;
    public static final int Widget_AppCompat_Light_SearchView = 2131296679;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296680;
    public static final int Widget_AppCompat_ListPopupWindow = 2131296681;
    public static final int Widget_AppCompat_ListView = 2131296682;
    public static final int Widget_AppCompat_ListView_DropDown = 2131296683;
    public static final int Widget_AppCompat_ListView_Menu = 2131296684;
    public static final int Widget_AppCompat_PopupMenu = 2131296685;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131296686;
    public static final int Widget_AppCompat_PopupWindow = 2131296687;
    public static final int Widget_AppCompat_ProgressBar = 2131296688;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131296689;
    public static final int Widget_AppCompat_RatingBar = 2131296690;
    public static final int Widget_AppCompat_SearchView = 2131296691;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131296692;
    public static final int Widget_AppCompat_Spinner = 2131296693;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131296694;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296695;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131296696;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131296697;
    public static final int Widget_AppCompat_Toolbar = 2131296698;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131296699;
    /**
     * Names starting with a lowercase letter come after all capitalised ones, matching
     * character-code order ('a' is 97, 'Z' is 90). Their values are again mixed: card is
     * 2131296294 and card_base_simple_title is 2131296295, while card_content_outer_layout jumps
     * to 2131296700.
     */
    public static final int card = 2131296294;
    public static final int card_base_simple_title = 2131296295;
    public static final int card_content_outer_layout = 2131296700;
    public static final int card_expand_simple_title = 2131296296;
    public static final int card_external = 2131296728;
    /**
     * The base, base_expand and base_overflow header button fields are 2131296385 to 2131296387.
     * base_other, listed between them, is 2131296701.
     */
    public static final int card_header_button_base = 2131296385;
    public static final int card_header_button_base_expand = 2131296386;
    public static final int card_header_button_base_other = 2131296701;
    public static final int card_header_button_base_overflow = 2131296387;
    public static final int card_header_button_frame = 2131296702;
    public static final int card_header_compound_view = 2131296703;
    public static final int card_header_outer_layout = 2131296704;
    public static final int card_header_simple_title = 2131296297;
    public static final int card_main_contentExpand = 2131296705;
    public static final int card_main_layout = 2131296706;
    /**
     * card_main_layout_kitkat (2131296707) is listed after both foreground fields (2131296708 and
     * 2131296709) even though its value is lower. This is because 'f' sorts before 'k'.
     */
    public static final int card_main_layout_foreground = 2131296708;
    public static final int card_main_layout_foreground_kitkat = 2131296709;
    public static final int card_main_layout_kitkat = 2131296707;
    public static final int card_native = 2131296710;
    public static final int card_native_base_simple_title = 2131296298;
    public static final int card_native_card_thumbnail_image = 2131296711;
    public static final int card_native_card_thumbnail_outer_layout = 2131296712;
    public static final int card_native_content_outer_layout = 2131296713;
    public static final int card_native_content_outer_layout_cardwithlist = 2131296714;
    public static final int card_native_expand_simple_title = 2131296299;
    /**
     * The card_native header button fields repeat the same split as the non-native ones: base,
     * base_expand and base_overflow take 2131296388 to 2131296390, and base_other takes
     * 2131296715.
     */
    public static final int card_native_header_button_base = 2131296388;
    public static final int card_native_header_button_base_expand = 2131296389;
    public static final int card_native_header_button_base_other = 2131296715;
    public static final int card_native_header_button_base_overflow = 2131296390;
    public static final int card_native_header_button_frame = 2131296716;
    public static final int card_native_header_compound_view = 2131296717;
    public static final int card_native_header_inner_frame = 2131296718;
    public static final int card_native_header_outer_layout = 2131296719;
    public static final int card_native_header_outer_layout_nomargin = 2131296720;
    public static final int card_native_header_simple_title = 2131296300;
    public static final int card_native_main_contentExpand = 2131296721;
    public static final int card_native_main_layout = 2131296722;
    public static final int card_native_main_layout_foreground = 2131296723;
    public static final int card_native_thumbnail_compound_view = 2131296724;
    /**
     * card_section_container (2131296729) and card_section_title (2131296730) follow card_external
     * (2131296728) in value, although card_external is listed thirty-five lines earlier.
     */
    public static final int card_section_container = 2131296729;
    public static final int card_section_title = 2131296730;
    public static final int card_shadow_image = 2131296725;
    public static final int card_shadow_outer_layout = 2131296726;
    public static final int card_thumbnail_compound_view = 2131296727;
    public static final int card_thumbnail_image = 2131296731;
    public static final int card_thumbnail_outer_layout = 2131296732;
    public static final int cardwithlist = 2131296733;
    /**
     * These six fields hold the consecutive values 2131296734 to 2131296739. The four fields after
     * them continue at 2131296740 to 2131296743.
     */
    public static final int com_facebook_button = 2131296734;
    public static final int com_facebook_button_like = 2131296735;
    public static final int com_facebook_button_send = 2131296736;
    public static final int com_facebook_button_share = 2131296737;
    public static final int com_facebook_loginview_default_style = 2131296738;
    public static final int com_facebook_loginview_silver_style = 2131296739;
    public static final int dgts__ButtonText = 2131296740;
    public static final int dgts__Container = 2131296741;
    public static final int dgts__Terms = 2131296742;
    public static final int dgts__Title = 2131296743;
    /**
     * grid_card is 2131296744 and list_card is 2131296745. list_card_base (2131296746) and
     * list_card_thumbnail (2131296747) are listed after the UndoBar fields, which take 2131296748
     * to 2131296756.
     */
    public static final int grid_card = 2131296744;
    public static final int list_card = 2131296745;
    public static final int list_card_UndoBar = 2131296748;
    public static final int list_card_UndoBarButton = 2131296749;
    public static final int list_card_UndoBarButton_material = 2131296750;
    public static final int list_card_UndoBarButton_materialmobile = 2131296751;
    public static final int list_card_UndoBarMessage = 2131296752;
    public static final int list_card_UndoBarMessage_material = 2131296753;
    public static final int list_card_UndoBarMessage_materialmobile = 2131296754;
    public static final int list_card_UndoBar_material = 2131296755;
    public static final int list_card_UndoBar_materialmobile = 2131296756;
    public static final int list_card_base = 2131296746;
    public static final int list_card_thumbnail = 2131296747;
    /**
     * The nine native_ fields hold 2131296757 to 2131296765 in listing order, and
     * tooltip_bubble_text continues at 2131296766.
     */
    public static final int native_cardwithlist = 2131296757;
    public static final int native_grid_card = 2131296758;
    public static final int native_list_card = 2131296759;
    public static final int native_list_card_base = 2131296760;
    public static final int native_list_card_thumbnail = 2131296761;
    public static final int native_list_external = 2131296762;
    public static final int native_recyclerview_card = 2131296763;
    public static final int native_recyclerview_card_base = 2131296764;
    public static final int native_recyclerview_card_thumbnail = 2131296765;
    public static final int tooltip_bubble_text = 2131296766;
    /**
     * The tw__ fields run from 2131296767 upward, except tw__TweetFullName. Within that run,
     * tw__TweetFullName_Compact (2131296782) is listed after tw__TweetFullNameBase (2131296783)
     * because 'B' sorts before '_'.
     */
    public static final int tw__AttributionText = 2131296767;
    public static final int tw__Button = 2131296768;
    public static final int tw__ButtonBar = 2131296770;
    public static final int tw__Button_Light = 2131296769;
    public static final int tw__CompactAttributionLine = 2131296771;
    public static final int tw__CompactTweetContainer = 2131296772;
    public static final int tw__Permission_Container = 2131296773;
    public static final int tw__Permission_Description = 2131296774;
    public static final int tw__Permission_Title = 2131296775;
    public static final int tw__TweetAction = 2131296776;
    public static final int tw__TweetAvatar = 2131296777;
    public static final int tw__TweetAvatar_Compact = 2131296778;
    public static final int tw__TweetContainer = 2131296779;
    public static final int tw__TweetDarkStyle = 2131296780;
    public static final int tw__TweetFillWidth = 2131296781;
    /**
     * tw__TweetFullName drops to 2131296301, far below its siblings, so it cannot be found by
     * offset from tw__TweetFullNameBase.
     */
    public static final int tw__TweetFullName = 2131296301;
    public static final int tw__TweetFullNameBase = 2131296783;
    public static final int tw__TweetFullName_Compact = 2131296782;
    public static final int tw__TweetLightStyle = 2131296784;
    public static final int tw__TweetMedia = 2131296785;
    public static final int tw__TweetMedia_Compact = 2131296786;
    public static final int tw__TweetRetweetedBy = 2131296787;
    public static final int tw__TweetRetweetedBy_Compact = 2131296788;
    public static final int tw__TweetScreenName = 2131296789;
    public static final int tw__TweetScreenName_Compact = 2131296790;
    public static final int tw__TweetShare = 2131296791;
    public static final int tw__TweetText = 2131296792;
    public static final int tw__TweetText_Compact = 2131296793;
    public static final int tw__TweetTimestamp = 2131296794;
    public static final int tw__TweetTimestamp_Compact = 2131296795;
    public static final int tw__TweetVerifiedCheck = 2131296796;
    public static final int tw__TwitterLogo = 2131296797;
    /**
     * At 2131296798, tw__TwitterLogo_Compact is 16186849 below Integer.MAX_VALUE (2147483647). Int
     * arithmetic that adds more than that to it wraps to a negative number.
     */
    public static final int tw__TwitterLogo_Compact = 2131296798;
    /**
     * The last field listed holds 2131296279, back in the low range. Like every value here it is
     * positive, so none of these constants equals 0.
     */
    public static final int zxing_CaptureTheme = 2131296279;
}
