package app.sync.metadata;

import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * One row of the trip database view reisedetailssyncmetadataview: what the sync needs to know about a
 * stored Reise (QuameZa) to decide whether it must be fetched again.
 */
public final class QuameZaSyncMetadata2 {
    private final UUID rkUuid;
    private final String eTag;
    private final OffsetDateTime serverLastRefresh;
    private final boolean manualDownload;
    private final boolean bestand;
    private final boolean anonymGemerkteReise;

    public QuameZaSyncMetadata2(UUID rkUuid, String eTag, OffsetDateTime serverLastRefresh, boolean manualDownload,
                                boolean bestand, boolean anonymGemerkteReise) {
        this.rkUuid = rkUuid;
        this.eTag = eTag;
        this.serverLastRefresh = serverLastRefresh;
        this.manualDownload = manualDownload;
        this.bestand = bestand;
        this.anonymGemerkteReise = anonymGemerkteReise;
    }

    public UUID getRkUuid() {
        return rkUuid;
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

    public boolean isBestand() {
        return bestand;
    }

    public boolean isAnonymGemerkteReise() {
        return anonymGemerkteReise;
    }
}
