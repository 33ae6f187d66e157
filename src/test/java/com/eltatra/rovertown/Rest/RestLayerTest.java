/*
 * Runs the app's REST client against an in-process backend server. Before each test, setUp fetches
 * the shared server and rebuilds the client. The network tests log in with authenticateSync and
 * install the token with RTService.setUserToken. They then make asynchronous RTService calls whose
 * results land in a Recorder, and await pumps the main looper until the Recorder holds something.
 * The first two tests use no network at all: they pass hand-built RetrofitErrors to
 * Recorder.failure to check how statuses and connectivity become RestError codes.
 */
package com.eltatra.rovertown.Rest;

import android.content.Context;
import android.net.ConnectivityManager;

import com.eltatra.rovertown.AppTestSupport;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.Model.Comments;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.Discounts;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Rest layer (RTService, RTEndpoint, RTRestCallback, the interceptors) against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestLayerTest {
    /**
     * The server is shared across tests. The locked-out test changes its grace period and must put
     * it back, or later logins would be locked out too.
     */
    private BackendServer backend;

    /** Records what RTRestCallback hands on. */
    static class Recorder<T> extends RTRestCallback<T> {
        /**
         * Filled by success or failure respectively. done() counts either being non-null as
         * finished, so a success that carries a null body never counts as done.
         */
        T body;
        RestError error;

        @Override
        public void success(T t, Response response) {
            body = t;
        }

        @Override
        public void failure(RestError restError) {
            error = restError;
        }

        boolean done() {
            return body != null || error != null;
        }
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, roughly three seconds. It returns the recorder
     * even when nothing arrived, so a timeout shows up in the caller as a null body or error.
     */
    static <T> Recorder<T> await(Recorder<T> recorder) throws InterruptedException {
        for (int i = 0; i < 300 && !recorder.done(); i++) {
            // Runs whatever has been posted to the main looper, where the test expects
            // RTRestCallback to deliver its result.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return recorder;
    }

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        RTService.setupRestClient();
    }

    private String login(String email) {
        // The device uid is derived from the address, so each e-mail always presents the same
        // device. The token is stored for every later call made through RTService.
        Authentication auth = RTService.get().authenticateSync(email, "device-" + email);
        RTService.setUserToken(auth.getAuthenticationData().getToken());
        return auth.getAuthenticationData().getToken();
    }

    @Test
    public void callbackRoutesHttpStatusesAndUnreadableFailures() {
        Recorder<BaseResponse> recorder = new Recorder<>();
        Response notFound = new Response("http://x/v1", 404, "No such store", new ArrayList<Header>(), null);
        // This calls the inherited failure(RetrofitError), which the test expects to turn the
        // error into a RestError and forward it to the overridden failure(RestError). The 404
        // becomes getCode and the reason phrase becomes getStatus.
        recorder.failure(RetrofitError.httpError("http://x/v1", notFound, null, BaseResponse.class));
        assertEquals(404, recorder.error.getCode());
        assertEquals("No such store", recorder.error.getStatus());

        // 403 is left to AuthInterceptor's locked-out listener: the callback hears nothing.
        recorder = new Recorder<>();
        Response forbidden = new Response("http://x/v1", 403, "Locked out", new ArrayList<Header>(), null);
        recorder.failure(RetrofitError.httpError("http://x/v1", forbidden, null, BaseResponse.class));
        assertNull(recorder.error);

        // No response while the device is online: code 0.
        recorder.failure(RetrofitError.networkError("http://x/v1", new IOException("reset")));
        assertEquals(0, recorder.error.getCode());
    }

    @Test
    public void offlineFailureIsReportedAsNoConnection() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The same IOException then yields
        // 40001 instead of the 0 expected while online.
        shadowOf(cm).setActiveNetworkInfo(null);
        Recorder<BaseResponse> recorder = new Recorder<>();
        recorder.failure(RetrofitError.networkError("http://x/v1", new IOException("down")));
        assertEquals(40001, recorder.error.getCode());
    }

    @Test
    public void tokenHeaderIsSentAndLockedOutAccountCallsTheListener() throws Exception {
        login("header@example.edu");
        Recorder<User> me = await(new Recorder<User>());
        RTService.get().getUser(me);
        await(me);
        assertNotNull("token accepted: " + me.error, me.body);

        final AtomicBoolean lockedOut = new AtomicBoolean();
        RTService.setLockedOutListener(new AuthInterceptor.LockedOutCallListener() {
            @Override
            public void onLockedOut() {
                lockedOut.set(true);
            }
        });
        // A zero grace period makes the backend treat this unverified account as locked out at
        // once. The expected 403 goes to the listener, and the callback hears nothing.
        backend.setGracePeriodMillis(0);
        try {
            Recorder<User> again = new Recorder<>();
            RTService.get().getUser(again);
            // Waits on the listener flag rather than the recorder, because the recorder is
            // expected to stay empty.
            for (int i = 0; i < 300 && !lockedOut.get(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(lockedOut.get());
            assertFalse(again.done());
        } finally {
            // Restores 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, the three days the backend seeds
            // by default.
            backend.setGracePeriodMillis(3L * 24 * 60 * 60 * 1000);
        }
    }

    @Test
    public void nearbyDiscountsComeOrderedByDistance() throws Exception {
        login("nearby@example.edu");
        float lat = 38.628f, lng = -90.191f;
        Recorder<Discounts> recorder = new Recorder<>();
        RTService.get().getNearbyDiscounts(lat, lng, 20, 0, recorder);
        List<DiscountData> list = await(recorder).body.getDiscountData();
        assertTrue(list.size() >= 2);
        // Starting below zero lets the first store pass the check. Each following store must be at
        // least as far away as the one before it.
        double last = -1;
        for (DiscountData d : list) {
            double dLat = Double.parseDouble(d.getStoreData().getLatitude()) - lat;
            double dLng = Double.parseDouble(d.getStoreData().getLongitude()) - lng;
            // Squared planar distance in degrees, with no square root, since that does not change
            // the order. For example, a store 0.002° north and 0.001° east scores 0.000005.
            double distance = dLat * dLat + dLng * dLng;
            assertTrue(distance >= last);
            last = distance;
        }
    }

    @Test
    public void aVoteReplacesTheCallersEarlierVote() throws Exception {
        login("author@example.edu");
        DiscountData discount = await(nearby()).body.getDiscountData().get(0);
        int store = Integer.parseInt(discount.getStoreData().getId());
        int id = Integer.parseInt(discount.getId());
        Recorder<Comment> posted = new Recorder<>();
        RTService.get().submitComment(store, id, -90.191f, 38.628f, "Worth it", "", posted);
        int commentId = await(posted).body.getCommentData().getId();

        // The vote is cast by a second account. Voting +1 and then −1 must leave −1, the caller's
        // latest vote; if votes were added together, the total would be 0.
        login("voter@example.edu");
        await(vote(commentId, 1));
        await(vote(commentId, -1));
        Recorder<Comments> comments = new Recorder<>();
        RTService.get().getDiscountComments(store, id, 38.628f, -90.191f, 20, 0, comments);
        for (CommentData c : await(comments).body.getCommentData()) {
            if (c.getId() == commentId) {
                assertEquals(-1, c.getVotes());
                return;
            }
        }
        // Reached only when the new comment is not among the first 20 returned.
        throw new AssertionError("comment not listed");
    }

    private Recorder<Discounts> nearby() {
        Recorder<Discounts> recorder = new Recorder<>();
        RTService.get().getNearbyDiscounts(38.628f, -90.191f, 20, 0, recorder);
        return recorder;
    }

    private Recorder<BaseResponse> vote(int commentId, int vote) {
        Recorder<BaseResponse> recorder = new Recorder<>();
        RTService.get().voteComment(commentId, vote, recorder);
        return recorder;
    }
}
