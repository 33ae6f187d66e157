package com.eltatra.rovertown.Fragment;

import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreDetailJobsTest {
    static List<View> shown(View v, int id, List<View> out) {
        if (!v.isShown()) return out;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }
    static void tapNth(AppDriver app, int id, int n) {
        shown(app.current.getWindow().getDecorView(), id, new ArrayList<View>()).get(n).performClick();
        app.settle();
    }

    @Test
    public void comments() {
        AppDriver app = new AppDriver().savedLogin("explore-c@example.edu").launch();
        app.tap(R.id.btn_comments);
        app.type(R.id.comment_input, "Great coffee");
        app.tap(R.id.submit_button);
        System.out.println("C1 " + app.texts());
        app.tap(R.id.view_comment_item_upVoteLayout);
        System.out.println("C2 " + app.texts());
        app.tap(R.id.view_comment_item_deleteLayout);
        System.out.println("C3 " + app.texts());
        app.tapText("Delete");
        System.out.println("C4 " + app.texts());
        app.tapText("Activity");
        System.out.println("C5 " + app.texts());
    }

    @Test
    public void redeem() {
        AppDriver app = new AppDriver().at(38.6352, -90.201).savedLogin("explore-r@example.edu").launch();
        System.out.println("R0 " + app.texts());
        app.tap(R.id.btn_redeem);
        System.out.println("R1 " + app.texts());
        app.tap(R.id.mv_accept);
        System.out.println("R2 " + app.texts());
    }

    @Test
    public void redeemOnlineAndBusiness() {
        AppDriver app = new AppDriver().savedLogin("explore-o@example.edu").launch();
        tapNth(app, R.id.btn_redeem, 1);
        System.out.println("O1 " + app.texts());
        app.tap(R.id.go_to_url_button);
        System.out.println("O2 " + app.texts() + " " + app.lastOutsideIntent());
    }

    @Test
    public void business() {
        AppDriver app = new AppDriver().savedLogin("explore-b@example.edu").launch();
        app.tap(R.id.btn_view_business);
        System.out.println("B1 " + app.texts());
        app.tap(R.id.followBtnLayout);
        System.out.println("B2 " + app.texts());
        app.tapText("Contact");
        System.out.println("B3 " + app.texts());
        app.tap(R.id.contact_dial_button);
        System.out.println("B4 " + app.texts() + " " + app.lastOutsideIntent());
    }

    @Test
    public void ingeo() {
        AppDriver app = new AppDriver().savedLogin("explore-g@example.edu").launch();
        app.tap(R.id.reminder_layout);
        System.out.println("G1 " + app.texts());
        app.tap(R.id.redeem_button);
        System.out.println("G2 " + app.texts());
    }

    @Test
    public void feed() {
        AppDriver app = new AppDriver().savedLogin("explore-f@example.edu").launch();
        app.tapText("Feed");
        System.out.println("F1 " + app.texts());
    }
}
