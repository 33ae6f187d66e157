/*
 * A tab entry that adds a store's data to the base tab's position, title and fragment type, taken
 * from the given Store when the tab is built.
 */
package com.eltatra.rovertown.ViewModel;

import com.eltatra.rovertown.Model.Store;
import com.eltatra.rovertown.Model.StoreData;

public class BusinessDataTabItemModel extends NormalTabItemModel {

    /**
     * Only the StoreData is kept, not the Store, so this field holds whatever getStoreData
     * returned at construction time.
     */
    private StoreData storeData;

    public BusinessDataTabItemModel(int position, String title, FragmentType fragmentType, Store store) {
        super(position, title, fragmentType);
        // Calls store.getStoreData() directly, so a null store throws here.
        storeData = store.getStoreData();
    }


    public StoreData getStoreData() { return storeData; }

}
