/*
 * Wraps SmartImageView so the last URL requested through any setImageUrl overload can be read
 * back. Each overload records the URL before loading. The single-argument overload hands off to
 * the parent, while the others build a WebImage and call the matching setImage directly.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageTask;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.ThirdParty.SmartImageView.WebImage;

public class RTSmartImageView extends SmartImageView {

    /**
     * URL of the latest request, set whether or not the load later succeeds; null until a
     * setImageUrl overload runs.
     */
    private String imageUrl;

    public RTSmartImageView(Context context) {
        super(context);
    }

    public RTSmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTSmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageUrl(String url) {
        imageUrl = url;
        super.setImageUrl(url);
    }

    @Override
    public void setImageUrl(String url, SmartImageTask.OnCompleteListener completeListener) {
        imageUrl = url;
        setImage(new WebImage(url), completeListener);
    }

    @Override
    public void setImageUrl(String url, Integer fallbackResource) {
        imageUrl = url;
        setImage(new WebImage(url), fallbackResource);
    }

    @Override
    public void setImageUrl(String url, Integer fallbackResource, SmartImageTask.OnCompleteListener completeListener) {
        imageUrl = url;
        setImage(new WebImage(url), fallbackResource, completeListener);
    }

    @Override
    public void setImageUrl(String url, final Integer fallbackResource, final Integer loadingResource) {
        imageUrl = url;
        setImage(new WebImage(url), fallbackResource, loadingResource);
    }

    @Override
    public void setImageUrl(String url, final Integer fallbackResource, final Integer loadingResource, SmartImageTask.OnCompleteListener completeListener) {
        imageUrl = url;
        setImage(new WebImage(url), fallbackResource, loadingResource, completeListener);
    }

    /**
     * Returns the recorded request URL. This can differ from what is on screen while a load is
     * pending or when a fallback image is shown.
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
