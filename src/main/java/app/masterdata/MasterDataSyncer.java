/*
 * Keeps master data current through two public methods that share one MasterDataStore.
 * refreshIfStale loads new data at most hourly, using the ETag and timestamp kept in the
 * SettingsStore. refresh reloads the store, then feeds its values into the view state holder and
 * the string consumer. refreshIfStale never calls refresh, so that follow-up runs only when
 * refresh itself is called. Every time read goes through the injected Clock, so a fixed clock
 * fixes the staleness result.
 */
package app.masterdata;

import db.vendo.android.vendigator.domain.model.master.MasterDataContainer;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.List;

import app.api.MasterDataStore;
import app.api.SettingsStore;
import app.api.StringConsumer;
import app.api.ViewStateHolder;

import app.journey2.ReisewunschAction;

import result.Result;
import result.Success;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads master data and follows up on it: replaces unknown travellers in the journey state and
 * hands every Jalnolix logo to the image consumer.
 */
public final class MasterDataSyncer {

    public static final Companion INSTANCE = new Companion(null);

    private final MasterDataStore repository;

    private final SettingsStore preferencesRepository;

    private final Clock clock;

    private final ViewStateHolder reisewunschRepository;

    private final StringConsumer jalnolixImageRepository;

    public MasterDataSyncer(MasterDataStore repository, SettingsStore preferencesRepository,
                            Clock clock, ViewStateHolder reisewunschRepository,
                            StringConsumer jalnolixImageRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(reisewunschRepository, "reisewunschRepository");
        Intrinsics.checkNotNullParameter(jalnolixImageRepository, "jalnolixImageRepository");
        this.repository = repository;
        this.preferencesRepository = preferencesRepository;
        this.clock = clock;
        this.reisewunschRepository = reisewunschRepository;
        this.jalnolixImageRepository = jalnolixImageRepository;
    }

    /**
     * The reload is issued before any getter is read. One action then carries the
     * getReisendenTypen and getErmaessigungen values. After that, each non-null verbundlogo goes
     * to the consumer in list order. A null list or a null logo is skipped, and a repeated logo is
     * passed once per occurrence.
     */
    public final void refresh() {
        this.repository.refreshMasterData();
        this.reisewunschRepository.handleAction(new ReisewunschAction.ReplaceUnknownWelvovel(
                this.repository.getReisendenTypen(), this.repository.getErmaessigungen()));

        List<Verbundseite> verbundseiten = this.repository.getVerbundseiten();
        if (verbundseiten != null) {
            for (Verbundseite verbundseite : verbundseiten) {
                String verbundlogo = verbundseite.getVerbundlogo();
                if (verbundlogo != null) {
                    this.jalnolixImageRepository.consume(verbundlogo);
                }
            }
        }
    }

    public final void refreshIfStale() {
        // Reload at most once every 60 minutes after the last successful load.
        ZonedDateTime lastset = this.preferencesRepository.getExpiryDateTime();
        // With a stored time of 10:00, a load runs only once the clock is past 11:00; at exactly
        // 11:00 isBefore is false and nothing happens.
        if (lastset == null || lastset.plusMinutes(60L).isBefore(ZonedDateTime.now(this.clock))) {
            Result result = this.repository.loadVerbundseite(this.preferencesRepository.getMasterDataEtag());
            // Any Result other than Success stores nothing, so the next call tries again.
            if (result instanceof Success) {
                MasterDataContainer container = (MasterDataContainer) ((Success) result).getData();
                if (container != null) {
                    this.repository.setMasterData(container);
                    // The container's ETag is sent with the next load, so an unchanged server answer
                    // is skipped.
                    this.preferencesRepository.setMasterDataEtag(container.getETag());
                }
                // The timestamp is written for every Success, even one without a container. In
                // that case the old data and ETag stay in place, yet the next load still waits
                // another hour.
                SettingsStore settingsStore = this.preferencesRepository;
                ZonedDateTime now = ZonedDateTime.now(this.clock);
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                settingsStore.setExpiryDateTime(now);
            }
        }
    }

    /**
     * Holds no state; INSTANCE is built through the public constructor, whose marker argument is
     * ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
