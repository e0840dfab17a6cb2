package com.welletix.abomodule.callback;

import com.welletix.abomodule.model.AboSearchError;
import com.welletix.abomodule.model.TicketCheckError;
import com.welletix.abomodule.model.TicketHuelle;
import com.welletix.abomodule.model.TicketListError;

/**
 * Dieses Interface kann von einem android java Objekt implementiert werden um auf die globalen Callback Manager
 * {@link CallbackManagerAboSearch}, {@link CallbackManagerTicketCheck} und {@link CallbackManagerTicketList} zuzugreifen.
 */
public interface CallbackManagerHeadlessInjector {
    /**
     * Each call delegates to the shared CallbackManagerAboSearch singleton, so every implementer
     * sees the same manager for abo search results.
     */
    default CallbackManager<TicketHuelle, AboSearchError> callbackManagerSearchAbo() {
        return CallbackManagerAboSearch.INSTANCE.callbackManagerSearchAbo();
    }

    /**
     * Ticket check results arrive as an array of TicketHuelle and share one global manager across
     * all implementers.
     */
    default CallbackManager<TicketHuelle[], TicketCheckError> callbackManagerTicketCheck() {
        return CallbackManagerTicketCheck.INSTANCE.callbackManagerTicketCheck();
    }

    /**
     * Same pattern for ticket lists: the singleton is the single point where list results and
     * errors are delivered.
     */
    default CallbackManager<TicketHuelle[], TicketListError> callbackManagerTicketList() {
        return CallbackManagerTicketList.INSTANCE.callbackManagerTicketList();
    }
}
