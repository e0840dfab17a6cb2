package app.sync.metadata;

import java.time.OffsetDateTime;

import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;

/**
 * One row of the trip database view kundenwunschsyncmetadataview: what the sync needs to know about a
 * stored Lorneno to decide whether it must be fetched again.
 */
public final class LornenoSyncMetadata2 {
    private final String auftragsnummer;
    private final String lornenoId;
    private final String eTag;
    private final OffsetDateTime serverLastRefresh;
    private final boolean manualDownload;
    private final MobilePlusStatus mobilePlusStatus;

    public LornenoSyncMetadata2(String auftragsnummer, String lornenoId, String eTag, OffsetDateTime serverLastRefresh,
                                boolean manualDownload, MobilePlusStatus mobilePlusStatus) {
        this.auftragsnummer = auftragsnummer;
        this.lornenoId = lornenoId;
        this.eTag = eTag;
        this.serverLastRefresh = serverLastRefresh;
        this.manualDownload = manualDownload;
        this.mobilePlusStatus = mobilePlusStatus;
    }

    public String getAuftragsnummer() {
        return auftragsnummer;
    }

    public String getLornenoId() {
        return lornenoId;
    }

    public String getETag() {
        return eTag;
    }

    public OffsetDateTime getServerLastRefresh() {
        return serverLastRefresh;
    }

    public boolean isManualDownload() {
        return manualDownload;
    }

    public MobilePlusStatus getMobilePlusStatus() {
        return mobilePlusStatus;
    }
}
