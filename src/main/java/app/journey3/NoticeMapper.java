/*
 * Walks a list of connections once to decide which legend notices the journey list shows and which
 * footnote numbers they carry. Each notice kind comes from the first connection that qualifies.
 * The kinds are a round-trip flat fare, a partial-leg fare, a fully booked connection with an
 * offer message, and a set of bike notices when the current trip-request profile includes a bike
 * traveler. The result holds the notices framed by top and bottom spacers, plus a Marked or
 * Unmarked footnote for each numbered notice.
 */
package app.journey3;

import app.api.MasterDataReader;
import app.api.ViewStateHolder;

import app.journey2.ReisewunschState;

import app.mapping2.ReisewunschModelMapper;

import app.beldalin.ui.LegendPosition;
import app.beldalin.ui.BeldalinUiModel;

import app.travel.TravelDisplayHelpers;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.PreisInformation;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;

import de.hafas.android.db.huawei.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Derives legend notices for a journey list.
 *
 * The mapper builds notices for the following conditions:
 *   - Pauschalpreis (flat-rate fare)
 *   - Teilstreckenpreis (partial-leg fare)
 *   - Angebotsmeldung (Buchungsschluss)
 *   - Fahrradmitnahme informational notices
 */
public final class NoticeMapper {
    /**
     * Its current state supplies the traveler profile for the bike check, read afresh each time
     * that check reaches it.
     */
    private final ViewStateHolder reisewunschRepository;
    /**
     * Passed to hasBikeTraveler together with the traveler profile.
     */
    private final MasterDataReader masterDataRepositoryCache;

    public NoticeMapper(
        final ViewStateHolder reisewunschRepository,
        final MasterDataReader masterDataRepositoryCache
    ) {
        Intrinsics.checkNotNullParameter(reisewunschRepository, "reisewunschRepository");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.reisewunschRepository = reisewunschRepository;
        this.masterDataRepositoryCache = masterDataRepositoryCache;
    }

    /**
     * Immutable holder of the notice list and three footnote markers. The constructor rejects
     * nulls, and equality, hash code and text form cover all four fields.
     */
    public static final class MappingResult {
        private final List list;
        private final FootnoteMarker pauschalpreis;
        private final FootnoteMarker buchungsschluss;
        private final FootnoteMarker teilstreckenpreis;

        public MappingResult(
                final List list,
                final FootnoteMarker pauschalpreis,
                final FootnoteMarker buchungsschluss,
                final FootnoteMarker teilstreckenpreis
        ) {
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(pauschalpreis, "pauschalpreis");
            Intrinsics.checkNotNullParameter(buchungsschluss, "buchungsschluss");
            Intrinsics.checkNotNullParameter(teilstreckenpreis, "teilstreckenpreis");
            this.list = list;
            this.pauschalpreis = pauschalpreis;
            this.buchungsschluss = buchungsschluss;
            this.teilstreckenpreis = teilstreckenpreis;
        }

        public final FootnoteMarker getList() {
            return this.buchungsschluss;
        }

        public final List getPauschalpreis() {
            return this.list;
        }

        public final FootnoteMarker getBuchungsschluss() {
            return this.pauschalpreis;
        }

