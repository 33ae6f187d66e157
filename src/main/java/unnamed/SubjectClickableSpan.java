package unnamed;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.eltatra.rovertown.ListItem.ActivityFeedItem;
import com.eltatra.rovertown.Model.SubjectData;

/**
 * A tap passes this span's SubjectData to the feed item's subject handler.
 */
public class SubjectClickableSpan extends ClickableSpan {
    final ActivityFeedItem item;
    final SubjectData data;

    public SubjectClickableSpan(ActivityFeedItem item, SubjectData data) {
        this.item = item;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ActivityFeedItem.getSubjectDataHandler(item).onSubjectDataClick(data);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link color and underline; the lines below keep the color but
        // make the text bold and remove the underline.
        super.updateDrawState(textPaint);

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setUnderlineText(false);
    }
}
