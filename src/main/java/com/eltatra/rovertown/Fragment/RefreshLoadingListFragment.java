/*
 * Shows a list backed by a caller-supplied adapter inside a pull-to-refresh frame. onCreateView
 * builds the view once: it binds the adapter, attaches a custom refresh header and hands pull
 * events to a RefreshLoadingPtrHandler. It then asks the adapter for its first load. The static
 * getters give that handler access to the adapter and the refresh listener.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltatra.rovertown.Adapters.RefreshLoadingListAdapter;
import com.eltatra.rovertown.CustomView.DiscountRefreshHeader;
import com.eltatra.rovertown.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RefreshLoadingPtrHandler;

public class RefreshLoadingListFragment extends Fragment {

    /**
     * Inflated once and reused, so the header, handler and initial adapter refresh are set up a
     * single time per instance.
     */
    private View rootView;
    private RefreshLoadingListAdapter adapter;
    private RefreshLoadingListFragment.RefreshListener refreshListener;

    /**
     * Adapter and listener live only in fields, so a system-re-created instance has a null
     * adapter.
     */
    public static RefreshLoadingListFragment newInstance(RefreshLoadingListAdapter adapter,
                                                         RefreshLoadingListFragment.RefreshListener refreshListener) {

        RefreshLoadingListFragment fragment = new RefreshLoadingListFragment();
        fragment.adapter = adapter;
        fragment.refreshListener = refreshListener;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_refresh_loading_list, container, false);

            final ListView listView = (ListView) rootView.findViewById(R.id.refresh_loading_list_list);
            final PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) rootView.findViewById(R.id.refresh_loading_list_refresh);
            listView.setAdapter(adapter);

            final DiscountRefreshHeader refreshHeader = new DiscountRefreshHeader(getActivity(),
                    getResources().getDimension(R.dimen.discount_refresh_header_padding_double),
                    (int) getResources().getDimension(R.dimen.discount_refresh_header_height));

            // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the header spans the
            // full width at its natural height.
            refreshHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
            // Top padding uses the doubled padding dimension and bottom padding uses the
            // header-height dimension, matching the values passed to the constructor.
            refreshHeader.setPadding(0, (int)getResources().getDimension(R.dimen.discount_refresh_header_padding_double), 0,
                    (int)getResources().getDimension(R.dimen.discount_refresh_header_height));
            refreshHeader.setPtrFrameLayout(ptrFrameLayout);

            // The header is registered both as the visible header view and as a UI handler, so it
            // receives the frame's pull and refresh state changes.
            ptrFrameLayout.setHeaderView(refreshHeader);
            ptrFrameLayout.addPtrUIHandler(refreshHeader);
            ptrFrameLayout.autoRefresh(false);

            ptrFrameLayout.setPtrHandler(new RefreshLoadingPtrHandler(this));

            // Starts the adapter's first load as soon as the view is built, independently of any
            // pull gesture.
            adapter.refresh(true, null);
        }
        return rootView;
    }

    public static RefreshLoadingListAdapter getAdapter(RefreshLoadingListFragment fragment) {
        return fragment.adapter;
    }

    public static RefreshLoadingListFragment.RefreshListener getRefreshListener(RefreshLoadingListFragment fragment) {
        return fragment.refreshListener;
    }

    /**
     * Notified through onStartRefresh, which receives no arguments.
     */
    public interface RefreshListener {
            void onStartRefresh();
        }
}
