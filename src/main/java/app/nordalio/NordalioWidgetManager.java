/*
 * Keeps widget configurations keyed by an int widget id and runs a connection search for them.
 * Configurations are loaded from and written to NordalioWidgetStore, and their switching flag sets
 * the search direction: when it is set, the search runs from destination back to start.
 * getSolutions builds its params in createSearchRequest from master data and the injected clock,
 * then sends them through AboRepository.cancelAbo. On success it puts each returned Verbindung
 * into SearchCacheRepository by id, then unwraps the result. startSwitching and resetSwitching
 * persist the flag change at once, so later calls to getSolutions or isSwitching see it.
 */
package app.nordalio;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import domain.errormapping.ConnectionSearchService;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import app.api.AboRepository;
import app.api.MasterDataReader;
import app.api.NordalioWidgetStore;
import app.api.SearchCacheRepository;

import kotlin.jvm.internal.Intrinsics;

import result.ResultExtensions;
import result.Result;
import result.Success;

import kotlin.Unit;

public class NordalioWidgetManager {
    private final NordalioWidgetStore nordalioRepo;
    private final AboRepository beldalinRepository;
    private final SearchCacheRepository verbindungRepository;
    private final MasterDataReader masterDataRepository;
    private final Clock clock;

    public NordalioWidgetManager(
            NordalioWidgetStore nordalioRepo,
            AboRepository beldalinRepository,
            SearchCacheRepository verbindungRepository,
            MasterDataReader masterDataRepository,
            Clock clock) {
        this.nordalioRepo = nordalioRepo;
        this.beldalinRepository = beldalinRepository;
        this.verbindungRepository = verbindungRepository;
        this.masterDataRepository = masterDataRepository;
        this.clock = clock;
    }

    public final NordalioWidgetConfiguration getConfiguration(int widgetId) {
        return nordalioRepo.load(widgetId);
    }

    /**
     * A missing configuration counts as not switching.
     */
    public final boolean isSwitching(int widgetId) {
        NordalioWidgetConfiguration config = nordalioRepo.load(widgetId);
        return config != null ? config.isSwitching() : false;
    }

    public final void saveConfiguration(SaveNordalioConfigParams params) {
        nordalioRepo.save(params.getConfig());
    }

    /**
     * Returns null when no configuration is stored for the id; no search is sent in that case.
     */
    public final Loesungsmoeglichkeiten getSolutions(int widgetId) {
        NordalioWidgetConfiguration config = nordalioRepo.load(widgetId);

        Loesungsmoeglichkeiten solution;
        if (config != null) {
            ConnectionSearchService.SearchParams searchParams = config.isSwitching()
                    // Heimfahrt
                    ? createSearchRequest(config.getDestId(), config.getStartId())
                    : createSearchRequest(config.getStartId(), config.getDestId());

            Result result = beldalinRepository.cancelAbo(searchParams);
            // Connections are cached only for a Success, and before the unwrap below, so the cache
            // is filled even if a caller ignores the returned value.
            if (result instanceof Success) {
                cacheConnections((Loesungsmoeglichkeiten) ((Success) result).getValue());
            }
            // How a failure surfaces to the caller is decided by ResultExtensions.unwrap.
            solution = (Loesungsmoeglichkeiten) ResultExtensions.unwrap(result);
        } else {
            solution = null;
        }

        return solution;
    }

    public final void deleteConfiguration(int widgetId) {
        nordalioRepo.delete(widgetId);
    }

    /**
     * Returns null when nothing is stored and Unit after saving, so a caller can tell whether a
     * configuration existed.
     */
    public final Unit startSwitching(int widgetId) {
        NordalioWidgetConfiguration config = nordalioRepo.load(widgetId);
        if (config == null) {
            return null;
        }
        // Mutates the loaded object in place and saves it back, whereas resetSwitching builds a
        // fresh instance.
        config.setSwitching(true);
        nordalioRepo.save(config);
        return Unit.INSTANCE;
    }

