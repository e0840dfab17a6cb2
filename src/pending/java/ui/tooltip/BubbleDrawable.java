/*
 * Draws a tooltip bubble: a rounded rectangle inset from the drawable's bounds, with an optional
 * triangular arrow that fills the inset on one side and points at an anchor. Corner radius, stroke
 * width, fill and stroke colours and the arrow ratio are read from the theme once in the
 * constructor. A colour of 0 leaves that paint null, so it is neither drawn nor alpha-adjusted.
 * The path is rebuilt when the bounds change or when updateArrow changes placement, inset or
 * anchor, and draw only replays the cached path. For the arrow, the companion's d copies the
 * anchor into arrowPoint and keeps it clear of the corners, then c clamps it.
 */
package ui.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.util.ObjectsCompat;

import common.TooltipStyleable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleDrawable extends Drawable {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_PADDING = 8;
    private final Path path;
    private final Paint fillPaint;
    private final Paint strokePaint;
    /**
     * Divides the inset to give the arrow's half-width. With the default 1.4, an inset of 14 gives
     * (int)(14 / 1.4) = 10.
     */
    private final float ratio;
    /**
     * Used only for the arrowless path built by addRoundRect.
     */
    private final RectF roundedRect;
    private final float radius;

    /**
     * Half the width of the arrow's base, in pixels. The arrow's depth is the whole inset, because
     * its tip reaches the bounds edge.
     */
    private int arrowSize;
    /**
     * Arrow tip as an offset from the inner rectangle's left and top edges, since the path adds
     * left and top to it. It is reused on every rebuild.
     */
    private final PointF arrowPoint = new PointF();
    /**
     * Gap between the drawable bounds and the bubble body. The arrow is drawn inside this gap.
     */
    private int inset;

    /**
     * Scratch rectangle for getOutline, so that no Rect is allocated per call.
     */
    private final Rect insetBounds = new Rect();
    /**
     * Stays null until updateArrow is called, and while it or anchor is null the bubble is drawn
     * without an arrow.
     */
    private Tooltip.TooltipPlacement gravity;
    private PointF anchor;

    public BubbleDrawable(Context context, Tooltip.TooltipBuilder b) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(b, "builder");
        // Passing a null attribute set means the values come only from the theme's default style
        // attribute and style resource named by the builder.
        TypedArray a = context.getTheme().obtainStyledAttributes(null, TooltipStyleable.ATTRIBUTES, b.getDefStyleAttr(), b.getDefStyleRes());
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        this.radius = a.getDimensionPixelSize(TooltipStyleable.CORNER_RADIUS, 4);
        int strokeWidth = a.getDimensionPixelSize(TooltipStyleable.STROKE_WIDTH, 2);
        int backgroundColor = a.getColor(TooltipStyleable.BACKGROUND_COLOR, 0);
        int strokeColor = a.getColor(TooltipStyleable.STROKE_COLOR, 0);
        this.ratio = a.getFloat(TooltipStyleable.ARROW_RATIO, 1.4f);
        // All needed values are already copied into locals, so the TypedArray can go back to its
        // pool here.
        a.recycle();
        this.roundedRect = new RectF();
        if (backgroundColor != 0) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners and the arrow's
            // slanted sides.
            Paint paint = new Paint(1);
            this.fillPaint = paint;
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
        } else {
            this.fillPaint = null;
        }
        if (strokeColor != 0) {
            Paint paint2 = new Paint(1);
            this.strokePaint = paint2;
            paint2.setColor(strokeColor);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth((float) strokeWidth);
        } else {
            this.strokePaint = null;
        }
        this.path = new Path();
    }

    /**
     * The inner rectangle is the bounds shrunk by inset on every side, and each *Edge value is
     * where the straight part of that side ends before a corner. Example: bounds 0,0,200,100,
     * inset 10, radius 4 give inner 10,10,190,90 and topEdge 14, bottomEdge 86, leftEdge 14,
     * rightEdge 186.
     */
    private final void buildPath(Rect canvasBounds) {
        int left = canvasBounds.left + this.inset;
        int top = canvasBounds.top + this.inset;
        int right = canvasBounds.right - this.inset;
        int bottom = canvasBounds.bottom - this.inset;
        float bottomEdge = ((float) bottom) - this.radius;
        float rightEdge = ((float) right) - this.radius;
        float topEdge = ((float) top) + this.radius;
        float leftEdge = ((float) left) + this.radius;
        if (this.anchor == null || this.gravity == null) {
            this.roundedRect.set((float) left, (float) top, (float) right, (float) bottom);
            this.path.reset();
            this.path.addRoundRect(this.roundedRect, this.radius, this.radius, Path.Direction.CW);
            return;
        }
        buildArrowPath(canvasBounds, left, top, right, bottom, bottomEdge, rightEdge, topEdge, leftEdge);
    }

    /**
     * Traces the outline clockwise from just after the top-left corner, with quadTo curves at the
     * corners. The arrow goes on the side opposite the placement: BOTTOM puts it on the top side,
     * LEFT on the right, TOP on the bottom and RIGHT on the left.
     */
    private final void buildArrowPath(Rect canvasBounds, int left, int top, int right, int bottom, float bottomEdge, float rightEdge, float topEdge, float leftEdge) {
        // Recomputed on each rebuild, so a size shrunk for a small bubble does not carry over to a
        // larger one.
        this.arrowSize = (int) (((float) this.inset) / this.ratio);
        if (this.gravity == Tooltip.TooltipPlacement.LEFT || this.gravity == Tooltip.TooltipPlacement.RIGHT) {
            // The arrow's base (2 × arrowSize) must fit between the corner curves. Example:
            // topEdge 14, bottomEdge 30 and arrowSize 10 give 20 > 16, so arrowSize becomes 8.
            if (bottomEdge - topEdge < ((float) (this.arrowSize * 2))) {
                this.arrowSize = (int) Math.floor((double) ((bottomEdge - topEdge) / 2.0f));
            }
        } else if ((this.gravity == Tooltip.TooltipPlacement.BOTTOM || this.gravity == Tooltip.TooltipPlacement.TOP) && rightEdge - leftEdge < ((float) (this.arrowSize * 2))) {
            this.arrowSize = (int) Math.floor((double) ((rightEdge - leftEdge) / 2.0f));
        }
        PointF anchor = this.anchor;
        Intrinsics.checkNotNull(anchor);
        // When the anchor lies outside the bubble along the arrow's side, canFitArrow is false and
        // the closed path has no arrow.
        boolean canFitArrow = Companion.b(companion, left, top, right, bottom, bottomEdge, rightEdge, topEdge, leftEdge, this.arrowPoint, anchor, this.gravity, this.arrowSize);
        Companion.a(companion, left, top, right, bottom, this.arrowPoint);
        this.path.reset();
        this.path.moveTo(((float) left) + this.radius, (float) top);
        if (canFitArrow && this.gravity == Tooltip.TooltipPlacement.BOTTOM) {
            this.path.lineTo((((float) left) + this.arrowPoint.x) - ((float) this.arrowSize), (float) top);
            // The tip reaches the outer bounds edge, so the arrow spans the whole inset.
            this.path.lineTo(((float) left) + this.arrowPoint.x, (float) canvasBounds.top);
            this.path.lineTo((((float) left) + this.arrowPoint.x) + ((float) this.arrowSize), (float) top);
        }
        this.path.lineTo(((float) right) - this.radius, (float) top);
        this.path.quadTo((float) right, (float) top, (float) right, ((float) top) + this.radius);
        if (canFitArrow && this.gravity == Tooltip.TooltipPlacement.LEFT) {
            this.path.lineTo((float) right, (((float) top) + this.arrowPoint.y) - ((float) this.arrowSize));
            this.path.lineTo((float) canvasBounds.right, ((float) top) + this.arrowPoint.y);
            this.path.lineTo((float) right, (((float) top) + this.arrowPoint.y) + ((float) this.arrowSize));
        }
        this.path.lineTo((float) right, ((float) bottom) - this.radius);
        this.path.quadTo((float) right, (float) bottom, ((float) right) - this.radius, (float) bottom);
        if (canFitArrow && this.gravity == Tooltip.TooltipPlacement.TOP) {
            this.path.lineTo((((float) left) + this.arrowPoint.x) + ((float) this.arrowSize), (float) bottom);
            this.path.lineTo(((float) left) + this.arrowPoint.x, (float) canvasBounds.bottom);
            this.path.lineTo((((float) left) + this.arrowPoint.x) - ((float) this.arrowSize), (float) bottom);
        }
        this.path.lineTo(((float) left) + this.radius, (float) bottom);
        this.path.quadTo((float) left, (float) bottom, (float) left, ((float) bottom) - this.radius);
        if (canFitArrow && this.gravity == Tooltip.TooltipPlacement.RIGHT) {
            this.path.lineTo((float) left, (((float) top) + this.arrowPoint.y) + ((float) this.arrowSize));
            this.path.lineTo((float) canvasBounds.left, ((float) top) + this.arrowPoint.y);
            this.path.lineTo((float) left, (((float) top) + this.arrowPoint.y) - ((float) this.arrowSize));
        }
        this.path.lineTo((float) left, ((float) top) + this.radius);
        this.path.quadTo((float) left, (float) top, ((float) left) + this.radius, (float) top);
    }

    /**
     * Does nothing unless placement, inset or anchor actually differ, which avoids needless path
     * rebuilds and redraws. ObjectsCompat.equals also accepts null anchors.
     */
    public final void updateArrow(Tooltip.TooltipPlacement gravity2, int inset2, PointF anchor2) {
        Intrinsics.checkNotNullParameter(gravity2, "gravity");
        if (gravity2 != this.gravity || inset2 != this.inset || !ObjectsCompat.equals(this.anchor, anchor2)) {
            this.gravity = gravity2;
            this.inset = inset2;
            this.arrowSize = (int) (((float) inset2) / this.ratio);
            this.anchor = anchor2;
            // While the bounds are empty, the new values are only stored, and onBoundsChange
            // builds the path once bounds are set.
            if (!getBounds().isEmpty()) {
                Rect bounds = getBounds();
                Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                buildPath(bounds);
                invalidateSelf();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Fill is painted before stroke, so the stroke stays visible on top of it.
        if (this.fillPaint != null) {
            canvas.drawPath(this.path, this.fillPaint);
        }
        if (this.strokePaint != null) {
            canvas.drawPath(this.path, this.strokePaint);
        }
    }

    @Override
    public int getAlpha() {
        // Reports the fill's alpha only, or 0 when there is no fill, even if a stroke exists.
        Paint paint = this.fillPaint;
        if (paint != null) {
            return paint.getAlpha();
        }
        return 0;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because rounded corners and the arrow leave transparent
        // pixels.
        return -3;
    }

    @Override
    public void getOutline(Outline outline) {
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The outline is only the inset rounded rectangle, leaving the arrow out.
        copyBounds(this.insetBounds);
        this.insetBounds.inset(this.inset, this.inset);
        outline.setRoundRect(this.insetBounds, this.radius);
        // Any alpha below fully opaque, including the 0 reported when there is no fill, gives the
        // outline alpha 0, so no shadow is cast from it.
        if (getAlpha() < 255) {
            outline.setAlpha(0.0f);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        super.onBoundsChange(bounds);
        // Rebuilds the path for the new size using the current arrow settings, so draw never needs
        // to compute geometry.
        buildPath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // The same alpha is applied to both paints, so fill and stroke fade together.
        if (this.fillPaint != null) {
            this.fillPaint.setAlpha(alpha);
        }
        if (this.strokePaint != null) {
            this.strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * a and b are static forwarders to the private c and d, which hold the actual geometry.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final void a(Companion $this, int i, int i2, int i3, int i4, PointF pointF) {
            $this.c(i, i2, i3, i4, pointF);
        }

        public static final boolean b(Companion $this, int i, int i2, int i3, int i4, float f, float f2, float f3, float f4, PointF pointF, PointF pointF2, Tooltip.TooltipPlacement tooltipPlacement, int i5) {
            return $this.d(i, i2, i3, i4, f, f2, f3, f4, pointF, pointF2, tooltipPlacement, i5);
        }

        // Clamps the arrow point into the given bounds.
        private final void c(int left, int top, int right, int bottom, PointF arrowPoint) {
            // The y bounds are checked with else-if, and the x bounds with two separate checks;
            // either way, a value already inside the range is left unchanged.
            if (arrowPoint.y < ((float) top)) {
                arrowPoint.y = (float) top;
            } else if (arrowPoint.y > ((float) bottom)) {
                arrowPoint.y = (float) bottom;
            }
            if (arrowPoint.x < ((float) left)) {
                arrowPoint.x = (float) left;
            }
            if (arrowPoint.x > ((float) right)) {
                arrowPoint.x = (float) right;
            }
        }

        // Copies the anchor into arrowPoint and keeps the arrow clear of the rounded corners;
        // returns whether the anchor lies within the bubble along the arrow's edge.
        private final boolean d(int left, int top, int right, int bottom, float bottomEdge, float rightEdge, float topEdge, float leftEdge, PointF arrowPoint, PointF anchor, Tooltip.TooltipPlacement gravity, int arrowSize) {
            arrowPoint.set(anchor.x, anchor.y);
            boolean positionChanged = false;
            // Left or right placements slide the arrow along y, and top or bottom placements slide
            // it along x.
            if (gravity == Tooltip.TooltipPlacement.RIGHT || gravity == Tooltip.TooltipPlacement.LEFT) {
                // When the anchor's y falls outside top..bottom, the method returns false and
                // arrowPoint keeps the raw anchor.
                if (((float) top) <= arrowPoint.y && arrowPoint.y <= ((float) bottom)) {
                    // Example: top 10, topEdge 14, bottomEdge 86, arrowSize 10, anchor y 75. Then
                    // 10 + 75 + 10 = 95 > 86, so y becomes 86 − 10 − 10 = 66, and the base spans
                    // 66..86, ending where the bottom corner curve begins.
                    if ((((float) top) + arrowPoint.y) + ((float) arrowSize) > bottomEdge) {
                        arrowPoint.y = (bottomEdge - ((float) arrowSize)) - ((float) top);
                    } else if ((((float) top) + arrowPoint.y) - ((float) arrowSize) < topEdge) {
                        arrowPoint.y = (topEdge + ((float) arrowSize)) - ((float) top);
                    }
                    // Set whenever the anchor is in range, whether or not it was moved.
                    positionChanged = true;
                }
            } else if (((float) left) <= arrowPoint.x && arrowPoint.x <= ((float) right)) {
                // Same as the vertical case along x: the base is pulled back so that it ends at
                // rightEdge or starts at leftEdge.
                if ((((float) left) + arrowPoint.x) + ((float) arrowSize) > rightEdge) {
                    arrowPoint.x = (rightEdge - ((float) arrowSize)) - ((float) left);
                } else if ((((float) left) + arrowPoint.x) - ((float) arrowSize) < leftEdge) {
                    arrowPoint.x = (leftEdge + ((float) arrowSize)) - ((float) left);
                }
                positionChanged = true;
            }
            return positionChanged;
        }
    }
}
