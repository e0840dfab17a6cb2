/*
 * Picks the first barcode that lies inside an on-screen scan area and passes that barcode's URL to
 * a callback. updateBounds must run first, because it records the area from a Compose layout's
 * bounds in its parent. Until then boundingBox stays null, onBarcodesDetected finds no match, and
 * the callback is never called. The scan area is the only mutable state the two methods share.
 */
package kci.nav;

import android.graphics.Rect;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BarcodeUrlDetector {

    /**
     * Receives the URL of the matching barcode; this value is null when that barcode carries no
     * URL bookmark.
     */
    private final Function1<? super String, Unit> resultHandler;

    /**
     * Scan area in the parent layout's coordinates; null until updateBounds has run.
     */
    private Rect boundingBox;

    public BarcodeUrlDetector(Function1<? super String, Unit> resultHandler) {
        Intrinsics.checkNotNullParameter(resultHandler, "resultHandler");
        this.resultHandler = resultHandler;
    }

    public final void updateBounds(LayoutCoordinates layoutCoordinates, int padding) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        // Bounds are relative to the parent layout, and onBarcodesDetected compares barcode boxes
        // against them unchanged.
        androidx.compose.ui.geometry.Rect boundingBoxInComposePosition = LayoutCoordinatesKt.boundsInParent(layoutCoordinates);
        Timber.Forest.e("Bounds in parent:$ " + boundingBoxInComposePosition);
        // The bottom edge is computed as the value of getRight() plus getTop(), so the rectangle is built from
        // those two values and getLeft(), not from a separate bottom value.
        Rect rect = new Rect((int) boundingBoxInComposePosition.getLeft(), (int) boundingBoxInComposePosition.getTop(), (int) boundingBoxInComposePosition.getRight(), ((int) boundingBoxInComposePosition.getRight()) + ((int) boundingBoxInComposePosition.getTop()));
        // Moves each side inward by padding: left 10 and right 110 with padding 5 become 15 and
        // 105. A negative padding grows the area.
        rect.inset(padding, padding);
        this.boundingBox = rect;
    }

    /**
     * A null list is ignored. Barcodes with no bounding box are skipped. When several lie inside
     * the area, only the first in list order is reported.
     */
    public final void onBarcodesDetected(List<Barcode> barcodes) {
        Object next;
        if (barcodes == null) {
            return;
        }
        Iterator<Barcode> iterator = barcodes.iterator();
        // Find the first barcode lying completely inside the scan area
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            Barcode barcode = (Barcode) next;
            Rect boundingBox = barcode.getBoundingBox();
            if (boundingBox == null) {
                continue;
            }
            Rect rect = this.boundingBox;
            // Before updateBounds this is null and fails the TRUE check below, so nothing matches.
            // Rect.contains also accepts a box that touches the area's edges.
            Boolean insideScanArea = rect != null ? Boolean.valueOf(rect.contains(boundingBox)) : null;
            if (Intrinsics.areEqual(insideScanArea, Boolean.TRUE)) {
                break;
            }
        }
        Barcode matchingBarcode = (Barcode) next;
        if (matchingBarcode != null) {
            Timber.Forest appLogger = Timber.Forest;
            appLogger.d("QRCode found in Bounding Box: " + matchingBarcode.getRawValue());
            Barcode.UrlBookmark urlBookmark = matchingBarcode.getUrl();
            // When the barcode has no URL bookmark this is null, and the handler is still invoked,
            // with null.
            String url = urlBookmark != null ? urlBookmark.getUrl() : null;
            appLogger.d("Found Url: " + url);
            Function1<? super String, Unit> handler = this.resultHandler;
            handler.invoke(url);
        }
    }
}
