/*
 * First step of a REST callback chain that runs majors, then referral code through
 * ReferralCodeCallback, then user through UserCallback. Each step stores its result in shared
 * preferences and starts the next request. A failure at any step goes to the delegate, which the
 * last step also notifies of success.
 */
package unnamed;

import com.eltatra.rovertown.Model.Majors;
import com.eltatra.rovertown.Model.MajorsData;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.List;

import retrofit.client.Response;

public final class MajorsCallback extends RTRestCallback<Majors> {

	final RTRestCallback<?> delegate;

	public MajorsCallback(final RTRestCallback<?> delegate) {
		super();
		this.delegate = delegate;
	}

	@Override
	public void success(final Majors majors, final Response response) {
		this.storeMajors(majors, response);
	}

	public void storeMajors(final Majors majors, final Response response) {

		final List<MajorsData> majorsList = majors.getMajors();
		// Names keep the server's order, and an empty list stores an empty array.
		final String[] majorsStringList = new String[majorsList.size()];

		int i = 0;
		for (final MajorsData md : majorsList) {
			majorsStringList[i] = md.getName();
			i++;
		}

		RTSharedPreferenceHelper.setMajorList(majorsStringList);

		// It passes itself so that the later steps can reach the delegate through majorsCallback.
		RTService.get().getReferralCode(new ReferralCodeCallback(this));
	}

	@Override
	public void failure(final RestError error) {
		this.delegate.failure(error);
	}
}
