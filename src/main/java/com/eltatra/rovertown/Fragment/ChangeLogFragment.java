/*
 * Shows the change log as a vertical card list whose items come from RTMock. It logs an analytics
 * event whenever the fragment becomes the visible menu owner. The view is inflated once and cached
 * for reuse.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Adapters.ChangeLogListAdapter;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTMock;

public class ChangeLogFragment extends Fragment {

    private View rootView;

    public static ChangeLogFragment newInstance() {
        return new ChangeLogFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Adds a destroyed flag to the saved state ahead of the superclass save.
        saveInstance.putBoolean("destroyed", true);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(saveInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Building happens only on the first call, and later calls return the same tree, so the
        // adapter and layout manager are set once.
        if(rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_changelog, container, false);

            RecyclerView recyclerview = (RecyclerView)rootView.findViewById(R.id.recyclerView);
            recyclerview.setHasFixedSize(true); // Improve performance if RecyclerView layout size never changes.

            recyclerview.setAdapter(new ChangeLogListAdapter(RTMock.getChangeLogItems(),
                    R.layout.changelog_card_view,
                    getActivity()));

            // A LinearLayoutManager stacks the cards in a single vertical column.
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
        }

        return rootView;

    }

    /**
     * Fragment is now being shown
     * @param visible Whether visible to user or not
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        // The event is logged on every change to visible, so a page shown several times logs
        // several events.
        if(visible) {
            FlurryAgent.logEvent("ui changelog view");
        }
    }
}
