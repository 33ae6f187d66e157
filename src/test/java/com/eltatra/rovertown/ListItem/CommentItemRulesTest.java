package com.eltatra.rovertown.ListItem;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Fragment.DetailSteps;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CommentItem's vote arithmetic: voting, taking a vote back and replacing it change the shown count by the right amount. */
@RunWith(RobolectricTestRunner.class)
public class CommentItemRulesTest {

    private CommentItem item;
    private final String text = "Vote rules " + System.nanoTime();

    @Test
    public void votesChangeTheShownCountByTheRightAmount() {
        AppDriver app = new AppDriver();
        // Another student posts the comment and upvotes it: the count starts at 1.
        final String author = RTService.get().authenticateSync("votes-author@example.edu", "device-votes-author")
                .getAuthenticationData().getToken();
        RTService.setUserToken(author);
        final CommentData posted = DetailSteps.fetch(new DetailSteps.Call<Comment>() {
            @Override
            public void run(RTRestCallback<Comment> callback) {
                RTService.get().submitComment(1, 1, -90.191f, 38.628f, text, "", callback);
            }
        }).getCommentData();
        DetailSteps.fetch(new DetailSteps.Call<BaseResponse>() {
            @Override
            public void run(RTRestCallback<BaseResponse> callback) {
                RTService.get().voteComment(posted.getId(), 1, callback);
            }
        });

        app.savedLogin("votes-voter@example.edu").launch();
        item = (CommentItem) LayoutInflater.from(app.current).inflate(R.layout.comment_item, null);
        item.setUpView(DetailSteps.comment(1, 1, text), false, null);
        assertEquals("1", shown());

        tap(R.id.view_comment_item_voteDownLayout, app);
        assertEquals("0", shown());
        // The same arrow again takes the vote back.
        tap(R.id.view_comment_item_voteDownLayout, app);
        assertEquals("1", shown());
        tap(R.id.view_comment_item_upVoteLayout, app);
        assertEquals("2", shown());
        // The other arrow replaces the vote: two steps at once.
        tap(R.id.view_comment_item_voteDownLayout, app);
        assertEquals("0", shown());
        tap(R.id.view_comment_item_upVoteLayout, app);
        assertEquals("2", shown());

        // A refused vote (its author deleted the comment) leaves the count as it was.
        String voter = RTService.getUserToken();
        RTService.setUserToken(author);
        DetailSteps.fetch(new DetailSteps.Call<BaseResponse>() {
            @Override
            public void run(RTRestCallback<BaseResponse> callback) {
                RTService.get().deleteComment(posted.getId(), callback);
            }
        });
        RTService.setUserToken(voter);
        item.findViewById(R.id.view_comment_item_voteDownLayout).performClick();
        app.settle();
        assertEquals("2", shown());
        assertTrue(app.texts(), app.texts().contains("Comment not found"));
    }

    private void tap(int id, AppDriver app) {
        item.findViewById(id).performClick();
        app.settle();
        // What the screen shows is what the backend now counts.
        assertEquals(shown(), Integer.toString(DetailSteps.comment(1, 1, text).getVotes()));
    }

    private String shown() {
        return ((TextView) item.findViewById(R.id.view_comment_item_voteCountText)).getText().toString();
    }
}
