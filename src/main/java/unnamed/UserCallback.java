/*
 * Last step of the chain. It decides whether the stored ID card image is still current, saves the
 * user locally, and reports completion to the outermost delegate. When the S3 image URL is
 * unchanged and the local file exists, it finishes at once. A new S3 image, or a missing local
 * file, is handed to RTEntryPoint.downloadImage along with the delegate. An empty or non-S3 URL
 * deletes the local ID and finishes.
 */
package unnamed;

import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTEntryPoint;
import com.eltatra.rovertown.Util.RTFileHelper;
import com.eltatra.rovertown.Util.RTImageUtil;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.io.File;

import retrofit.client.Response;

/*package*/ class UserCallback extends RTRestCallback<User> {

	final ReferralCodeCallback referralCallback;

	UserCallback(final ReferralCodeCallback callback) {
		super();
		this.referralCallback = callback;
	}

	@Override
	public void success(final User user, final Response response) {
		this.handleUser(user, response);
	}

	@Override
	public void failure(final RestError error) {
		this.referralCallback.majorsCallback.delegate.failure(error);
	}

	public void handleUser(final User user, final Response response) {

		final User existingUser = RTSharedPreferenceHelper.getLocalUser();
		// The name is appended with no separator, so the directory string must end with one.
		final File localImageFile = new File(RTFileHelper.getRovertownS3ImageDirectory() + "student_id");

		// If either user or its data is missing, no image check is made; the new user, possibly
		// null, is stored and success is reported.
		if (user != null && user.getUserData() != null && existingUser != null && existingUser.getUserData() != null) {
			final String newImageURL = user.getUserData().getUserCardImage();
			final String oldImageURL = existingUser.getUserData().getUserCardImage();

			// For example, an S3 URL equal to the old one with the file present skips the
			// download, while the same URL with the file gone downloads it again.
			if (newImageURL != null && !newImageURL.isEmpty() && RTImageUtil.isAmazonS3Image(newImageURL)) {
				if (oldImageURL != null && newImageURL.equals(oldImageURL) && localImageFile.exists()) {
					RTSharedPreferenceHelper.setLocalUser(user);
					// Success carries a null body and only signals that the chain has finished.
					this.referralCallback.majorsCallback.delegate.success(null, response);
				}
				else {
					RTSharedPreferenceHelper.setLocalUser(user);
					// The user is saved before the download starts, so the new URL is stored even
					// if the download later fails.
					RTEntryPoint.downloadImage(newImageURL, response, this.referralCallback.majorsCallback.delegate);
				}
			}
			else {
				// This covers a null, empty or non-S3 URL: the local ID is removed before the user
				// is saved.
				RTEntryPoint.deleteLocalID();
				RTSharedPreferenceHelper.setLocalUser(user);
				this.referralCallback.majorsCallback.delegate.success(null, response);
			}
		}
		else {
			RTSharedPreferenceHelper.setLocalUser(user);
			this.referralCallback.majorsCallback.delegate.success(null, response);
		}
	}
}
