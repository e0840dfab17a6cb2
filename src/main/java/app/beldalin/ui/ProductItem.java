/*
 * Immutable holder for four resource ids of a product badge with value equality, so two badges
 * built from the same ids compare equal, hash alike and print the same.
 */
package app.beldalin.ui;

/**
 * One product badge of a map location: background colour, icon, text colour (all resource ids) and the product
 * name (string resource id).
 */
public final class ProductItem {
    private final int backgroundColor;
    private final int iconRes;
    private final int textColor;
    private final int text;

    public ProductItem(int backgroundColor, int iconRes, int textColor, int text) {
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.text = text;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also turns away null, and the class is final, so equality stays symmetric.
        if (!(other instanceof ProductItem)) {
            return false;
        }
        ProductItem that = (ProductItem) other;
        return this.backgroundColor == that.backgroundColor && this.iconRes == that.iconRes
                && this.textColor == that.textColor && this.text == that.text;
    }

    @Override
    public int hashCode() {
        // Folds the ids in field order with multiplier 31. For example, ids 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Large resource ids make the int overflow and wrap, which
        // only changes the hash value.
        return ((this.backgroundColor * 31 + this.iconRes) * 31 + this.textColor) * 31 + this.text;
    }

    @Override
    public String toString() {
        // Prints in data-class style, e.g. ProductItem(backgroundColor=1, iconRes=2, textColor=3,
        // text=4).
        return "ProductItem(backgroundColor=" + this.backgroundColor + ", iconRes=" + this.iconRes + ", textColor="
                + this.textColor + ", text=" + this.text + ')';
    }
}
