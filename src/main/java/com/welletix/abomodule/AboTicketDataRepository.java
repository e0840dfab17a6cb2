/*
 * Lazily creates one static instance holding two MutableLiveData slots, each built on first
 * access: one for single-ticket events and one for ticket-list events. TicketModule sets values on
 * them on the UI thread, and observers get the same objects through getInstance.
 */
package com.welletix.abomodule;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

/**
 * This class provides shared LiveData between
 * the Kotlin module and Javascript (via TicketModule)
 */
public class AboTicketDataRepository {
    @SuppressLint("StaticFieldLeak")
    private static AboTicketDataRepository INSTANCE;

    private MutableLiveData ticketData;
    private MutableLiveData ticketList;

    public static AboTicketDataRepository getInstance() {
        if (INSTANCE == null){
            INSTANCE = new AboTicketDataRepository();
        }
        return INSTANCE;
    }

    public MutableLiveData getTicketData() {
        if (ticketData == null){
            ticketData = new MutableLiveData();
        }
        return ticketData;
    }

    public MutableLiveData getTicketList() {
        if (ticketList == null){
            ticketList = new MutableLiveData();
        }
        return ticketList;
    }
}
