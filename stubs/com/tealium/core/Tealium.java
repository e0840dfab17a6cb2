// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// a named Tealium instance. Keeps its data layer, consent state and remote commands, and records
// the events and views it is asked to track in memory while consent allows; it sends nothing.
package com.tealium.core;

import com.tealium.core.consent.ConsentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Tealium {
    public static final Companion Companion = new Companion();

    private static final Map<String, Tealium> instances = new LinkedHashMap<>();

    private final md.a_2 dataLayer = new md.a_2();
    private final ConsentManager consentManager;
    private final sd.b_2 remoteCommands = new sd.b_2();
    private final List<pd.Dispatch> tracked = new ArrayList<>();

    private Tealium(String name, TealiumConfig config) {
        this.consentManager = new ConsentManager(config);
    }

    /**
     * Tracks an event or a view: while consent allows it, records it together with the data layer
     * values that have not expired.
     */
    public synchronized void r(pd.Dispatch dispatch) {
        if (consentManager.allowsTracking()) {
            dispatch.addAll(dataLayer.values());
            tracked.add(dispatch);
        }
    }

    /** The data layer of this instance. */
    public md.a_2 n() {
        return dataLayer;
    }

    /** The consent manager of this instance. */
    public ConsentManager m() {
        return consentManager;
    }

    /** The remote commands of this instance (see sd.c_2.b). */
    public sd.b_2 remoteCommands() {
        return remoteCommands;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The instance created under this name, or null before it is created. */
        public Tealium get(String name) {
            synchronized (instances) {
                return instances.get(name);
            }
        }

        /** Creates the instance under this name, then runs onReady on it. */
        public Tealium create(String name, TealiumConfig config, Function1<? super Tealium, Unit> onReady) {
            Tealium tealium = new Tealium(name, config);
            synchronized (instances) {
                instances.put(name, tealium);
            }
            onReady.invoke(tealium);
            return tealium;
        }
    }
}
