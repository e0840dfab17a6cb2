package app.ids;

import de.hafas.android.db.huawei.R;

/** Strings of the check-in QR code scan screen (kci.nav.KciScanQrCodeScreen) and the check-in start fragment. */
public final class KciStrings {

    private KciStrings() {
    }

    public static final int scanQrCodeTitle = R.string.kci_scan_qr_code_title;
    public static final int scanQrCodeHeader = R.string.kci_scan_qr_code_header;
    public static final int scanProgressCaption = R.string.kci_scan_progress_caption;
    public static final int infoUrl = R.string.kci_more_information_url;
}
