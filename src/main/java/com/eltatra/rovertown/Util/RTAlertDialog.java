/*
 * Builds the app's dialogs, with every MaterialDialog starting from getNormalStyleDialog; the
 * loading builder adds an indeterminate progress the user cannot cancel. Button presses reach the
 * caller through a callback object made per dialog (OK only, OK/Cancel, check box, call, navigate)
 * that receives the caller's listener or data. The image picker is instead a plain titleless
 * Dialog holding a ListView, and the share sheet is a grid BottomSheet filled from a menu
 * resource. The builder getters and getShareBottomSheet return unshown objects, the other methods
 * show their dialog, and showLoading also returns it so the caller can close it.
 */
package com.eltatra.rovertown.Util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cocosw.bottomsheet.BottomSheet;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;

import unnamed.AlertOkCancelCallback;
import unnamed.AlertOkOnlyCallback;
import unnamed.CallStoreCallback;
import unnamed.CheckBoxDialogCallback;
import unnamed.NavigateToStoreCallback;
import unnamed.PictureSourceClickListener;
import unnamed.PlatformSelectedClickListener;

/**
 * All alert, loading, confirm and share dialogs of the app.
 */
public class RTAlertDialog {

    /**
     * Shared by the confirm and OK/Cancel dialogs, each wrapping it in its own callback class.
     */
    public interface AlertListener {
        void onOK();

        void onCancel();
    }

    public interface PlatformSelectedListener {
        /**
         * platform is "email", "facebook", "sms" or "twitter".
         */
        void onPlatformSelected(String platform);
    }

    /**
     * Changing this builder changes the look of every MaterialDialog in the class, since each one
     * starts here.
     */
    public static MaterialDialog.Builder getNormalStyleDialog(Context context) {
        return new MaterialDialog.Builder(context);
    }

    /**
     * An indeterminate progress dialog that the user cannot cancel.
     */
    public static MaterialDialog.Builder getLoadingDialogBuilder(Context context, String message) {
        return getNormalStyleDialog(context)
                .content(message)
                .progress(true, 0)
                .cancelable(false);
    }

    /**
     * The user cannot cancel this dialog, so the returned reference is the caller's only way to
     * dismiss it when the work it covers ends.
     */
    public static MaterialDialog showLoading(Context context, String message) {
        return getLoadingDialogBuilder(context, message).show();
    }

    /**
     * Same as showNotificationAlert with the title fixed to "Error"; here the message comes before
     * the context.
     */
    public static void showErrorAlert(String message, Context context) {
        getNormalStyleDialog(context)
                .title("Error")
                .content(message)
                .positiveText("OK")
                .show();
    }

    public static void showNotificationAlert(String title, String message, Context context) {
        getNormalStyleDialog(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .show();
    }

    /**
     * Only OK, and the dialog cannot be dismissed without it.
     */
    public static void showConfirmDialog(String title, String message, Context context, AlertListener listener) {
        getNormalStyleDialog(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .cancelable(false)
                .callback(new AlertOkOnlyCallback(listener))
                .show();
    }

    /**
     * Back presses and outside taps do not close it, so it ends only through OK or Cancel.
     */
    public static void showOkCancelDialog(String title, String message, Context context, AlertListener listener) {
        getNormalStyleDialog(context)
                .title(title)
                .content(message)
                .positiveText("OK")
                .negativeText("Cancel")
                .cancelable(false)
                .callback(new AlertOkCancelCallback(listener))
                .show();
    }

    /**
     * A dialog with a "don't ask again" check box, whose state goes to the listener with either
     * button. The two resources are used by their type: a layout in the first is the dialog's view
     * (it holds the check box), colours colour the positive and the negative button.
     */
    public static void showDismissableDialog(Context context, String title, String message, String dismissText,
                                             String positiveText, String negativeText,
                                             int firstRes, int secondRes, SelectedListener listener) {
        // The type name of firstRes picks the mode. A layout id becomes the dialog's view. A
        // "color" id keeps base_layout_dismissable_alert_dialog and colours the buttons. Any other
        // type keeps the default layout with default buttons. An id that is not a resource makes
        // getResourceTypeName throw.
        Resources res = context.getResources();
        String firstType = res.getResourceTypeName(firstRes);

        int layout = "layout".equals(firstType) ? firstRes : R.layout.base_layout_dismissable_alert_dialog;
        // A custom layout must hold a TextView with id alertContent and a CheckBox with id chkBox,
        // since both are found by id and cast here.
        View view = LayoutInflater.from(context).inflate(layout, null);
        ((TextView) view.findViewById(R.id.alertContent)).setText(message);
        ((CheckBox) view.findViewById(R.id.chkBox)).setText(dismissText);

        MaterialDialog.Builder builder = getNormalStyleDialog(context)
                .title(title)
                .customView(view, true)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .callback(new CheckBoxDialogCallback(listener));

        // secondRes is read only here, so it matters only when firstRes is a colour, and it must
        // then be a colour too.
        if ("color".equals(firstType))
            builder.positiveColorRes(firstRes).negativeColorRes(secondRes);

        builder.show();
    }

    public static void alertDialBusiness(StoreData store, String phoneNumber, Context context) {
        getNormalStyleDialog(context)
                .title("Call Business")
                .content("Do you want to call " + phoneNumber + "?")
                .positiveText("CALL")
                .negativeText("CANCEL")
                .callback(new CallStoreCallback(phoneNumber, context, store))
                .show();
    }

    /**
     * Float coordinates keep about 0.000004 degree of precision near 40 degrees; they reach
     * NavigateToStoreCallback unchanged.
     */
    public static void alertGoogleMap(StoreData store, float latitude, float longitude, Context context) {
        getNormalStyleDialog(context)
                .title("Navigate")
                .content("Do you want directions to this business?")
                .positiveText("NAVIGATE")
                .negativeText("CANCEL")
                .callback(new NavigateToStoreCallback(latitude, longitude, store, context))
                .show();
    }

    /**
     * Asks for the picture source: row 0 takes a picture with the camera, row 1 picks one from the
     * gallery. The picture goes into directory/fileName.
     */
    public static void showImagePickerDialog(Context context, GetPictureHandler handler, String directory,
                                             String fileName, GetPictureHandler.PictureResultListener listener) {
        // Rows are matched by position, so reordering these strings swaps which row means camera
        // and which means gallery.
        String[] values = new String[]{"Take a photo", "Choose from gallery"};

        Dialog dialog = new Dialog(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_popover);
        dialog.getWindow().setWindowAnimations(R.style.PopOverSetting);
        ListView listView = (ListView) dialog.findViewById(R.id.popover_list);
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.popover_item, values));
        // The handler takes (directory, file name) in this order, which is the order the
        // listener's first two fields are handed on.
        listView.setOnItemClickListener(new PictureSourceClickListener(handler, directory, fileName, listener, dialog));
        dialog.show();
    }

    public static BottomSheet getShareBottomSheet(Context context, String title, PlatformSelectedListener listener) {
        // Built but not shown; the caller must call show() on the result.
        return new BottomSheet.Builder(context, R.style.BottomSheet_StyleDark)
                .grid()
                .title(title)
                .sheet(R.menu.menu_share)
                .listener(new PlatformSelectedClickListener(listener))
                .build();
    }
}
