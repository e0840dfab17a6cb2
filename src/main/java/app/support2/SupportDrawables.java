package app.support2;

import de.hafas.android.db.huawei.R;

/** Drawables of the check-in QR code scan screen (kci.nav.KciScanQrCodeScreen). */
public final class SupportDrawables {

    private SupportDrawables() {
    }

    public static final int navigationIcon = R.drawable.ic_back;
    public static final int progressIcon = R.drawable.ic_progress;
}
