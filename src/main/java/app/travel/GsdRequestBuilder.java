/*
 * Builds the input for a seat-map request and the URL that carries it. buildRequest finds the
 * reservation detail for one train of a connection. It pairs the seats passed in by the caller
 * with any provisional seats the basket holds for the same departure and arrival stations and
 * direction, then adds the correlation id and the current language. buildUrl places
 * caller-supplied JSON into the data query of a fixed path on the host of a given base URL.
 */
package app.travel;

import app.katalog2.LocaleSettingsUseCase;

import db.vendo.android.vendigator.domain.model.gsd.GSDRequestModel;
import db.vendo.android.vendigator.domain.model.gsd.GSDSelectionModel;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Builds the request model and the URL for the GSD seat map.
 */
public final class GsdRequestBuilder {

    private final LocaleSettingsUseCase languageUseCases;

    public GsdRequestBuilder(LocaleSettingsUseCase languageUseCases) {
        this.languageUseCases = languageUseCases;
    }

    /**
     * Assembles the {@link GSDRequestModel} for the given train index,
     * finds the matching {@link ReservierungsDetail}, and resolves any
     * pre-existing provisional seat reservation from the warenkorb.
     */
    public GSDRequestModel buildRequest(
            Verbindung verbindung,
            int zugIndex,
            List reservierungsAngebote,
            Warenkorb warenkorb,
            WagenUndSitzplatzNummern data,
            String correlationId,
            Fahrtrichtung fahrtrichtung
    ) {
        // The train index picks the detail from the connection and the offers; its stations and
        // GSD data feed the rest of the request.
        ReservierungsDetail detail = TravelFormatter.INSTANCE.findReservationDetail(
                verbindung,
                zugIndex,
                reservierungsAngebote
        );
        // With no matching detail there is nothing to request, so the caller gets null instead of
        // a model.
        if (detail == null) return null;

        // Without a basket the lookup is skipped and the provisional selection stays null;
        // otherwise it is matched by the departure EVA number, the arrival EVA number and the
        // travel direction.
        WagenUndSitzplatzNummern vorlaeufigeReservierungen =
                warenkorb != null
                        ? WarenkorbKt.findVorlaeufigeElvenor(
                        warenkorb,
                        detail.getAbgangsOrt().getEvaNr(),
                        detail.getAnkunftsOrt().getEvaNr(),
                        fahrtrichtung
                )
                        : null;

        // The language is read on each call, so a change in settings shows up in the next request.
        String language = languageUseCases.getCurrentLanguage();
        // Argument order is GSD data, the caller's own selection, the provisional basket
        // selection, correlation id, language; either selection is null when its source is absent.
        return new GSDRequestModel(
                detail.getGsdDaten(),
                data != null
                        ? new GSDSelectionModel(data.getSitzplatznummern(), data.getWagennummer())
                        : null,
                vorlaeufigeReservierungen != null
                        ? new GSDSelectionModel(
                        vorlaeufigeReservierungen.getSitzplatznummern(),
                        vorlaeufigeReservierungen.getWagennummer()
                )
                        : null,
                correlationId,
                language
        );
    }

    /** Builds the GSD URL with the serialised JSON as "data" query parameter. */
    public String buildUrl(String baseURL, String json) {
        // A base URL that cannot be parsed ends in the catch below, not in a returned value.
        try {
            URI baseUri = new URI(baseURL);
            URI gsdBaseUri = baseUri.resolve("/mob/gsd/gsd_v2");
            // The five-argument URI constructor percent-encodes characters not legal in a query,
            // such as spaces or double quotes, so raw JSON can be passed in.
            return new URI(
                    gsdBaseUri.getScheme(),
                    gsdBaseUri.getAuthority(),
                    gsdBaseUri.getPath(),
                    "data=" + json,
                    gsdBaseUri.getFragment()
            ).toString();
        } catch (URISyntaxException e) {
            // The checked URISyntaxException leaves unchanged even though buildUrl declares no
            // checked exception.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast never fails and the original
        // exception is thrown as is; the RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }

    public static final int SIZE = 8;
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
