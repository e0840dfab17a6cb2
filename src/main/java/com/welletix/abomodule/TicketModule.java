/*
 * Lets JavaScript hand ticket data to native code under the module name TicketModule. Each React
 * method publishes its payload twice. It first sets an event object on the matching LiveData in
 * AboTicketDataRepository, on the UI thread. It then sends a local broadcast whose action is the
 * event string, with the extra "ticket" for single tickets and "ticketList" for lists.
 */
package com.welletix.abomodule;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketModule extends ReactContextBaseJavaModule {
    TicketModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "TicketModule";
    }

    @ReactMethod
    public void provideTicket(String event, String ticketData) {
        this.sendTicketDataViaSharedRepository(event, ticketData);
        this.sendTicketDataViaBroadcast(event, ticketData);
    }

    @ReactMethod
    public void provideTicketList(String event, ReadableArray ticketList) {
        this.sendTicketListViaSharedRepository(event, ticketList);
        this.sendTicketListViaBroadcast(event, ticketList);
    }

    private void sendTicketDataViaBroadcast(String event, String ticketData) {
        // The event name is the broadcast action, so receivers must register a filter for that
        // exact string.
        Intent ticketDataIntent = new Intent(event);
        ticketDataIntent.putExtra("ticket", ticketData);
        LocalBroadcastManager.getInstance(this.getReactApplicationContext()).sendBroadcast(ticketDataIntent);
    }

    private void sendTicketDataViaSharedRepository(String event, String ticketData) {
        AboTicketDataEvent ticketDataEvent = new AboTicketDataEvent();
        ticketDataEvent.setEvent(event);
        ticketDataEvent.setTicketData(ticketData);

        // MutableLiveData.setValue must run on the main thread, so the update is posted there
        // rather than run on the React method's thread.
        UiThreadUtil.runOnUiThread(() ->
                AboTicketDataRepository.getInstance().getTicketData().setValue(ticketDataEvent));
    }

    private void sendTicketListViaBroadcast(String event, ReadableArray ticketList) {
        Intent ticketListIntent = new Intent(event);
        // toArrayList yields a java.util.ArrayList, which is Serializable and can therefore be put
        // into an Intent extra.
        ticketListIntent.putExtra("ticketList", ticketList.toArrayList());
        LocalBroadcastManager.getInstance(this.getReactApplicationContext()).sendBroadcast(ticketListIntent);
    }

    private void sendTicketListViaSharedRepository(String event, ReadableArray ticketList) {
        List<String> ticketListToString = new ArrayList<>();
        for (Object ticket : ticketList.toArrayList()) {
            // A non-null element that is not a String throws ClassCastException here. Because this
            // runs first, the broadcast for that list is then never sent.
            ticketListToString.add((String) ticket);
        }

        AboTicketListEvent ticketListEvent = new AboTicketListEvent();
        ticketListEvent.setEvent(event);
        ticketListEvent.setTicketList(ticketListToString);

        UiThreadUtil.runOnUiThread(() ->
                AboTicketDataRepository.getInstance().getTicketList().setValue(ticketListEvent));
    }
}
