/*
 * Builds the message view for the messages screen from a cached connection or Wellerex and
 * publishes it on a single LiveData. loadVerbindung chooses the scope from the indices it is
 * given: whole connection, one section, the mapper's section-at view, or one stop. loadWellerex
 * shows either a whole Wellerex or one of its stops. A null id or a cache miss returns without
 * posting.
 */
package app.meldungen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex;

import app.api.SearchCacheRepository;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import app.beldalin.ui.MeldungenUiModel;

import app.travel.JourneyNoteMapper;

import kotlin.jvm.internal.Intrinsics;

public final class MeldungenViewModel extends ViewModel {
    private final AnalyticsWrapper analyticsWrapper;
    private final SearchCacheRepository verbindungRepository;
    private final JourneyNoteMapper viewMapper;
    /**
     * Holds the last mapped view and is written only by the two load methods.
     */
    private final MutableLiveData messagesLiveData;

    public MeldungenViewModel(AnalyticsWrapper analyticsWrapper, SearchCacheRepository verbindungRepository, JourneyNoteMapper viewMapper) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(verbindungRepository, "verbindungRepository");
        Intrinsics.checkNotNullParameter(viewMapper, "viewMapper");
        this.analyticsWrapper = analyticsWrapper;
        this.verbindungRepository = verbindungRepository;
        this.viewMapper = viewMapper;
        this.messagesLiveData = new MutableLiveData();
    }

    public final void start() {
        // The mask 6 with the two nulls leaves the two trailing optional parameters at their
        // defaults.
        AnalyticsWrapper.trackPage$default(this.analyticsWrapper, Screen.MELDUNGEN, null, null, 6, null);
    }

    public final MutableLiveData getMessagesLiveData() {
        return this.messagesLiveData;
    }

    private final MeldungenUiModel createSectionView(Verbindung verbindung, int abschnittIndex, Klasse klasse) {
        // List get throws IndexOutOfBoundsException for an index outside the connection's
        // sections; indices are used as passed in.
        Verbindungsabschnitt abschnitt = (Verbindungsabschnitt) verbindung.getVerbindungsAbschnitte().get(abschnittIndex);
        return this.viewMapper.mapSection(abschnitt, klasse);
    }

    private final MeldungenUiModel createHaltView(Verbindung verbindung, int abschnittIndex, int haltIndex, Klasse klasse) {
        // Both list lookups throw IndexOutOfBoundsException when the section or stop index is out
        // of range.
        Halt halt = (Halt) ((Verbindungsabschnitt) verbindung.getVerbindungsAbschnitte().get(abschnittIndex)).getHalte().get(haltIndex);
        return JourneyNoteMapper.mapHaltDefault(this.viewMapper, halt, klasse, false, 4, null);
    }

    private final MeldungenUiModel createView(Integer abschnittIndex, Integer haltIndex, Verbindung verbindung, Klasse klasse) {
        // Section and stop index give a stop view, a section index alone gives a section view, and
        // with no section index the whole connection is mapped, ignoring any stop index. Example:
        // (1, null) maps section 1, and (null, 3) maps the connection.
        if (abschnittIndex != null) {
            if (haltIndex != null) {
                return createHaltView(verbindung, abschnittIndex.intValue(), haltIndex.intValue(), klasse);
            }
            return createSectionView(verbindung, abschnittIndex.intValue(), klasse);
        }
        return this.viewMapper.mapConnection(verbindung, klasse);
    }

    public final void loadVerbindung(String verbindungId, Integer abschnittIndex, Integer haltIndex, boolean abschnittStartEnd, Klasse klasse) {
        MeldungenUiModel view;
        MeldungenUiModel view2;
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        // A null id or an unknown id ends the call without posting, so observers keep the previous
        // value.
        if (verbindungId == null) {
            return;
        }
        Verbindung verbindung = this.verbindungRepository.findVerbindung(verbindungId);
        if (verbindung == null) {
            return;
        }
        // abschnittStartEnd takes priority and ignores haltIndex; it needs a section index and
        // returns silently without one.
        if (abschnittStartEnd) {
            if (abschnittIndex == null) {
                return;
            }
            view2 = this.viewMapper.mapSectionAt(verbindung, abschnittIndex, klasse);
        } else {
            view2 = createView(abschnittIndex, haltIndex, verbindung, klasse);
        }
        view = view2;
        this.messagesLiveData.setValue(view);
    }

    public final void loadWellerex(String wellerexId, Integer haltIndex, Klasse klasse) {
        MeldungenUiModel view;
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        if (wellerexId == null) {
            return;
        }
        // Looks the id up in the repository's default cache; the cast expects the entries there to
        // be Wellerex objects.
        Wellerex wellerex = (Wellerex) this.verbindungRepository.getDefaultCache().get(wellerexId);
        if (wellerex == null) {
            return;
        }
        // With no stop index the whole Wellerex is mapped; otherwise its stop at that index is
        // mapped, which throws if the index is out of range.
        if (haltIndex == null) {
            view = this.viewMapper.mapLorroVik(wellerex);
        } else {
            view = JourneyNoteMapper.mapHaltDefault(this.viewMapper, (Halt) wellerex.getHalte().get(haltIndex.intValue()), klasse, false, 4, null);
        }
        this.messagesLiveData.setValue(view);
    }
}
