/*
 * Models where an image comes from: an in-memory bitmap, an id, or a nullable path paired with a
 * fallback id. Each variant holds final fields, and its equals and hashCode compare only those
 * fields, so two sources match only when they are the same variant with equal contents. Factory
 * picks between the bitmap and id variants; ImageByPath is built directly.
 */
package app.ui.model2;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSource {
    public static final int defaultId = 0;
    /**
     * Shared instance through which callers reach create.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Subclasses pass null here to reach the private constructor; the marker argument carries no
     * data.
     */
    public ImageSource(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses the bitmap when present, otherwise the resource id
        public final ImageSource create(Bitmap bitmap, int id) {
            // For example, create(null, 5) gives ImageById(5); a non-null bitmap wins even when id
            // is non-zero, and the id is then dropped.
            return bitmap != null ? new ImageByBitmap(bitmap) : new ImageById(id);
        }
    }

    private ImageSource() {
    }

    public static final class ImageByBitmap extends ImageSource {
        private final Bitmap bitmap;

        public ImageByBitmap(Bitmap bitmap) {
            super(null);
            // A null bitmap fails here with an exception; the factory never passes one.
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.bitmap = bitmap;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageByBitmap)) {
                return false;
            }
            ImageByBitmap imageByBitmap = (ImageByBitmap) obj;
            // Equality delegates to the bitmaps' own equals, so it is exactly as strict as Bitmap
            // defines it.
            return Intrinsics.areEqual(this.bitmap, imageByBitmap.bitmap);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.bitmap.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            Bitmap bitmap = this.bitmap;
            return "ImageByBitmap(bitmap=" + bitmap + ")";
        }
    }

    public static final class ImageById extends ImageSource {
        private final int id;

        public ImageById(int id) {
            super(null);
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageById)) {
                return false;
            }
            ImageById imageById = (ImageById) obj;
            // An ImageById never equals an ImageByPath, even when its id matches the path's
            // fallback id.
            return this.id == imageById.id;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        @Override // java.lang.Object
        public String toString() {
            int id = this.id;
            return "ImageById(id=" + id + ")";
        }
    }

    public static final class ImageByPath extends ImageSource {
        public static final int defaultFallbackId = 0;
        private final int fallbackId;
        private final String path;

        public ImageByPath(String path, int fallbackId) {
            super(null);
            // The path is stored without a null check; null is a valid value and is handled in
            // equals and hashCode.
            this.path = path;
            this.fallbackId = fallbackId;
        }

        public final int getFallbackId() {
            return this.fallbackId;
        }

        public final String getPath() {
            return this.path;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageByPath)) {
                return false;
            }
            ImageByPath imageByPath = (ImageByPath) obj;
            return Intrinsics.areEqual(this.path, imageByPath.path) && this.fallbackId == imageByPath.fallbackId;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String path = this.path;
            // This is the standard hash with multiplier 31, and a null path counts as 0: path null
            // and fallbackId 3 give 0 * 31 + 3 = 3.
            return ((path == null ? 0 : path.hashCode()) * 31) + Integer.hashCode(this.fallbackId);
        }

        @Override // java.lang.Object
        public String toString() {
            String path = this.path;
            int fallbackId = this.fallbackId;
            return "ImageByPath(path=" + path + ", fallbackId=" + fallbackId + ")";
        }
    }
}
