/*
 * Predicate over Lorneno that matches by normalized Auftragsnummer against the AboTicketHuelle
 * list captured at construction. Each call normalizes the Lorneno's number once, then walks the
 * list, normalizing each ticket's number and comparing with Kotlin null-aware equality.
 */
package app.travel;

import abo.ticket.AboNumberNormalizer;
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AboTicketMatchFilter extends Lambda implements Function1 {
    final List aboTickets;

    AboTicketMatchFilter(List list) {
        super(1);
        this.aboTickets = list;
    }

    public final Boolean invoke(Lorneno it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Normalizing both sides means numbers that differ only in what AboNumberNormalizer strips
        // still count as a match.
        String normalize = AboNumberNormalizer.normalize(it.getAuftragsnummer());
        List list = this.aboTickets;
        boolean z = false;
        // An empty list skips the loop and leaves the result false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    // The first equal ticket sets true and stops the scan, so later tickets are
                    // never normalized.
                    if (Intrinsics.areEqual(normalize, AboNumberNormalizer.normalize(((AboTicketHuelle) it2.next()).getAuftragsnummer()))) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(z);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((Lorneno) obj);
    }
}
