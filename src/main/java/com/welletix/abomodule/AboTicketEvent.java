package com.welletix.abomodule;

/**
 * Base of the events TicketModule publishes through AboTicketDataRepository: the event name JS
 * gave with the payload.
 */
public class AboTicketEvent {
    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
