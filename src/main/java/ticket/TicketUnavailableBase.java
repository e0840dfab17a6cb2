/*
 * Empty abstract base; subclasses call the public constructor with a null marker, which is never
 * read.
 */
package ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TicketUnavailableBase {
    public TicketUnavailableBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TicketUnavailableBase() {
    }
}
