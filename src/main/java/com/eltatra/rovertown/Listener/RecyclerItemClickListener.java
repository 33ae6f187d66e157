/*
 * Click callback for list items, typed by model, passing the clicked view and its model.
 */
package com.eltatra.rovertown.Listener;

import android.view.View;

public interface RecyclerItemClickListener<Model> {
    void onItemClick(View view, Model model);
}
