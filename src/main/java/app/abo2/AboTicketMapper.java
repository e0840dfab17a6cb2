/*
 * Converts a subscription ticket from the abo module model into the domain AboTicketHuelle. unmap
 * casts its argument and hands it to toAboTicket, which copies most fields as they are. Along the
 * way it turns the class string into a Klasse and the module TicketStatus into the matching
 * AboTicketStatus.
 */
package app.abo2;

import com.welletix.abomodule.model.TicketHuelle;
import com.welletix.abomodule.model.TicketStatus;

import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle;
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

import app.support2.Converter;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AboTicketMapper implements Converter {
    /**
     * The comparisons are null-safe, so any value other than "1" or "2" maps to KLASSENLOS,
     * including null. For example, "1" gives KLASSE_1 and "3" gives KLASSENLOS.
     */
    private final Klasse parseKlasse(String str) {
        return Intrinsics.areEqual(str, "2") ? Klasse.KLASSE_2 : Intrinsics.areEqual(str, "1") ? Klasse.KLASSE_1 : Klasse.KLASSENLOS;
    }

    /**
     * Each of the five module constants maps to the domain constant of the same name. Any other
     * constant reaches the default branch and throws NoWhenBranchMatchedException, and a null
     * status throws NullPointerException at the switch.
     */
    private final AboTicketStatus mapStatus(TicketStatus ticketStatus) {
        AboTicketStatus aboTicketStatus5;
        switch (ticketStatus) {
            case EMPTY:
                aboTicketStatus5 = AboTicketStatus.EMPTY;
                break;
            case ACTION_REQUIRED:
                aboTicketStatus5 = AboTicketStatus.ACTION_REQUIRED;
                break;
            case INFO:
                aboTicketStatus5 = AboTicketStatus.INFO;
                break;
            case READY:
                aboTicketStatus5 = AboTicketStatus.READY;
                break;
            case OPEN_REQUIRED:
                aboTicketStatus5 = AboTicketStatus.OPEN_REQUIRED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return aboTicketStatus5;
    }

    @Override
    public Object map(Object type) {
        return toTicketHuelle((AboTicketHuelle) type);
    }

    @Override
    public Object unmap(Object type) {
        return toAboTicket((TicketHuelle) type);
    }

    public TicketHuelle toTicketHuelle(AboTicketHuelle type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }

    public AboTicketHuelle toAboTicket(TicketHuelle type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String auftragsnummer = type.getAuftragsnummer();
        // The first validity time is required: it is dereferenced without a check, so a null value
        // fails here.
        ZonedDateTime zonedDateTime = type.getErsterGeltungszeitpunkt().toZonedDateTime();
        Intrinsics.checkNotNullExpressionValue(zonedDateTime, "toZonedDateTime(...)");
        OffsetDateTime letzterGeltungszeitpunkt = type.getLetzterGeltungszeitpunkt();
        // The last validity time is optional, and a null value is passed on as null instead of
        // being converted.
        ZonedDateTime zonedDateTime2 = letzterGeltungszeitpunkt != null ? letzterGeltungszeitpunkt.toZonedDateTime() : null;
        Klasse parseKlasse = parseKlasse(type.getKlasse());
        String produktname = type.getProduktname();
        String raeumlicheGueltigkeit = type.getRaeumlicheGueltigkeit();
        String referenzId = type.getReferenzId();
        int tarifgebercode = type.getTarifgebercode();
        AboTicketStatus mapStatus = mapStatus(type.getTicketStatus());
        String ticketStatusInfo = type.getTicketStatusInfo();
        // The arguments follow the constructor's positional order, so reordering them would
        // silently swap same-typed fields such as the strings.
        return new AboTicketHuelle(auftragsnummer, zonedDateTime, zonedDateTime2, parseKlasse, produktname, raeumlicheGueltigkeit, referenzId, tarifgebercode, mapStatus, ticketStatusInfo);
    }
}
