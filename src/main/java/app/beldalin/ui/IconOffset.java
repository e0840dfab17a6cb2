/*
 * Mutable holder for four float offsets (left border, top border, right-image x and bottom-image
 * y) with value equality over their current values. Every field has a setter and takes part in
 * equals and hashCode, so an instance's equality and hash change whenever a setter is called.
 */
package app.beldalin.ui;

public final class IconOffset {
    private float borderLeft;
    private float borderTop;
    private float xAxisRightImage;
    private float yAxisBottomImage;

    public IconOffset(float borderLeft, float borderTop, float xAxisRightImage, float yAxisBottomImage) {
        this.borderLeft = borderLeft;
        this.borderTop = borderTop;
        this.xAxisRightImage = xAxisRightImage;
        this.yAxisBottomImage = yAxisBottomImage;
    }

    public final float getBorderLeft() {
        return this.borderLeft;
    }

    public final float getBorderTop() {
        return this.borderTop;
    }

    public final float getXAxisRightImage() {
        return this.xAxisRightImage;
    }

    public final float getYAxisBottomImage() {
        return this.yAxisBottomImage;
    }

    /**
     * The setters have no range checks, so any float, including negative values or NaN, is stored.
     */
    public final void setBorderLeft(float borderLeft) {
        this.borderLeft = borderLeft;
    }

    public final void setBorderTop(float borderTop) {
        this.borderTop = borderTop;
    }

    public final void setXAxisRightImage(float xAxisRightImage) {
        this.xAxisRightImage = xAxisRightImage;
    }

    public final void setYAxisBottomImage(float yAxisBottomImage) {
        this.yAxisBottomImage = yAxisBottomImage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconOffset)) {
            return false;
        }
        IconOffset iconOffset = (IconOffset) obj;
        // Float.compare rather than ==, so NaN equals NaN while 0.0f differs from -0.0f; for
        // example, borderLeft values of -0.0f and 0.0f make two offsets unequal.
        if (Float.compare(this.borderLeft, iconOffset.borderLeft) != 0) {
            return false;
        }
        if (Float.compare(this.borderTop, iconOffset.borderTop) != 0) {
            return false;
        }
        if (Float.compare(this.xAxisRightImage, iconOffset.xAxisRightImage) != 0) {
            return false;
        }
        if (Float.compare(this.yAxisBottomImage, iconOffset.yAxisBottomImage) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Float.hashCode works from the float's bit pattern, which keeps it consistent with the
        // Float.compare equality above, including for NaN and signed zero.
        return (((((Float.hashCode(this.borderLeft) * 31) + Float.hashCode(this.borderTop)) * 31) + Float.hashCode(this.xAxisRightImage)) * 31) + Float.hashCode(this.yAxisBottomImage);
    }

    public String toString() {
        return "IconOffset(borderLeft=" + this.borderLeft + ", borderTop=" + this.borderTop + ", xAxisRightImage=" + this.xAxisRightImage + ", yAxisBottomImage=" + this.yAxisBottomImage + ")";
    }
}
