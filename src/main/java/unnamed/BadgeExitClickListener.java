/*
 * On click, asks the badge info fragment's info handler to exit; the handler is fetched at click
 * time, not stored at construction.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Fragment.BadgeInfoFragment;

public class BadgeExitClickListener implements View.OnClickListener {

    final BadgeInfoFragment fragment;

    public BadgeExitClickListener(BadgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BadgeInfoFragment.getInfoHandler(fragment).exit();
    }
}
