/*
 * Draws one segment of a horizontal armband as a plain View: an icon, three overflow dots, or a
 * rounded background with a centred label. The constructor resolves sizes and colors from
 * resources and sets a minimum width. onMeasure turns that minimum into the measured width and
 * stores the bounds in rect, and onDraw picks what to paint from the segment. Callers can switch
 * to the short label through setNeedsShortText, which also recomputes the minimum width.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.beldalin.ui.ArmbandAbschnitt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArmbandView extends View {

	private final ArmbandAbschnitt abschnitt;

	private final Paint paint;

	private final RectF rect;

	private final float dotRadius;

	private final float dotSpacing;

	/**
	 * drawText adds this fraction of the centred baseline to the baseline, which moves the label
	 * slightly downward.
	 */
	private final float baselineOffsetRatio = 0.05f;

	private final int textColor;

	private final int backgroundColor;

	private final int produktColor;

	private final int walkInset;

	/**
	 * Twice the text margin resource. It is added to a measured label width so the label has room
	 * on both sides.
	 */
	private float textPadding;

	private float cornerRadius;

	/**
	 * Chooses between the short and the long label in onDraw; it stays false until
	 * setNeedsShortText is called.
	 */
	private boolean needsShortText;

	public ArmbandView(Context context, ArmbandAbschnitt abschnitt) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(abschnitt, "abschnitt");
		this.abschnitt = abschnitt;
		this.paint = new Paint();
		this.rect = new RectF();

		this.paint.setAntiAlias(true);
		this.paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.armband_text_size));
		this.paint.setTypeface(ResourcesCompat.getFont(context, R.font.dbsans_bold));

		this.textPadding = 2f * context.getResources().getDimension(R.dimen.armband_text_margin);
		// Icon segments take the icon width and overflow segments the overflow width. Text
		// segments take the measured long label plus padding: a 52.6 px label with 8 px padding
		// gives 60.6, which the int cast below truncates to 60.
		float minWidth = abschnitt.getIcon() != null ?
				context.getResources().getDimension(R.dimen.armband_icon_width) :
				abschnitt.isOverflowIndicator() ?
						context.getResources().getDimension(R.dimen.armband_overflow_width) :
						paint.measureText(abschnitt.getBezeichnungLong()) + textPadding;
		setMinimumWidth((int) minWidth);
		this.dotRadius = context.getResources().getDimension(R.dimen.armband_dot_radius);
		this.dotSpacing = context.getResources().getDimension(R.dimen.armband_dot_spacing);
		this.cornerRadius = context.getResources().getDimension(R.dimen.armband_corner_radius);

		// A fixed color used only for the overflow dots, independent of the segment's own colors.
		this.produktColor = ContextCompat.getColor(context, R.color.produktRB);
		this.backgroundColor = ContextCompat.getColor(context, abschnitt.getBackgroundColorId());
		this.textColor = ContextCompat.getColor(context, abschnitt.getForegroundColorId());
		// Horizontal inset applied to both sides of the clip bounds before the icon is drawn.
		this.walkInset = context.getResources().getDimensionPixelSize(R.dimen.armband_walk_inset);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);


		// The spec size is used whatever its mode. Text segments grow to the minimum when the
		// offered width is smaller (40 offered with a 60 minimum gives 60). Icon and overflow
		// segments always get exactly the minimum. Height is taken from the spec unchanged.
		if (width < getMinimumWidth() || abschnitt.getIcon() != null || abschnitt.isOverflowIndicator()) {
			width = getMinimumWidth();
		}
		setMeasuredDimension(width, height);
		// rect is refreshed on every measure pass, and onDraw fills this shape for the background.
		rect.set(0f, 0f, (float) width, (float) height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");

		// Icon segments get no background; text and overflow segments get a rounded rectangle in
		// the segment background color.
		if (abschnitt.getIcon() == null) {
			paint.setColor(backgroundColor);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
		}

		if (abschnitt.getIcon() != null) {
			drawIcon(canvas, abschnitt.getIcon());
		} else if (abschnitt.isOverflowIndicator()) {
			drawDots(canvas);
		} else {
			// A null label draws nothing, so only the background shows.
			if (needsShortText) {
				String bezeichnungShort = abschnitt.getBezeichnungShort();
				if (bezeichnungShort != null) {
					drawText(canvas, bezeichnungShort);
				}
			} else {
				String bezeichnungLong = abschnitt.getBezeichnungLong();
				if (bezeichnungLong != null) {
					drawText(canvas, bezeichnungLong);
				}
			}
		}
	}

	private void drawText(Canvas canvas, String text) {
		paint.setColor(textColor);

		float textWidth = paint.measureText(text);
		float x = getWidth() / 2f - textWidth / 2f;
		// ascent is negative, so subtracting half of descent plus ascent centres the glyph box.
		// With height 40, ascent -12 and descent 4 the baseline is 24, and the ratio then adds 1.2
		// to give 25.2.
		float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
		y += (baselineOffsetRatio * y);
		canvas.drawText(text, x, y, paint);
	}

	private void drawDots(Canvas canvas) {
		paint.setColor(produktColor);

		float width = getWidth();
		float height = getHeight();
		float cx = width / 2f;
		float cy = height / 2f;

		// One dot sits at the centre and one dotSpacing to each side, all with the same radius.
		canvas.drawCircle(cx, cy, dotRadius, paint);
		canvas.drawCircle(cx + dotSpacing, cy, dotRadius, paint);
		canvas.drawCircle(cx - dotSpacing, cy, dotRadius, paint);
	}

	private void drawIcon(Canvas canvas, int iconDrawable) {
		// The drawable is looked up from its resource id on every draw; if the lookup yields null,
		// nothing is painted.
		Drawable icon = ContextCompat.getDrawable(getContext(), iconDrawable);
		Rect bounds = canvas.getClipBounds();
		Intrinsics.checkNotNullExpressionValue(bounds, "getClipBounds(...)");
		// Only the horizontal edges move inward, so the icon keeps the full clip height.
		bounds.inset(walkInset, 0);
		if (icon != null) {
			icon.setBounds(bounds);
		}
		if (icon != null) {
			icon.draw(canvas);
		}
	}

	public final ArmbandAbschnitt getAbschnitt() {
		return abschnitt;
	}

	public final boolean getNeedsShortText() {
		return needsShortText;
	}

	/**
	 * Stores the flag. Whenever the short label is non-empty, it also sets the minimum width to
	 * that label's measured width plus padding, for either value of the flag.
	 */
	public final void setNeedsShortText(boolean needsShortText) {
		this.needsShortText = needsShortText;
		String bezeichnungShort = this.abschnitt.getBezeichnungShort();
		if (bezeichnungShort != null && bezeichnungShort.length() != 0) {
			setMinimumWidth((int) (paint.measureText(this.abschnitt.getBezeichnungShort()) + textPadding));
		}
	}
}
