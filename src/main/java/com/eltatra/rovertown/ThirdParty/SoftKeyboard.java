package com.eltatra.rovertown.ThirdParty;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.KeyboardHideHandler;
import unnamed.KeyboardWatcherThread;

/**
 * Tells show and hide of the soft keyboard from the bottom edge of a layout: the keyboard pushes
 * it up while shown. The watcher thread reports each cycle to the SoftKeyboardChanged callback.
 */
public class SoftKeyboard implements View.OnFocusChangeListener {

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();

        void onSoftKeyboardShow();
    }

    private ViewGroup layout;
    private int layoutBottom;
    private InputMethodManager im;
    private int[] coords;
    // true from the moment the keyboard is opened until the watcher has seen it hide again
    private boolean keyboardShown;
    private KeyboardWatcherThread softKeyboardThread;
    // the EditText that has focus, cleared by the hide handler once the keyboard is hidden
    private View focusedView;
    private final KeyboardHideHandler hideHandler;

    public SoftKeyboard(ViewGroup layout, InputMethodManager im) {
        this.layout = layout;
        keyboardHideByDefault();
        initEditTexts(layout);
        this.im = im;
        this.coords = new int[2];
        this.keyboardShown = false;
        this.hideHandler = new KeyboardHideHandler(this);
        this.softKeyboardThread = new KeyboardWatcherThread(this);
        this.softKeyboardThread.start();
    }

    public void openSoftKeyboard() {
        if (!keyboardShown) {
            layoutBottom = getLayoutCoordinates();
            im.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
            softKeyboardThread.wake();
            keyboardShown = true;
        }
    }

    public void closeSoftKeyboard() {
        if (keyboardShown) {
            im.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            keyboardShown = false;
        }
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        softKeyboardThread.setListener(callback);
    }

    public void unRegisterSoftKeyboardCallback() {
        softKeyboardThread.shutdown();
    }

    private int getLayoutCoordinates() {
        layout.getLocationOnScreen(coords);
        return coords[1] + layout.getHeight();
    }

    private void keyboardHideByDefault() {
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
    }

    /*
     * Every EditText inside the layout reports its focus to this object.
     */
    private void initEditTexts(ViewGroup viewgroup) {
        int childCount = viewgroup.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            View v = viewgroup.getChildAt(i);

            if (v instanceof ViewGroup) {
                initEditTexts((ViewGroup) v);
            }

            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setOnFocusChangeListener(this);
                editText.setCursorVisible(true);
            }
        }
    }

    /*
     * Focus on an EditText opens the keyboard, so the watcher starts a cycle from here as well.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedView = v;
            if (!keyboardShown) {
                layoutBottom = getLayoutCoordinates();
                softKeyboardThread.wake();
                keyboardShown = true;
            }
        }
    }

    public static int getBaseHeight(SoftKeyboard keyboard) {
        return keyboard.layoutBottom;
    }

    public static int getCurrentHeight(SoftKeyboard keyboard) {
        return keyboard.getLayoutCoordinates();
    }

    public static View getFocusedView(SoftKeyboard keyboard) {
        return keyboard.focusedView;
    }

    public static void setFocusedView(SoftKeyboard keyboard, View view) {
        keyboard.focusedView = view;
    }

    public static KeyboardHideHandler getHideHandler(SoftKeyboard keyboard) {
        return keyboard.hideHandler;
    }

    public static boolean isKeyboardShown(SoftKeyboard keyboard) {
        return keyboard.keyboardShown;
    }

    public static void setKeyboardShown(SoftKeyboard keyboard, boolean shown) {
        keyboard.keyboardShown = shown;
    }
}
