/*
 * Reads stored sync metadata for a Lorneno back into the domain LornenoSyncMetadata; only the
 * unmap direction works. unmap casts its argument to LornenoSyncMetadataView and passes it to
 * toSyncMetadata, which copies the fields one by one and converts the refresh time.
 */
package app.mapping;

import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

import app.support2.Converter;
import app.sync.metadata.LornenoSyncMetadataView;

import kotlin.jvm.internal.Intrinsics;

public final class LornenoSyncMetadataMapper implements Converter {

    @Override
    public Object map(Object value) {
        return toSyncDto((LornenoSyncMetadata) value);
    }

    @Override
    public Object unmap(Object value) {
        return toSyncMetadata((LornenoSyncMetadataView) value);
    }

    public LornenoSyncMetadataView toSyncDto(LornenoSyncMetadata type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Always throws, so map must never be called on this mapper.
        throw new UnsupportedOperationException();
    }

    public LornenoSyncMetadata toSyncMetadata(LornenoSyncMetadataView type) {
        ZonedDateTime zonedDateTime;
        Intrinsics.checkNotNullParameter(type, "type");
        String auftragsnummer = type.getAuftragsnummer();
        String eTag = type.getETag();
        String lornenoId = type.getLornenoId();
        OffsetDateTime serverLastRefresh = type.getServerLastRefresh();
        // A null server refresh time stays null. Otherwise toZonedDateTime keeps the same instant
        // and uses the offset as a fixed zone; e.g. 10:00+02:00 stays 10:00 at offset +02:00.
        if (serverLastRefresh != null) {
            zonedDateTime = serverLastRefresh.toZonedDateTime();
        } else {
            zonedDateTime = null;
        }
        // The constructor takes lornenoId before eTag, unlike the order in which they are read
        // above; swapping them would mix two String values without any compile error.
        return new LornenoSyncMetadata(
                auftragsnummer,
                lornenoId,
                eTag,
                zonedDateTime,
                type.isManualDownload(),
                type.getMobilePlusStatus()
        );
    }
}
