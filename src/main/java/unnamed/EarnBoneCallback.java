package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Listener.AnimationFinishListener;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

/**
 * End of the "+N Bone(s)!" animation of NavigationBaseActivity.earnBone: the rewarded bones are
 * added to the locally saved user, and the toolbar shows the new count.
 */
public class EarnBoneCallback implements AnimationFinishListener {

    final NavigationBaseActivity activity;
    final int numBonesToReward;

    public EarnBoneCallback(NavigationBaseActivity activity, int numBonesToReward) {
        this.activity = activity;
        this.numBonesToReward = numBonesToReward;
    }

    @Override
    public void onAnimationFinish() {
        User user = RTSharedPreferenceHelper.getLocalUser();
        user.getUserData().setBoneCount(user.getUserData().getBoneCount() + numBonesToReward);
        RTSharedPreferenceHelper.setLocalUser(user);
        NavigationBaseActivity.getToolbar(activity).setBoneCount(user.getUserData().getBoneCount());
    }
}
