/*
 * An AboTicketEvent that also carries one ticket data string, filled in by TicketModule.
 */
package com.welletix.abomodule;

public class AboTicketDataEvent extends AboTicketEvent {
    private String ticketData;

    public String getTicketData() {
        return ticketData;
    }

    public void setTicketData(String ticketData) {
        this.ticketData = ticketData;
    }
}
