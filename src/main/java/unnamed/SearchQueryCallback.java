/*
 * Receives the REST search result for GoogleSearchClickListener and hides its loading dialog in
 * both outcomes. On success it builds a Google search URL from the returned query and hands it to
 * the parent's handler. On failure it shows a confirm dialog with a no-op listener.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.SearchQuery;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class SearchQueryCallback extends RTRestCallback
{
    final GoogleSearchClickListener parent;
    final MaterialDialog dialog;
    SearchQueryCallback(GoogleSearchClickListener parent, MaterialDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void success(Object object, Response response) {
        this.onSearchSuccess((SearchQuery) object, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.hide();
        RTAlertDialog.showConfirmDialog("Loading failed", "Cannot search Google at this time", this.parent.item.getContext(), new NoOpAlertListener(this));
    }

    public void onSearchSuccess(SearchQuery searchQueryData, Response response) {
        this.dialog.hide();
        // The returned query is appended as is, with no URL encoding in this method.
        String url = "https://www.google.com/#q=" + searchQueryData.getQuery();
        this.parent.handler.handleSearchGoogle(url);
    }
}
