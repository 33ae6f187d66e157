/*
 * Clickable span for a terms link on the explanation screen. A tap passes the terms address to the
 * fragment's handler, and the link is drawn without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.eltatra.rovertown.Fragment.D4DExplanationFragment;

public class TermsOfServiceSpan extends ClickableSpan
{
    final D4DExplanationFragment fragment;

    public TermsOfServiceSpan(D4DExplanationFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {D4DExplanationFragment.getExpHandler(fragment).showTerms("http://terms.example/tos");}

    /**
     * The parent sets the link colour first; only the underline is then turned off.
     */
    @Override
    public void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
