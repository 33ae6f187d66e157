/*
 * Tests the activity feed and the bones leaderboard. Each test first plants data on the backend
 * through RTService while acting as other users, then launches the app as a fresh student and
 * reads the rendered texts. Feed links are followed either by tapping their clickable span or by
 * passing a deep-link SubjectData straight to the activity's handler.
 */
package com.eltatra.rovertown.Fragment;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.Model.SubjectData;
import com.eltatra.rovertown.Rest.RTService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.eltatra.rovertown.Fragment.ProfileJobsTest.actAs;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.tapRow;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.tapSpan;
import static org.junit.Assert.assertTrue;

/** J18 activity feed and J22 leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * Suggests a discount for the named business, with fixed address, offer and coordinates, as
     * whoever RTService currently acts for.
     */
    static void suggest(String business) {
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().suggestDiscount(business, "1 Main St", "", "10% off", "In store", "", "38.6", "-90.2", cb));
    }

    /** J18: another student's comment shows in the feed; its store link opens the business page. */
    @Test
    public void feedShowsAnotherStudentsCommentAndOpensTheStore() {
        AppDriver app = new AppDriver();
        // Switches the REST token to another user so the name and comment below belong to that
        // user, not to the student who launches the app.
        actAs(app, "j18-other@example.edu");
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().setUserName("Nora", "Feedwell", cb));
        DetailSteps.<Comment>fetch(cb -> RTService.get().submitComment(1, 1, -90.191f, 38.628f, "Great coffee", "", cb));
        app.savedLogin("j18-1@example.edu").launch();
        tapRow(app, "Feed");
        String feed = app.texts();
        // The feed shows the commenter as first name plus last initial, so "Nora Feedwell" becomes
        // "Nora F.".
        assertTrue(feed, feed.contains("Nora F. commented on Free coffee with any pastry at Corner Cafe"));
        assertTrue(feed, feed.contains("[\"Great coffee\"]"));

        tapSpan(app, app.current.getWindow().getDecorView(), "Corner Cafe");
        assertTrue(app.texts(), app.texts().contains("[Half-price smoothies]"));
    }

    /** J18: a feed link to dollars for downloads opens the rewards page. */
    @Test
    public void feedLinkOpensTheRewardsPage() {
        AppDriver app = new AppDriver().savedLogin("j18-2@example.edu").launch();
        tapRow(app, "Feed");
        // Builds a deep-link subject from JSON, the same shape the feed delivers.
        SubjectData link = new Gson().fromJson("{\"type\":\"deep_link\",\"text\":\"Dollars for Downloads\","
                + "\"keys\":{\"view\":\"dollars_for_downloads\"}}", SubjectData.class);
        // Dispatches the click through the activity's subject handler, so no feed row is needed.
        NavigationBaseActivity.getSubjectDataHandler((NavigationBaseActivity) app.current).onSubjectDataClick(link);
        app.settle();
        assertTrue(app.texts(), app.texts().contains("[Balance: $] [0] [Total earned: $]"));
    }

    /** J22: the leaderboard ranks students by bones; switching the time window keeps the ranking. */
    @Test
    public void leaderboardRanksByBonesInEachWindow() {
        AppDriver app = new AppDriver();
        actAs(app, "j22-a@example.edu");
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().setUserName("Quinn", "Alpha", cb));
        // Quinn makes 5 suggestions and Rhea makes 4, so Quinn must rank above Rhea.
        for (int i = 1; i <= 5; i++) {
            suggest("J22 Tacos " + i);
        }
        actAs(app, "j22-b@example.edu");
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().setUserName("Rhea", "Beta", cb));
        for (int i = 1; i <= 4; i++) {
            suggest("J22 Salads " + i);
        }
        app.savedLogin("j22-1@example.edu").launch().sideMenu("Bones");
        String today = app.texts();
        // An indexOf greater than 0 means Quinn is present; comparing against Rhea's index fails
        // if Rhea is missing (-1) or listed first.
        assertTrue(today, today.indexOf("[Quinn A.]") > 0 && today.indexOf("[Quinn A.]") < today.indexOf("[Rhea B.]"));
        assertTrue(today, today.contains("[5] [Quinn A.] [Example University]"));

        // Switches to the all-time window; the order must stay the same.
        app.tapText("All Time");
        String allTime = app.texts();
        assertTrue(allTime, allTime.indexOf("[Quinn A.]") > 0 && allTime.indexOf("[Quinn A.]") < allTime.indexOf("[Rhea B.]"));
        assertTrue(allTime, allTime.contains("[4] [Rhea B.] [Example University]"));
    }
}
