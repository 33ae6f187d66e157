/*
 * Touch handler that opens the dropdown list of the major field when a touch is released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;

public class DropdownTouchListener implements View.OnTouchListener {
    final ProfileAboutMeFragment fragment;

    public DropdownTouchListener(ProfileAboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            // This runs only on ACTION_UP, and the dropdown is shown only if the popup is not
            // already showing. Focus is requested in both cases.
            if(!ProfileAboutMeFragment.getMajor(fragment).isPopupShowing())
                ProfileAboutMeFragment.getMajor(fragment).showDropDown();
            ProfileAboutMeFragment.getMajor(fragment).requestFocus();
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
