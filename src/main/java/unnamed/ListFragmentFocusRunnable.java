/*
 * When run, tells the fragment's list view that the list view itself is now a focusable view, so
 * focus can be placed on it.
 */
package unnamed;

import android.support.v4.app.ListFragment;

public class ListFragmentFocusRunnable implements Runnable {
    final ListFragment fragment;

    public ListFragmentFocusRunnable(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getListView().focusableViewAvailable(fragment.getListView());
    }
}
