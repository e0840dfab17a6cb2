/*
 * Decodes a byte array into a Bitmap through BitmapFactory, with a helper that fills in omitted
 * arguments.
 */
package app.di2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponent {
    /**
     * Bits 2, 4 and 8 of i3 reset offset to 0, length to the whole array and options to null; for
     * example, i3 = 6 decodes all of bArr from its start.
     */
    public static /* synthetic */ Bitmap decodeByteArray$default(AppComponent appComponent, byte[] bArr, int i, int i2, BitmapFactory.Options options, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i = 0;
        }
        if ((i3 & 4) != 0) {
            i2 = bArr.length;
        }
        if ((i3 & 8) != 0) {
            options = null;
        }
        return appComponent.decodeByteArray(bArr, i, i2, options);
    }

    public final Bitmap decodeByteArray(byte[] byteArray, int offset, int length, BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        return BitmapFactory.decodeByteArray(byteArray, offset, length, options);
    }
}
