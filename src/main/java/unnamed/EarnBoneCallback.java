package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

/**
 * End of the "+N Bone(s)!" animation of NavigationBaseActivity.earnBone: the toolbar shows the
 * bone count of the locally saved user again.
 */
public class EarnBoneCallback implements AnimationFinishListener {

    final NavigationBaseActivity activity;

    public EarnBoneCallback(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinish() {
        NavigationBaseActivity.getToolbar(activity).setBoneCount(RTSharedPreferenceHelper.getLocalUser().getUserData().getBoneCount());
    }
}
