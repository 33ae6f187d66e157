package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltatra.rovertown.R;

import unnamed.GoogleSearchClickListener;

/**
 * The list item view shown when there's no search result
 */
public class EmptySearchItem extends FrameLayout{
    private TextView titleView;
    private TextView searchPromptView;

    public EmptySearchItem(Context context) {
        super(context);
    }

    public EmptySearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySearchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The two views are looked up here, so setUpView works only after the view has been inflated
     * from its layout.
     */
    @Override
    public void onFinishInflate(){
        titleView = (TextView)findViewById(R.id.empty_item_title_view);
        searchPromptView = (TextView)findViewById(R.id.empty_item_message_view);
    }

    /**
     * To set up the view attributes based on previous search
     * @param query the search query
     * @param lat the latitude of the user
     * @param lng the longitude of the user
     * @param radius the radius of the user
     * @param handler the handler for performing actions triggered by this view
     */
    public void setUpView(String query, float lat, float lng, String radius, @NonNull EmptySearchHandler handler){
        titleView.setText(getContext().getString(R.string.rover_search_no_result_part1) +
                query +
                getContext().getString(R.string.rover_search_no_result_part2));

        searchPromptView.setText(getContext().getString(R.string.rover_search_try_google_part1) +
                query +
                getContext().getString(R.string.rover_search_try_google_part2));

        searchPromptView.setOnClickListener(new GoogleSearchClickListener(this, query, lat, lng, radius, handler));
    }

    /**
     * The interface for the empty search view
     */
    public interface EmptySearchHandler {
        void handleSearchGoogle(String searchKey);
    }
}
