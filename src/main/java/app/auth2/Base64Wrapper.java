/*
 * Turns Base64 text into raw bytes and, through those bytes, into an Android Bitmap. decodeBitmap
 * reaches decodeBase64 through the default-argument entry point, so image text is always decoded
 * with flags 0. Callers that need other flags pass them to decodeBase64 directly. The companion
 * holds no state.
 */
package app.auth2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Wrapper {
    public static final Companion companion = new Companion(null);

    // Default-argument entry point: bit 2 of the mask means the flags were left out and become 0.
    public static byte[] decodeBase64$default(Base64Wrapper base64Wrapper, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return base64Wrapper.decodeBase64(str, i);
    }

    public final byte[] decodeBase64(String input, int i) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Base64.decode throws IllegalArgumentException on malformed input, and this method lets
        // it propagate to the caller, as JwtParser expects.
        byte[] decode = Base64.decode(input, i);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return decode;
    }

    public final Bitmap decodeBitmap(String base64String) {
        Intrinsics.checkNotNullParameter(base64String, "base64String");
        byte[] decodeBase64$default = decodeBase64$default(this, base64String, 0, 2, null);
        // BitmapFactory returns null when the bytes are not a supported image, so the check below
        // fails for such input rather than returning null.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decodeBase64$default, 0, decodeBase64$default.length);
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(...)");
        return decodeByteArray;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
