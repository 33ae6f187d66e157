/*
 * Receives the store loaded for a business container. On success it casts the response to Store
 * and hands it to the fragment's SetStoreData. A failure is not acted on, so the fragment keeps
 * whatever store data it had.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Listener.RestModelListener;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.Store;

public class BusinessStoreListener implements RestModelListener {

    final BusinessContainerFragment fragment;
    public BusinessStoreListener(BusinessContainerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void success(Object response) {
        onStoreLoaded((Store)response);
    }

    public void onStoreLoaded(Store storeData) {
        fragment.SetStoreData(storeData);
    }

    @Override
    public void failure(RestError error) {

    }
}