        public final FootnoteMarker getTeilstreckenpreis() {
            return this.teilstreckenpreis;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MappingResult)) {
                return false;
            } else {
                final MappingResult it = (MappingResult) other;
                if (!Intrinsics.areEqual(this.list, it.list)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pauschalpreis, it.pauschalpreis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.buchungsschluss, it.buchungsschluss)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.teilstreckenpreis, it.teilstreckenpreis);
                }
            }
        }

        @Override
        public int hashCode() {
            var result = this.list.hashCode();
            result = result * 31 + this.pauschalpreis.hashCode();
            result = result * 31 + this.buchungsschluss.hashCode();
            result = result * 31 + this.teilstreckenpreis.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "MappingResult(list=" + this.list + ", pauschalpreis=" + this.pauschalpreis + ", buchungsschluss=" + this.buchungsschluss + ", teilstreckenpreis=" + this.teilstreckenpreis + ")";
        }
    }

    /**
     * Numbers follow discovery order across the connection list. Within a single connection the
     * order is flat fare, partial fare, then booking notice. Example: if connection 1 has a
     * partial fare and connection 3 a flat fare, teilstreckenpreis gets 1 and pauschalpreis 2.
     */
    public final MappingResult buildNotices(final List verbindungen, final Klasse klasse) {
        Intrinsics.checkNotNullParameter(verbindungen, "verbindungen");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        final Ref.ObjectRef angebotsMeldungRef = new Ref.ObjectRef();
        BeldalinUiModel.BeldalinPauschalpreisUiModel pauschalpreisUiModel = null;
        BeldalinUiModel.BeldalinTeilstreckenpreisUiModel teilstreckenpreisUiModel = null;
        // The three bike models are always assigned together, so they appear all or none.
        BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeMoeglichUiModel fahrradMoeglich = null;
        BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeNichtMoeglichUiModel fahrradNichtMoeglich = null;
        BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeNichtBewertbarUiModel fahrradNichtBewertbar = null;
        // Footnote numbers start at 1 and increase whenever a pauschalpreis, teilstreckenpreis or
        // buchungsschluss notice is created; for example pauschalpreis first gets 1 and
        // teilstreckenpreis then gets 2.
        var currentIndex = 1;
        for (final Verbindung verbindung : (List<Verbindung>) verbindungen) {
            // Connections without price information are passed over for this notice.
            if (pauschalpreisUiModel == null) {
                final PreisInformation preise = verbindung.getPreise();
                if (preise != null && preise.getHinRueckPauschalpreis()) {
                    pauschalpreisUiModel = new BeldalinUiModel.BeldalinPauschalpreisUiModel(R.string.beldalinPauschalpreisMeldung, currentIndex);
                    ++currentIndex;
                }
            }
            // Comparing against Boolean.TRUE treats a null flag as false.
            if (teilstreckenpreisUiModel == null && Intrinsics.areEqual(verbindung.getIstTeilpreis(), Boolean.TRUE)) {
                teilstreckenpreisUiModel = new BeldalinUiModel.BeldalinTeilstreckenpreisUiModel(R.string.beldalinTeilstreckenpreisMeldung, currentIndex);
                ++currentIndex;
            }
            // The fully-booked test depends on the requested class. The notice text is that
            // connection's first offer message.
            if (angebotsMeldungRef.element == null && TravelDisplayHelpers.isFullyBookedWithPrice(verbindung, klasse)) {
                final String angebotsMeldung = (String) CollectionsKt.firstOrNull(verbindung.getAngebotsMeldungen());
                // The buchungsschluss notice takes the current index and advances it. With no
                // message the holder stays null and later connections are checked again.
                angebotsMeldungRef.element = angebotsMeldung != null ? new BeldalinUiModel.BeldalinBuchungsschlussUiModel(angebotsMeldung, currentIndex) : null;
                if (angebotsMeldungRef.element != null) {
                    ++currentIndex;
                }
            }
            // Short-circuiting means the profile is read only for connections whose bike value is
            // not KEINE_ANZEIGE. Once the notices exist, no further checks run.
            if (fahrradMoeglich == null &&
                        verbindung.getFahrradmitnahmeMoeglich() != FahrradmitnahmeMoeglich.KEINE_ANZEIGE &&
                        ReisewunschModelMapper.hasBikeTraveler(((ReisewunschState) reisewunschRepository.getState().getValue()).getReisendenProfil(), masterDataRepositoryCache)) {
                        fahrradMoeglich = BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeMoeglichUiModel.INSTANCE;
                        fahrradNichtMoeglich = BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeNichtMoeglichUiModel.INSTANCE;
                        fahrradNichtBewertbar = BeldalinUiModel.BeldalinFahrradmitnahmeUiModel.BeldalinFahrradmitnahmeNichtBewertbarUiModel.INSTANCE;
            }
        }
        // Fixed display order: flat fare, partial fare, booking notice, then the bike notices,
        // with null slots dropped. filterNotNull returns a new ArrayList, which the spacer inserts
        // below depend on.
        final List list = CollectionsKt.filterNotNull(
            (Collection) CollectionsKt.listOf(new BeldalinUiModel[]{
                pauschalpreisUiModel,
                teilstreckenpreisUiModel,
                (BeldalinUiModel) angebotsMeldungRef.element,
                fahrradMoeglich,
                fahrradNichtMoeglich,
                fahrradNichtBewertbar})
        );
        // Spacers are added only around at least one notice, so a result with no notices stays an
        // empty list.
        if (!((Collection) list).isEmpty()) {
            list.add(0, new BeldalinUiModel.BeldalinLegendSpacer(LegendPosition.TOP));
            list.add(new BeldalinUiModel.BeldalinLegendSpacer(LegendPosition.BOTTOM));
        }
        // Example: if only a booking notice was found, pauschalpreis and teilstreckenpreis are
        // Unmarked and buchungsschluss is Marked(1).
        final FootnoteMarker pauschalpreisFootnote = pauschalpreisUiModel != null ? (FootnoteMarker) (new FootnoteMarker.Marked(pauschalpreisUiModel.getFootnote())) : (FootnoteMarker) FootnoteMarker.Unmarked.INSTANCE;
        final BeldalinUiModel.BeldalinBuchungsschlussUiModel buchungsschlussUiModel = (BeldalinUiModel.BeldalinBuchungsschlussUiModel) angebotsMeldungRef.element;
        final FootnoteMarker buchungsschlussFootnote = buchungsschlussUiModel != null ? (FootnoteMarker) (new FootnoteMarker.Marked(buchungsschlussUiModel.getFootnote())) : (FootnoteMarker) FootnoteMarker.Unmarked.INSTANCE;
        final FootnoteMarker teilstreckenpreisFootnote = teilstreckenpreisUiModel != null ? (FootnoteMarker) (new FootnoteMarker.Marked(teilstreckenpreisUiModel.getFootnote())) : (FootnoteMarker) FootnoteMarker.Unmarked.INSTANCE;
        return new MappingResult(list, pauschalpreisFootnote, buchungsschlussFootnote, teilstreckenpreisFootnote);
    }
}