    /**
     * Rewrites the stored configuration with switching false while keeping id, names and location
     * ids; the last update is cleared.
     */
    public final NordalioWidgetConfiguration resetSwitching(int id) {
        NordalioWidgetConfiguration config = nordalioRepo.load(id);
        if (config != null) {
            // The constructor takes destination before start, the reverse of createSearchRequest's
            // origin-then-destination order, so these positional arguments are easy to swap by
            // mistake.
            NordalioWidgetConfiguration copy = new NordalioWidgetConfiguration(
                    config.getWidgetId(),
                    config.getDestName(),
                    config.getDestId(),
                    config.getStartName(),
                    config.getStartId(),
                    false,
                    null);
            nordalioRepo.save(copy);
            return copy;
        }
        return null;
    }

    private final void cacheConnections(Loesungsmoeglichkeiten connections) {
        for (Verbindung verbindung : connections.getVerbindungen()) {
            // The cache is fetched through the Kotlin default-argument helper, where mask 1 means
            // the first parameter takes its default. Each connection is put under its
            // verbindungsId, so a later connection with the same id replaces an earlier one.
            SearchCacheRepository.DefaultImpls.getCache$default(verbindungRepository, null, 1, null)
                    .put(verbindung.getVerbindungsId(), verbindung);
        }
    }

    /**
     * Builds a departure-now, second-class, single-trip search for one traveller whose type comes
     * from the first getReisendenTypen entry.
     */
    private final ConnectionSearchService.SearchParams createSearchRequest(String abgangsLocationId, String zielLocationId) {
        // Fails with an index error if getReisendenTypen is empty.
        ReisendenTyp reisendenTyp = (ReisendenTyp) masterDataRepository.getReisendenTypen().get(0);
        // uses the first entry that is not flagged as an Ermaessigung
        for (Ermaessigung ermaessigung : (List<Ermaessigung>) masterDataRepository.getErmaessigungen()) {
            if (!ermaessigung.getIstErmaessigung()) {
                // The departure time comes from the injected clock, so a fixed Clock makes the
                // search params reproducible.
                ZonedDateTime zeitpunkt = ZonedDateTime.now(clock);
                // The chosen entry's key becomes the traveller's only Ermaessigung.
                Set ermaessigungen = SetsKt.setOf(ermaessigung.getKey());
                List welvovel = CollectionsKt.listOf(new Reisender(reisendenTyp.getKey(), "", ermaessigungen,
                        new LinkedHashMap<>(), false, 1, false, SetsKt.emptySet()));

                // abgangsLocationId is the origin and zielLocationId the destination, which is why
                // getSolutions swaps its arguments for the return direction.
                return new ConnectionSearchService.SearchParams(false, abgangsLocationId, zielLocationId, zeitpunkt,
                        ZeitpunktArt.ABFAHRT, Klasse.KLASSE_2, new ReisendenProfil(welvovel), null, null, null, null,
                        null, null, null, Boolean.FALSE, ReisewunschContext.EINZELFAHRT, null, "STANDARD", null, null,
                        false, null);
            }
        }
        // Reached only when getErmaessigungen is empty or every entry is flagged as an Ermaessigung.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Carries one configuration into saveConfiguration; equals and hashCode depend only on that
     * configuration.
     */
    public static final class SaveNordalioConfigParams {
        private final NordalioWidgetConfiguration config;

        public SaveNordalioConfigParams(NordalioWidgetConfiguration config) {
            this.config = config;
        }

        public final NordalioWidgetConfiguration getConfig() {
            return config;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveNordalioConfigParams)) {
                return false;
            }
            SaveNordalioConfigParams other = (SaveNordalioConfigParams) o;
            if (!Intrinsics.areEqual(config, other.config)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return config.hashCode();
        }

        @Override
        public String toString() {
            return "SaveNordalioConfigParams(config=" + config + ")";
        }
    }
}
