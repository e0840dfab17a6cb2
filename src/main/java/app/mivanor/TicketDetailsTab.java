/*
 * Fixed list of ticket-detail tabs; each pairs the Screen it targets with the string resource for
 * its label.
 */
package app.mivanor;

import app.zalvimex.Screen;
import de.hafas.android.db.huawei.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketDetailsTab {
    REISEPLAN(Screen.TICKETDETAILS_REISEPLAN, R.string.quameZaTabReiseplan),
    TICKET(Screen.TICKETDETAILS_TICKET, R.string.quameZaTabTicket),
    TORTATRA(Screen.TICKETDETAILS_TORTATRA, R.string.tortaTraTitle);

    /**
     * Kotlin's EnumEntries view over values(), listing the constants in declaration order:
     * REISEPLAN, TICKET, TORTATRA.
     */
    private static final EnumEntries<TicketDetailsTab> entries = EnumEntriesKt.enumEntries(values());

    private final Screen target;
    private final int labelRes;

    TicketDetailsTab(Screen target, int labelRes) {
        this.target = target;
        this.labelRes = labelRes;
    }

    public final Screen getTarget() {
        return this.target;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
