package app.support2;

import de.hafas.android.db.huawei.R;

/** Colours of the check-in QR code scan screen (kci.nav.KciScanQrCodeScreen). */
public final class SupportColors {

    private SupportColors() {
    }

    /** Behind the camera preview until the first frame arrives. */
    public static final int cameraBackground = R.color.overlay;
    /** The dimmed area around the scan window. */
    public static final int overlay = R.color.overlay;
    /** Texts drawn on the dimmed area. */
    public static final int overlayText = R.color.white;
}
