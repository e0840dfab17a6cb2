package app.confirmation.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one cross-sell card: title and content are required, and the image
 * may be a Bitmap, a drawable resource id, both or neither. equals, hashCode and toString cover
 * all four fields, and the two image fields may be null.
 */
public final class CrossSellCardUiModel {

    private final String content;
    /**
     * Nullable like imageDrawable; the constructor does not require either one to be set.
     */
    private final Bitmap imageBitmap;
    private final Integer imageDrawable;
    private final String title;

    public CrossSellCardUiModel(String title, String content, Bitmap bitmap, Integer num) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.imageBitmap = bitmap;
        this.imageDrawable = num;
    }

    public final String getContent() {
        return this.content;
    }

    public final Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public final Integer getImageDrawable() {
        return this.imageDrawable;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrossSellCardUiModel)) {
            return false;
        }
        CrossSellCardUiModel crossSellCardUiModel = (CrossSellCardUiModel) other;
        if (!Intrinsics.areEqual(this.title, crossSellCardUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, crossSellCardUiModel.content)) {
            return false;
        }
        // Bitmap does not override equals, so two cards holding different Bitmap objects with the
        // same pixels are unequal.
        if (!Intrinsics.areEqual(this.imageBitmap, crossSellCardUiModel.imageBitmap)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageDrawable, crossSellCardUiModel.imageDrawable);
    }

    public int hashCode() {
        // Each null image field adds 0 before the next multiplication by 31.
        int hashCode = ((this.title.hashCode() * 31) + this.content.hashCode()) * 31;
        Bitmap bitmap = this.imageBitmap;
        int hashCode2 = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Integer num = this.imageDrawable;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        return "CrossSellCardUiModel(title=" + this.title + ", content=" + this.content + ", imageBitmap=" + this.imageBitmap + ", imageDrawable=" + this.imageDrawable + ")";
    }

    /**
     * Bit 4 forces the bitmap to null and bit 8 forces the drawable id to null; mask 12 builds a
     * card from title and content only, and no bit affects title or content.
     */
    public /* synthetic */ CrossSellCardUiModel(String title, String content, Bitmap bitmap, Integer num, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, content, (defaultsMask & 4) != 0 ? null : bitmap, (defaultsMask & 8) != 0 ? null : num);
    }
}
