package com.zalvimex.device;

import android.app.Activity;

import com.zalvimex.device.utils.Util;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Process-wide singleton. The first successful initialize call fixes the snippetId and domain for
 * the whole process.
 */
public class ClientSecurityModule {
    private static ClientSecurityModule instance;
    static final String TAG = "ClientSecurityModule";
    private String domain;
    private String snippetId;
    private RIContext context = new RIContext();

    private ClientSecurityModule(){}

    /**
     * Initialize a {@link ClientSecurityModule} instance with {@code snippetId} parameter
     *
     * @param snippetId snippet identifier
     */
    public static void initialize(String snippetId) {
        // Only the first call builds the instance. Later calls keep the first snippetId and domain
        // even if they pass different values.
        if (instance == null) {
            instance = new ClientSecurityModule(snippetId);
        }
        // Runs on every call, not only the first, so each initialize triggers a connection test.
        DataCollectionManager.Companion.testConnection("www.notification-tool.com");
    }

    /**
     * Rejects a null or empty snippetId with a RuntimeException before anything is stored, so no
     * instance is assigned when it fails.
     */
    private ClientSecurityModule(String snippetId) {
        if (Util.stringEmptyOrNull(snippetId)) {
            throw new RuntimeException("snippetId can't be null or empty");
        }
        this.snippetId = snippetId;
        context.setSnippetId(snippetId);
        Logging.d(TAG, String.format("ClientSecurityModule is initialized with snippetId %s", snippetId));
    }

    /**
     * Initialize a {@link ClientSecurityModule} instance with {@code snippetId} and {@code domain} parameters
     *
     * @param snippetId snippet identifier
     * @param domain    Domain where to send collected data
     */
    public static void initialize(String snippetId, String domain) {
        // As with the one-argument overload, an existing instance is kept unchanged and only the
        // connection test uses the new domain.
        if (instance == null) {
            instance = new ClientSecurityModule(snippetId, domain);
        }
        DataCollectionManager.Companion.testConnection(domain);
    }

    /**
     * Builds a new context on every call, so a send still running keeps the activity, token and
     * location of its own execute. A null argument leaves that field unset.
     */
    private void configureContext(Activity activity, String token, String location, HashMap<String, String> customArgs) {
        context = new RIContext();
        if (snippetId != null) {
            context.setSnippetId(snippetId);
        }
        context.setActivity(activity);
        context.setToken(token);
        context.setLocation(location);
        context.setCustomArgs(customArgs);
        Logging.d(TAG, String.format("Context is %s", context));
    }

    /**
     * Delegates first so the snippetId check runs, and may throw, before the domain is checked.
     */
    private ClientSecurityModule(String snippetId, String domain) {
        this(snippetId);
        if (Util.stringEmptyOrNull(domain)) {
            throw new RuntimeException("domain can't be null or empty");
        }
        this.domain = domain;
        Logging.d(TAG, String.format("ClientSecurityModule is initialized with domain %s", domain));
    }

    /**
     * Retrieves a configured {@link ClientSecurityModule} instance
     *
     * @return {@link ClientSecurityModule} instance
     */
    public static ClientSecurityModule getInstance() {
        // Without a prior initialize, this returns a new instance built through the no-argument
        // constructor, with no snippetId and a null domain. It is not kept, so a later initialize
        // still builds the configured instance.
        if (instance == null) {
            return new ClientSecurityModule();
        }
        return instance;
    }

    /**
     * Configures the instance context and sends the collected data
     *
     * @param activity   {@link Activity} instance
     * @param token      Token parameter
     * @param completion Callback passed {@link DataCollectionManager}
     */
    public void execute(Activity activity, String token, Function1 completion) {
        // Passing null here resets any location or custom arguments set by an earlier call to
        // another overload.
        configureContext(activity, token, null, null);
        invokeSend(domain, context, completion);
    }

    private void invokeSend(String domain, RIContext context, Function1 completion) {
        // A new manager is created for every send, with the context built for that send.
        DataCollectionManager dataManager = new DataCollectionManager(domain, context);
        dataManager.sendData(context, completion);
        Logging.d(TAG, "Invoking data send");
    }

    /**
     * Configures the instance context and sends the collected data
     *
     * @param activity   {@link Activity} instance
     * @param token      Token parameter
     * @param location   Location parameter
     * @param completion Callback passed {@link DataCollectionManager}
     */
    public void execute(Activity activity, String token, String location, Function1 completion) {
        configureContext(activity, token, location, null);
        invokeSend(domain, context, completion);
    }

    /**
     * Configures the instance context and sends the collected data
     *
     * @param activity   {@link Activity} instance
     * @param token      Token parameter
     * @param location   Location parameter
     * @param customArgs Custom arguments parameter
     * @param completion Callback passed {@link DataCollectionManager}
     */
    public void execute(Activity activity, String token, String location, HashMap<String, String> customArgs, Function1 completion) {
        configureContext(activity, token, location, customArgs);
        invokeSend(domain, context, completion);
    }

}
