package app.mapping;

import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

import app.support2.Converter;
import app.sync.metadata.QuameZaSyncMetadataView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only converts from stored sync metadata back to the domain type.
 */
public final class QuameZaSyncMetadataMapper implements Converter {

    @Override
    public Object map(Object value) {
        return toSyncDto((QuameZaSyncMetadata) value);
    }

    @Override
    public Object unmap(Object value) {
        return toSyncMetadata((QuameZaSyncMetadataView) value);
    }

    public QuameZaSyncMetadataView toSyncDto(QuameZaSyncMetadata type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Always throws, so map must never be called on this mapper.
        throw new UnsupportedOperationException();
    }

    /**
     * A null server refresh time stays null. The constructor arguments must keep this exact order:
     * rkUuid, etag, time, then the three flags.
     */
    public QuameZaSyncMetadata toSyncMetadata(QuameZaSyncMetadataView type) {
        ZonedDateTime zonedDateTime;
        Intrinsics.checkNotNullParameter(type, "type");
        String eTag = type.getETag();
        java.util.UUID rkUuid = type.getRkUuid();
        OffsetDateTime serverLastRefresh = type.getServerLastRefresh();
        if (serverLastRefresh != null) {
            zonedDateTime = serverLastRefresh.toZonedDateTime();
        } else {
            zonedDateTime = null;
        }
        return new QuameZaSyncMetadata(
                rkUuid,
                eTag,
                zonedDateTime,
                type.isManualDownload(),
                type.isBestand(),
                type.getAnonymGemerkteReise()
        );
    }
}
