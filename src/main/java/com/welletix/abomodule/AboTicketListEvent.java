package com.welletix.abomodule;

import java.util.List;

/**
 * Carries the ticket list JS provided along with the event name set through the base class.
 */
public class AboTicketListEvent extends AboTicketEvent {
    private List<String> ticketList;

    public List<String> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<String> ticketList) {
        this.ticketList = ticketList;
    }
}
