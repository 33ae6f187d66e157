/*
 * Clickable span for a terms link on the dollars screen. A tap logs an analytics event and opens
 * the terms address in the handler's web view.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.D4DMainFragment;

public class DollarsTermsSpan extends ClickableSpan
{
    final D4DMainFragment fragment;

    public DollarsTermsSpan(D4DMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        FlurryAgent.logEvent("ui dollars tap terms");
        D4DMainFragment.getD4DMainHandler(fragment).showWebView("http://terms.example/tos");}

    /**
     * The parent sets the link colour and underline; only the underline is then removed.
     */
    @Override
    public void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
