/*
 * Stateless singleton that styles a track ("Gleis") chip in a TextView. A changed track gets the
 * change background, white text and bold font, while an unchanged one gets no background and the
 * default color. setGleisText shows the chip background only when there is text. Two helpers map a
 * progress value to a fraction clamped to 0..1.
 */
package focus;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class GleisChipStyler {
    public static final GleisChipStyler INSTANCE = new GleisChipStyler();

    private GleisChipStyler() {
    }

    /**
     * Picks the change background or the regular background from the isChanged flag.
     */
    private Drawable backgroundFor(Context context, boolean isChanged) {
        int drawableResId = isChanged
                ? R.drawable.background_gleis_chip_change_krv
                : R.drawable.background_gleis_chip_krv;
        return ContextCompat.getDrawable(context, drawableResId);
    }

    // 1 is the bold typeface style, 0 the normal one
    private int typefaceStyle(boolean isChanged) {
        return isChanged ? 1 : 0;
    }

    /**
     * Scales progress by (startWidth + spanWidth) / spanWidth; for example progress 0.5, start 100
     * and span 200 give 0.75. Results outside 0..1 are clamped.
     */
    public float clampedRatio(float progress, int startWidth, int spanWidth) {
        return RangesKt.coerceIn((progress * (startWidth + spanWidth)) / spanWidth, 0.0f, 1.0f);
    }

    /**
     * Stays 0 until progress passes leftOffset / (rightEdge + leftOffset). For example, progress
     * 0.5 with right 200 and left 100 gives (150 - 100) / 200 = 0.25.
     */
    public float clampedOffset(float progress, int rightEdge, int leftOffset) {
        return RangesKt.coerceIn(((progress * (rightEdge + leftOffset)) - leftOffset) / rightEdge, 0.0f, 1.0f);
    }

    public void styleChip(TextView textView, boolean isChanged) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (isChanged) {
            Context context = textView.getContext();
            Drawable background = ContextCompat.getDrawable(context,
                    R.drawable.background_gleis_chip_change_krv);
            textView.setBackground(background);
            Context context2 = textView.getContext();
            textView.setTextColor(ContextCompat.getColor(context2, R.color.white));
        } else {
            // Color 0 is fully transparent, which removes any earlier chip background.
            textView.setBackgroundColor(0);
            Context context3 = textView.getContext();
            textView.setTextColor(ContextCompat.getColor(context3, R.color.gleisDefault));
        }
        Context context4 = textView.getContext();
        // Both branches use the same font family; only the style varies.
        Typeface loadedTypeface = ResourcesCompat.getFont(context4, R.font.dbsans_font_family);
        int style = INSTANCE.typefaceStyle(isChanged);
        textView.setTypeface(loadedTypeface, style);
    }

    public void setGleisText(TextView textView, String gleisText, boolean isChanged) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(gleisText, "gleis");
        textView.setText(gleisText);
        // Empty text gets a null background, so no empty chip is drawn.
        Drawable drawable = gleisText.length() > 0
                ? INSTANCE.backgroundFor(
                        textView.getContext(),
                        isChanged)
                : null;
        textView.setBackground(drawable);
    }
}
