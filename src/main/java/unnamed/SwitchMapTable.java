/*
 * Three static int arrays map the ordinals of RTEnums.ToolbarType,
 * NavigationBaseActivity.PageTransitionType and SideMenuItemModel.SideMenuItemType to dense case
 * numbers starting at 1, in the order the constants are listed. Each array is sized from
 * values().length, so it has one slot per constant, and slots for constants not listed stay 0. All
 * of them are filled once, during class initialization, before any switch can read them.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

// Ordinal lookup tables used by switches over these enums
public class SwitchMapTable {

        /**
         * Sized in its declaration rather than in the static block, and package-private unlike the
         * other two; only BoneBadge (1) and Pushed (2) get entries, so every other toolbar type,
         * including Default, reads as 0.
         */
        static final int[] $SwitchMap$com$rover$rovertown$Util$RTEnums$ToolbarType = new int[RTEnums.ToolbarType.values().length];
        public static final int[] $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType;
        public static final int[] $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType;

        static {
            // Each store sits in its own try so that a NoSuchFieldError, thrown when a constant
            // named here is missing from the enum at run time, skips just that entry and the rest
            // of the table still fills.
            try
            {
                $SwitchMap$com$rover$rovertown$Util$RTEnums$ToolbarType[RTEnums.ToolbarType.BoneBadge.ordinal()] = 1;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$Util$RTEnums$ToolbarType[RTEnums.ToolbarType.Pushed.ordinal()] = 2;
            }
            catch (NoSuchFieldError e) { }
            // Four transitions map to 1 through 4 in the order None, SlideIn, SlideUp, SlideBack;
            // for example the slot at SlideIn.ordinal() holds 2 whatever that ordinal is.
            $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType = new int[NavigationBaseActivity.PageTransitionType.values().length];
            try
            {
                $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType[NavigationBaseActivity.PageTransitionType.None.ordinal()] = 1;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType[NavigationBaseActivity.PageTransitionType.SlideIn.ordinal()] = 2;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType[NavigationBaseActivity.PageTransitionType.SlideUp.ordinal()] = 3;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$Activity$NavigationBaseActivity$PageTransitionType[NavigationBaseActivity.PageTransitionType.SlideBack.ordinal()] = 4;
            }
            catch (NoSuchFieldError e) { }
            // Eight side-menu types map to 1 through 8; a switch on DISCOUNT reads slot
            // DISCOUNT.ordinal() and gets 1, FEED gets 2, and so on down to SUPPORT at 8.
            $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType = new int[SideMenuItemModel.SideMenuItemType.values().length];
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.DISCOUNT.ordinal()] = 1;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.FEED.ordinal()] = 2;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.PROFILE.ordinal()] = 3;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.STUDENT_ID.ordinal()] = 4;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.DOLLAR.ordinal()] = 5;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.BONE_BADGE.ordinal()] = 6;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.SUBMIT_DISCOUNT.ordinal()] = 7;
            }
            catch (NoSuchFieldError e) { }
            try
            {
                $SwitchMap$com$rover$rovertown$ViewModel$SideMenuItemModel$SideMenuItemType[SideMenuItemModel.SideMenuItemType.SUPPORT.ordinal()] = 8;
            }
            catch (NoSuchFieldError e) { }
        }
}
