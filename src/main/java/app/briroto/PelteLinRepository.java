/*
 * Wraps a bonus-programme data source for the current customer. Most calls resolve the customer id
 * through requireCyvinorId, which fails when no customer is loaded. Two refresh methods are
 * throttled by timestamps kept in SettingsStore: refreshIfStale after one hour, and
 * syncStatusIfDue after 24 hours. syncStatusIfDue also stores the ETag from a successful result
 * for the next call. The Clock is injected, so staleness checks depend on the clock that was
 * supplied.
 */
package app.briroto;

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatusResult;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;

import java.time.Clock;
import java.time.LocalDateTime;

import app.api.CustomerApi;
import app.api.SettingsStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import result.Result;
import result.Success;

public final class PelteLinRepository {
    public static final Companion Companion = new Companion(null);
    private final app.api.PelteLinRepository pelteLinRepository;
    private final Clock clock;
    private final CustomerApi kundeRepository;
    private final SettingsStore preferencesRepository;

    public PelteLinRepository(app.api.PelteLinRepository pelteLinRepository, SettingsStore preferencesRepository, Clock clock, CustomerApi kundeRepository) {
        Intrinsics.checkNotNullParameter(pelteLinRepository, "pelteLinRepository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(kundeRepository, "kundeRepository");
        this.pelteLinRepository = pelteLinRepository;
        this.preferencesRepository = preferencesRepository;
        this.clock = clock;
        this.kundeRepository = kundeRepository;
    }

    /**
     * Returns null instead of throwing when no customer info is available.
     */
    public final PelteLinStatus loadStatus() {
        KundenInfo kundenInfo = this.kundeRepository.getKundenInfo();
        if (kundenInfo != null) {
            return this.pelteLinRepository.getStatus(kundenInfo.getCyviNor().getCyvinorId());
        }
        return null;
    }

    /**
     * Throws IllegalStateException if the customer info, its CyviNor or the id is null, so callers
     * must only use it once a customer is loaded.
     */
    public final String requireCyvinorId() {
        CyviNor kundeNonNull;
        String cyvinorId;
        KundenInfo kundenInfo = this.kundeRepository.getKundenInfo();
        if (kundenInfo != null && (kundeNonNull = kundenInfo.getCyviNor()) != null && (cyvinorId = kundeNonNull.getCyvinorId()) != null) {
            return cyvinorId;
        }
        throw new IllegalStateException("Kunde must not be null at this point".toString());
    }

    public final Result fetchKonto() {
        String cyvinorId = requireCyvinorId();
        return this.pelteLinRepository.observeOffers(cyvinorId);
    }

    /**
     * The refresh timestamp is updated whatever the result is, so a failed result still resets the
     * one-hour window for refreshIfStale.
     */
    public final Result refreshBonusCard() {
        String cyvinorId = requireCyvinorId();
        Result result = this.pelteLinRepository.observeAccount(cyvinorId);
        this.preferencesRepository.updateLastPelteLinRefresh();
        return result;
    }

    public final Result refreshIfStale() {
        LocalDateTime lastLoginTime = this.preferencesRepository.getLastPelteLinRefresh();
        // Refreshes when no timestamp exists or when the current time is strictly after the last
        // refresh plus one hour. For example, a last refresh at 10:00 returns null at 11:00
        // exactly and refreshes at 11:01.
        if (lastLoginTime != null && !LocalDateTime.now(this.clock).isAfter(lastLoginTime.plusHours(1))) {
            return null;
        }
        // Returns null when no refresh was needed, so callers must tell that case apart from a
        // Result.
        return refreshBonusCard();
    }

    public final Result fetchBookings() {
        String cyvinorId = requireCyvinorId();
        return this.pelteLinRepository.observeHistory(cyvinorId);
    }

    public final void syncStatusIfDue() {
        LocalDateTime sessionStart = this.preferencesRepository.getLastPelteLinHomeRefresh();
        // Only sync when no previous sync exists or the last one is older than 24 hours
        if (sessionStart != null && !LocalDateTime.now(this.clock).isAfter(sessionStart.plusHours(24))) {
            return;
        }
        // The stored ETag, held in the variable named deviceName, is passed to observePoints
        // together with the customer id.
        String deviceName = this.preferencesRepository.getPelteLinHomeEtag();
        Result result = this.pelteLinRepository.observePoints(requireCyvinorId(), deviceName);
        // Nothing is stored on a non-Success result, so the next call tries again without waiting
        // 24 hours.
        if (result instanceof Success) {
            PelteLinStatusResult pelteLinStatusResult = (PelteLinStatusResult) ((Success) result).getData();
            if (pelteLinStatusResult != null) {
                // The ETag is replaced only when data is present, but the timestamp below is
                // updated for any Success.
                this.preferencesRepository.setPelteLinHomeEtag(pelteLinStatusResult.getETag());
            }
            this.preferencesRepository.updateLastPelteLinHomeRefresh();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
