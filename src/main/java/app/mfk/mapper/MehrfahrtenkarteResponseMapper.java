/*
 * Turns the list of multi-ride ticket models from a service response into domain Mehrfahrtenkarte
 * objects, one per model and in input order. Each card's redemptions and status are converted
 * along the way. parseResponse is the untyped ResponseParser entry point and forwards to
 * toMehrfahrtenkarten, which does all the work.
 */
package app.mfk.mapper;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.mfk.EinloesungModel;
import db.vendo.android.vendigator.data.net.models.mfk.MehrfahrtenkarteModel;
import db.vendo.android.vendigator.domain.model.mfk.Einloesung;
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.errors.ResponseParser;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

@SuppressWarnings("rawtypes")
public final class MehrfahrtenkarteResponseMapper implements ResponseParser {
    /**
     * The response must already be a List; the raw cast defers any element mismatch to the loop,
     * where it throws ClassCastException.
     */
    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        return toMehrfahrtenkarten((List) response, headers, statusCode);
    }

    /**
     * Copies a redemption field by field. The redeemed units become an int through
     * BigDecimal.intValue, which drops any fraction (2.75 becomes 2), and a null amount stays
     * null.
     */
    private Einloesung toEinloesung(EinloesungModel einloesungModel){
        BigDecimal einheitenEingeloest = einloesungModel.getEinheitenEingeloest();
        return new Einloesung(
                einloesungModel.getAuftragsnummer(),
                einloesungModel.getIstVendoAuftrag(),
                einloesungModel.getBuchungszeitpunkt(),
                einheitenEingeloest!=null?Integer.valueOf(einheitenEingeloest.intValue()):null
        );
    }

    /**
     * Rejects a null response or null headers with an exception; an empty response yields an empty
     * list.
     */
    public List<Mehrfahrtenkarte> toMehrfahrtenkarten(List<MehrfahrtenkarteModel> response, Headers headers, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(headers, "header");
        List<MehrfahrtenkarteModel> list = response;
        Mehrfahrtenkarte.Kartenstatus kartenstatus;
        // collectionSizeOrDefault only presizes the output list to the input size.
        ArrayList mehrfahrtenkarten = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            MehrfahrtenkarteModel model = (MehrfahrtenkarteModel)iterator.next();
            String auftragsnummer = model.getAuftragsnummer();
            boolean istVendoAuftrag = model.getIstVendoAuftrag();
            // Tarifgeber and both unit counts are unboxed with intValue, so a null in any of them
            // throws NullPointerException and aborts the whole list.
            int tarifgeber = model.getTarifgeber().intValue();
            String produktId = model.getProduktId();
            String anzeigeName = model.getAnzeigeName();
            int einheitenGesamt = model.getEinheitenGesamt().intValue();
            ZonedDateTime buchungszeitpunkt = model.getBuchungszeitpunkt();
            int einheitenFrei = model.getEinheitenFrei().intValue();
            // The redemption list must be non-null; its entries are converted in order by
            // toEinloesung.
            List<EinloesungModel> einloesungModels = model.getEinloesungenList();
            ArrayList einloesungen = new ArrayList(CollectionsKt.collectionSizeOrDefault(einloesungModels, 10));
            Iterator einloesungIterator = einloesungModels.iterator();

            while(einloesungIterator.hasNext()) {
                EinloesungModel einloesungModel = (EinloesungModel)einloesungIterator.next();
                einloesungen.add(toEinloesung(einloesungModel));

            }

            // A null card status fails the not-null check in toKartenstatus and aborts the
            // conversion.
            kartenstatus = this.toKartenstatus(model.getKartenstatus());

            mehrfahrtenkarten.add(
                    new Mehrfahrtenkarte(
                            auftragsnummer,
                            istVendoAuftrag,
                            tarifgeber,
                            produktId,
                            anzeigeName,
                            einheitenGesamt,
                            buchungszeitpunkt,
                            einheitenFrei,
                            einloesungen,
                            kartenstatus)
            );
        }

        return mehrfahrtenkarten;
    }


    /**
     * Maps the three model statuses one to one; the default branch only runs for a model constant
     * that is not listed here.
     */
    public final Mehrfahrtenkarte.Kartenstatus toKartenstatus(MehrfahrtenkarteModel.KartenstatusModel kartenstatus) {
        Intrinsics.checkNotNullParameter(kartenstatus, "kartenstatus");

        return switch(kartenstatus){
            case FREI-> Mehrfahrtenkarte.Kartenstatus.FREI;
            case VERBRAUCHT -> Mehrfahrtenkarte.Kartenstatus.VERBRAUCHT;
            case ABGELAUFEN -> Mehrfahrtenkarte.Kartenstatus.ABGELAUFEN;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

}
