/*
 * Runs when a SmartImageView image task finishes. It shows the loaded bitmap or, if loading
 * produced nothing, an optional placeholder resource. Then it forwards the result to an optional
 * listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageTask;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;

public class SmartImageCompleteHandler extends SmartImageTask.OnCompleteHandler {
        final SmartImageView imageView;
        final Integer placeholderResId;
        final SmartImageTask.OnCompleteListener listener;

        public SmartImageCompleteHandler(SmartImageView imageView, Integer placeholderResId, SmartImageTask.OnCompleteListener listener) {
            this.imageView = imageView;
            this.placeholderResId = placeholderResId;
            this.listener = listener;
        }

        @Override
        public void onComplete(Bitmap bitmap) {
            // If both the bitmap and placeholderResId are null, the view keeps whatever it showed
            // before.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (placeholderResId != null) {
                imageView.setImageResource(placeholderResId);
            }

            // The listener receives the raw result, including null, so it can tell a failed load
            // from a successful one.
            if (listener != null)
                listener.onComplete(bitmap);
        }
    }
