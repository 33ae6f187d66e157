/*
 * Receives forwarded activity results: request code, result code and the returned Intent.
 */
package com.eltatra.rovertown.Listener;

import android.content.Intent;

public interface OnActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
