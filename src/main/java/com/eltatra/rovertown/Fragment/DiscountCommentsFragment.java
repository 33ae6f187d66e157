/*
 * Shows one discount's comments in a pull-to-refresh list and hosts a child SubmitCommentFragment
 * for posting new ones. newInstance injects the discount, the GPS tracker and a picture handler.
 * onCreateView builds everything once: the feed adapter, the refresh header, the refresh handler
 * bound to that adapter, and the submit fragment, whose listener also gets the adapter. Tutorial
 * mock discounts skip the initial feed load.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountCommentFeedAdapter;
import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.CommentSubmittedListener;
import unnamed.DiscountCommentsRefreshHandler;

public class DiscountCommentsFragment extends Fragment {
    private RTGPSTracker gpsTracker;
    private DiscountData discountData;
    private GetPictureHandler pictureHandler;

    // The container view we create for this fragment.
    private View rootView;

    private ListView commentList;
    private PtrFrameLayout refreshLayout;

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Adds a destroyed flag to the saved state before the superclass saves.
        saveInstance.putBoolean("destroyed", true);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(saveInstance);
    }

    /**
     * Dependencies are kept in fields, not a Bundle. A framework-recreated instance has a null
     * tracker and shows the not-found layout.
     */
    public static DiscountCommentsFragment newInstance(DiscountData discountData, @NonNull RTGPSTracker gpsTracker, @NonNull GetPictureHandler pictureHandler) {
        DiscountCommentsFragment f = new DiscountCommentsFragment();
        f.discountData = discountData;
        f.gpsTracker = gpsTracker;
        f.pictureHandler = pictureHandler;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(gpsTracker == null) {
            return inflater.inflate(R.layout.fragment_notfound, container, false);
        }

        else {

            // The whole setup, including adding the child submit fragment, happens only on the
            // first inflation. Reusing the cached tree avoids adding a second submit fragment.
            if(rootView == null) {

                rootView = inflater.inflate(R.layout.fragment_discountcomments, container, false);

                commentList = (ListView)rootView.findViewById(R.id.listView);
                refreshLayout = (PtrFrameLayout)rootView.findViewById(R.id.pfl);

                DiscountCommentFeedAdapter adapter = new DiscountCommentFeedAdapter(getContext(),
                        gpsTracker,
                        discountData);

                commentList.setAdapter(adapter);




                // The header takes the two padding dimensions in its constructor and also as its
                // top and bottom padding.
                DiscountRefreshHeader header = new DiscountRefreshHeader(getActivity(), getResources().getDimension(R.dimen.header_padding), (int)getResources().getDimension(R.dimen.header_padding2));
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the
                // width and wraps its height.
                header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
                header.setPadding(0, (int)getResources().getDimension(R.dimen.header_padding), 0, (int)getResources().getDimension(R.dimen.header_padding2));
                header.setPtrFrameLayout(refreshLayout);

                // The header serves both as the visible header view and as a UI handler, so it
                // receives the layout's pull and refresh state changes.
                refreshLayout.setHeaderView(header);
                refreshLayout.addPtrUIHandler(header);

                refreshLayout.autoRefresh(false);

                // The refresh handler gets the same adapter as the list, so a pull reloads the
                // comments shown.
                refreshLayout.setPtrHandler(new DiscountCommentsRefreshHandler(this, adapter));

                // Mock tutorial discounts are never loaded from the feed. Real discounts start an
                // initial refresh right away.
                if(!discountData.isTutorialMock())
                    adapter.refresh(true, null);

                //Set up the comment submission
                SubmitCommentFragment scf = SubmitCommentFragment.newInstance(
                        gpsTracker,
                        new CommentSubmittedListener(this, adapter),
                        pictureHandler);

                scf.setDiscountData(discountData);

                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The submit fragment goes into the comment_submit container through the child
                // fragment manager, so its lifecycle follows this fragment.
                ft.add(R.id.comment_submit, scf);
                ft.commit();

            }

            return rootView;
        }

    }

}
