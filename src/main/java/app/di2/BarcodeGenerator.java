/*
 * Turns bytes into an Aztec barcode image in three steps. encodeAztec builds the symbol with ZXing
 * and scales it to a square size, toPixelArray maps its modules to ARGB ints, and toBitmap writes
 * those ints into a Bitmap. A null input at either of the first two steps yields null, which
 * callers must check before calling toBitmap.
 */
package app.di2;

import android.graphics.Bitmap;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeGenerator {
    public static final BarcodeGenerator INSTANCE = new BarcodeGenerator();

    private BarcodeGenerator() {
    }

    // Scales the symbol up by the largest whole factor that fits into the requested size
    private final BitMatrix renderAztec(AztecCode aztec, int widthPx, int heightPx) {
        // A null symbol or a null matrix is passed back as null.
        if (aztec == null) {
            return null;
        }
        BitMatrix symbol = aztec.getMatrix();
        if (symbol == null) {
            return null;
        }
        int symbolWidth = symbol.getWidth();
        int symbolHeight = symbol.getHeight();
        // Raising the target to at least the symbol size keeps scale at 1 or more; with a
        // 23-module symbol and sizePx 10, the output is 23 by 23.
        int targetWidth = Math.max(widthPx, symbolWidth);
        int targetHeight = Math.max(heightPx, symbolHeight);
        int scale = Math.min(targetWidth / symbolWidth, targetHeight / symbolHeight);
        // The expression reduces to symbolWidth*scale by symbolHeight*scale, which drops the
        // remainder: 23 modules at sizePx 200 give scale 8 and a 184-pixel square.
        BitMatrix bitMatrix = new BitMatrix(targetWidth - (targetWidth - (symbolWidth * scale)), targetHeight - (targetHeight - (symbolHeight * scale)));
        int outY = 0;
        for (int y = 0; y < symbolHeight; y++) {
            int outX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                if (symbol.get(x, y)) {
                    bitMatrix.setRegion(outX, outY, scale, scale);
                }
                outX += scale;
            }
            outY += scale;
        }
        return bitMatrix;
    }

    public final BitMatrix encodeAztec(byte[] data, int sizePx) {
        if (data == null) {
            return null;
        }
        return renderAztec(Encoder.encode(data), sizePx, sizePx);
    }

    public final int[] toPixelArray(BitMatrix bitMatrix) {
        if (bitMatrix == null) {
            return null;
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // Row-major order with index y*width + x, matching setPixels with stride width in
        // toBitmap.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int rowOffset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[rowOffset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
            }
        }
        return pixels;
    }

    public final Bitmap toBitmap(int[] colors, int width, int height) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // colors must hold at least width*height entries, laid out row by row.
        bitmap.setPixels(colors, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The names TicketUiMapper calls: {@link #encodeAztec}, {@link #toPixelArray}, {@link #toBitmap}. */
    public final BitMatrix encode(byte[] data, int sizePx) {
        return encodeAztec(data, sizePx);
    }

    public final int[] toPixels(BitMatrix bitMatrix) {
        return toPixelArray(bitMatrix);
    }

    public final Bitmap createBitmap(int[] colors, int width, int height) {
        return toBitmap(colors, width, height);
    }
}
