/*
 * Adapter data observer that asks an EmptyRecyclerView to refresh its empty state after a full
 * change, an insertion or a removal. Item range changes and moves are not handled here, so they
 * trigger no refresh.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.eltatra.rovertown.Util.EmptyRecyclerView;

public class EmptyViewObserver extends RecyclerView.AdapterDataObserver
{
    final EmptyRecyclerView view;

    public EmptyViewObserver ( EmptyRecyclerView view )
    {
        this.view = view;
    }

    @Override
    public void onChanged()
    {
        view.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted ( int positionStart, int itemCount )
    {
        view.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved ( int positionStart, int itemCount )
    {
        view.updateEmptyState();
    }
}
