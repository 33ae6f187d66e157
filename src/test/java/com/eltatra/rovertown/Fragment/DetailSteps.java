package com.eltatra.rovertown.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.Model.Comments;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit.client.Response;

import static org.robolectric.Shadows.shadowOf;

/** Steps the detail, redeem and store tests share: reading the backend through the app's Rest layer, tapping inside a row or dialog. */
public final class DetailSteps {

    private DetailSteps() {
    }

    /** A call through the app's Rest layer with the signed-in user's token. */
    public interface Call<T> {
        void run(RTRestCallback<T> callback);
    }

    public static <T> T fetch(Call<T> call) {
        final Object[] result = new Object[2];
        call.run(new RTRestCallback<T>() {
            @Override
            public void success(T t, Response response) {
                result[0] = t;
            }

            @Override
            public void failure(RestError restError) {
                result[1] = restError;
            }
        });
        for (int i = 0; i < 300 && result[0] == null && result[1] == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (result[0] == null) {
            throw new AssertionError("call failed: " + (result[1] == null ? "no reply" : ((RestError) result[1]).getStatus()));
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    public static User me() {
        return fetch(new Call<User>() {
            @Override
            public void run(RTRestCallback<User> callback) {
                RTService.get().getUser(callback);
            }
        });
    }

    /** The comment with this text on a discount, as the backend lists it, or null. */
    public static CommentData comment(final int storeId, final int discountId, String text) {
        Comments comments = fetch(new Call<Comments>() {
            @Override
            public void run(RTRestCallback<Comments> callback) {
                RTService.get().getDiscountComments(storeId, discountId, 38.628f, -90.191f, 100, 0, callback);
            }
        });
        for (CommentData c : comments.getCommentData()) {
            if (text.equals(c.getComment())) {
                return c;
            }
        }
        return null;
    }

    /** The shown view with this id inside the row (or card) that shows the given text. */
    public static View within(AppDriver app, String text, int id) {
        View v = app.withText(text);
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            View found = v.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new AssertionError("nothing with that id beside '" + text + "' on " + app.texts());
    }

    public static void tapWithin(AppDriver app, String text, int id) {
        within(app, text, id).performClick();
        app.settle();
    }

    /** Taps a discount card (the row showing this text) to expand it, as a user does before redeeming. */
    public static void tapCard(AppDriver app, String text) {
        View v = app.withText(text);
        while (!(v instanceof DiscountItem)) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle();
    }

    /** Taps the view with this text on the dialog over the screen. */
    public static void tapOnDialog(AppDriver app, String text) {
        tapOnDialog(app, text, false);
    }

    /**
     * Taps the view with this text on the dialog and returns the intent that tap handed to the
     * system (dialer, maps): it is taken before settle(), which would try to follow it.
     */
    public static Intent tapOnDialogFor(AppDriver app, String text) {
        return tapOnDialog(app, text, true);
    }

    private static Intent tapOnDialog(AppDriver app, String text, boolean takeStarted) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no '" + text + "' on a dialog: " + app.texts());
        }
        found.performClick();
        Intent started = takeStarted ? shadowOf(app.current).getNextStartedActivity() : null;
        app.settle();
        return started;
    }

    private static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
