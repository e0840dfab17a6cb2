// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the configuration an instance is created with. The account, profile, environment and the
// installed collectors and dispatchers are kept; further settings go into options.
package com.tealium.core;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TealiumConfig {
    public final Application application;
    public final String accountName;
    public final String profileName;
    public final Environment environment;
    public final Set<CollectorFactory> collectors;
    public final Set<DispatcherFactory> dispatchers;
    /** Settings written by the modules' config extensions, by key. */
    public final Map<String, Object> options = new LinkedHashMap<>();

    private String librarySettingsUrl;
    private boolean useRemoteLibrarySettings;

    public TealiumConfig(Application application, String accountName, String profileName, Environment environment,
                         Set<CollectorFactory> collectors, Set<DispatcherFactory> dispatchers) {
        this.application = application;
        this.accountName = accountName;
        this.profileName = profileName;
        this.environment = environment;
        this.collectors = collectors;
        this.dispatchers = dispatchers;
    }

    /** Sets the URL the library settings are read from. */
    public void v(String url) {
        librarySettingsUrl = url;
    }

    /** Sets whether the library settings are read from that URL. */
    public void w(boolean useRemote) {
        useRemoteLibrarySettings = useRemote;
    }
}
