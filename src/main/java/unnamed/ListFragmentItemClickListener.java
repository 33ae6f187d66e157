/*
 * Routes item clicks from an adapter view to the support library list fragment's onListItemClick.
 * The parent is cast to ListView, so this must be attached only to a ListView.
 */
package unnamed;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListFragmentItemClickListener implements AdapterView.OnItemClickListener {

    final ListFragment fragment;

    public ListFragmentItemClickListener(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        fragment.onListItemClick((ListView) parent, v, position, id);
    }

}
