/*
 * Second step of the chain that MajorsCallback starts. It stores the referral code and then
 * requests the user with a UserCallback, sending failures to the outer delegate.
 */
package unnamed;

import com.eltatra.rovertown.Model.ReferralCode;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

/*package*/ class ReferralCodeCallback extends RTRestCallback<ReferralCode> {

	final MajorsCallback majorsCallback;

	ReferralCodeCallback(final MajorsCallback callback) {
		super();
		this.majorsCallback = callback;
	}

	@Override
	public void success(final ReferralCode code, final Response response) {
		this.storeReferralCode(code, response);
	}

	@Override
	public void failure(final RestError error) {
		// Reaches the delegate through the MajorsCallback it was built with.
		this.majorsCallback.delegate.failure(error);
	}

	public void storeReferralCode(final ReferralCode code, final Response response) {
		// It is stored before the user request, so it stays saved even if that request fails.
		RTSharedPreferenceHelper.setRefferalCode(code.getReferral());

		RTService.get().getUser(new UserCallback(this));
	}
}
