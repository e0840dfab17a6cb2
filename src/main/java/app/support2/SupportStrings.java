package app.support2;

import de.hafas.android.db.huawei.R;

/** Strings of the check-in QR code scan screen (kci.nav.KciScanQrCodeScreen). */
public final class SupportStrings {

    private SupportStrings() {
    }

    public static final int navigationIconDescription = R.string.back;
}
