/*
 * Sends screen views and user actions to several trackers at once. trackAction builds a name of
 * the form category>screenName>label, and trackPage uses the screen name instead. Both hand the
 * name to dispatch, which merges caller data with channel, screen name, analytics id, correlation
 * id and language, then calls a listener. The default listeners forward to tealiumManager, to
 * adjustManager when the screen has a non-empty variant, and to Monitor. The trackEvent and
 * trackScreen overloads reach this path through the $default bridges, and applyTrackingConsent
 * switches the trackers according to the user's choice.
 */
package app.zalvimex;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import db.vendo.android.vendigator.domain.model.datalake.AbTestingPayload;

import kotlin.text.StringsKt;

import app.analytics.AbstractTracker;
import app.analytics3.BaseTracker;
import app.api.LabelProvider;
import app.api.TimedSessionStore;
import monitoring.Monitor;
import monitoring.Tag;
import app.optimizely.OptimizelyManager;

import tracking.DatalakeUseCases;

import locale.LocaleUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class AnalyticsWrapper {
    private final Context context;
    private final LabelProvider analyseIdRepository;
    private final TimedSessionStore correlationIdRepository;
    private final AbstractTracker tealiumManager;
    private final BaseTracker adjustManager;
    private final OptimizelyManager optimizelyManager;
    private final DatalakeUseCases datalakeUseCases;
    private final LocaleUtils localeUtils;
    private final ZalvimexManager zalviMexWrapper;
    /**
     * Default listener for actions; it receives the built name, the screen variant and the merged
     * context map.
     */
    private final Function3 actionListener;
    /**
     * Default listener for screen views, taking the same three arguments as actionListener.
     */
    private final Function3 pageListener;

    public AnalyticsWrapper(
            Context context,
            LabelProvider analyseIdRepository,
            TimedSessionStore correlationIdRepository,
            AbstractTracker tealiumManager,
            BaseTracker adjustManager,
            OptimizelyManager optimizelyManager,
            DatalakeUseCases datalakeUseCases,
            LocaleUtils localeUtils,
            ZalvimexManager zalviMexWrapper
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyseIdRepository, "analyseIdRepository");
        Intrinsics.checkNotNullParameter(correlationIdRepository, "correlationIdRepository");
        Intrinsics.checkNotNullParameter(tealiumManager, "tealiumManager");
        Intrinsics.checkNotNullParameter(adjustManager, "adjustManager");
        Intrinsics.checkNotNullParameter(optimizelyManager, "optimizelyManager");
        Intrinsics.checkNotNullParameter(datalakeUseCases, "datalakeUseCases");
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        Intrinsics.checkNotNullParameter(zalviMexWrapper, "zalviMexWrapper");
        this.context = context;
        this.analyseIdRepository = analyseIdRepository;
        this.correlationIdRepository = correlationIdRepository;
        this.tealiumManager = tealiumManager;
        this.adjustManager = adjustManager;
        this.optimizelyManager = optimizelyManager;
        this.datalakeUseCases = datalakeUseCases;
        this.localeUtils = localeUtils;
        this.zalviMexWrapper = zalviMexWrapper;
        // Clears the tracking state of tealiumManager as soon as the wrapper is built, before
        // either listener exists to send data.
        this.tealiumManager.clearTracking();
        this.actionListener = new Function3() {
            public final void track(String state, String str, Map contextData) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(contextData, "contextData");
                AnalyticsWrapper.this.tealiumManager.trackEvent(state, contextData);
                // The second argument is the screen variant. A null or empty variant skips
                // adjustManager, so only tealiumManager and Monitor see the action.
                if (str != null && str.length() != 0) {
                    // Mask 12 sets bits 4 and 8, so the last two arguments take their defaults
                    // instead of the nulls passed here.
                    BaseTracker.trackEvent$default(AnalyticsWrapper.this.adjustManager, str, contextData, null, null, 12, null);
                }
                // Unlike the page listener, this sends the action name to Monitor at full length.
                Monitor.reportAction(new Tag(state));
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                track((String) obj, (String) obj2, (Map) obj3);
                return Unit.INSTANCE;
            }
        };
        this.pageListener = new Function3() {
            public final void track(String state, String str, Map contextData) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(contextData, "contextData");
                AnalyticsWrapper.this.tealiumManager.trackView(state, contextData);
                if (str != null && str.length() != 0) {
                    BaseTracker.trackEvent$default(AnalyticsWrapper.this.adjustManager, str, contextData, null, null, 12, null);
                }
                // Monitor receives at most the first 256 characters of the page name, so a
                // 300-character name is cut to 256, while tealiumManager gets it whole.
                Monitor.reportPage(StringsKt.take(state, 256));
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                track((String) obj, (String) obj2, (Map) obj3);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Rebuilt on every dispatch, so a changed locale or correlation id shows up on the next event.
     * An empty selected-locale list makes CollectionsKt.first throw NoSuchElementException.
     */
    private final Map buildContextData() {
        return MapsKt.mapOf(
                TuplesKt.to("analyticsId", this.analyseIdRepository.getTitle()),
                TuplesKt.to("correlationId", this.correlationIdRepository.getRefreshToken()),
                TuplesKt.to("language", ((Locale) CollectionsKt.first(this.localeUtils.getSelectedLocales())).getLanguage())
        );
    }

    private final void dispatch(Screen screen, String str, Map map, Function3 function3) {
        // The caller's map is copied first, so any entries it has for channel, screenname,
        // analyticsId, correlationId or language are overwritten by the values added below.
        HashMap map2 = new HashMap();
        if (map != null) {
            map2.putAll(map);
        }
        map2.put("channel", screen.getCategory());
        map2.put("screenname", screen.getScreenName());
        map2.putAll(buildContextData());
        // With a null listener nothing is sent, although the context data has already been built.
        if (function3 != null) {
            function3.invoke(str, screen.getVariant(), map2);
        }
    }

    // Bit 4 of the mask defaults the map to null, bit 8 the listener to the action listener
    public static void trackAction$default(AnalyticsWrapper analyticsWrapper, Screen screen, AnalyticsEvent analyticsEvent, Map map, Function3 function3, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackAction");
        }
        if ((i & 4) != 0) {
            map = null;
        }
        if ((i & 8) != 0) {
            function3 = analyticsWrapper.actionListener;
        }
        analyticsWrapper.trackAction(screen, analyticsEvent, map, function3);
    }

    // Bit 2 of the mask defaults the map to null, bit 4 the listener to the page listener
    public static void trackPage$default(AnalyticsWrapper analyticsWrapper, Screen screen, Map map, Function3 function3, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackPage");
        }
        if ((i & 2) != 0) {
            map = null;
        }
        if ((i & 4) != 0) {
            function3 = analyticsWrapper.pageListener;
        }
        analyticsWrapper.trackPage(screen, map, function3);
    }

    /**
     * Sends one AbTestingPayload per feature key known to optimizelyManager, each with the same
     * analytics id, products string and boxed count. With no feature keys, nothing is sent.
     */
    public void sendAbTestingData(String products, int i) {
        Intrinsics.checkNotNullParameter(products, "products");
        String title = this.analyseIdRepository.getTitle();
        Iterator it = this.optimizelyManager.getFeatureKeys().iterator();
        while (it.hasNext()) {
            this.datalakeUseCases.trackAbTesting(
                    new AbTestingPayload(
                            title,
                            (String) it.next(),
                            null,
                            products,
                            Integer.valueOf(i)
                    )
            );
        }
    }

    public void applyTrackingConsent(boolean z) {
        // The steps run in this order: consent is set on tealiumManager, then tracking on
        // adjustManager. After that, optimizelyManager is started whatever the choice,
        // tealiumManager is cleared again, and zalviMexWrapper is initialised.
        this.tealiumManager.setConsentEnabled(z);
        this.adjustManager.setTracking(this.context, z);
        this.optimizelyManager.start();
        this.tealiumManager.clearTracking();
        this.zalviMexWrapper.initialize();
    }

    /**
     * Builds the tracked name from the screen and the action label. For example, category "X",
     * screen name "Y" and AKTUALISIEREN give "X>Y>Aktualisieren"; an empty screen name drops its
     * segment, giving "X>Aktualisieren".
     */
    public void trackAction(Screen pageCode, AnalyticsEvent action, Map map, Function3 listener) {
        Intrinsics.checkNotNullParameter(pageCode, "pageCode");
        Intrinsics.checkNotNullParameter(action, "action");
        StringBuilder sb = new StringBuilder();
        sb.append(pageCode.getCategory());
        sb.append(">");
        if (pageCode.getScreenName().length() > 0) {
            sb.append(pageCode.getScreenName());
            sb.append(">");
        }
        sb.append(action.getLabel());
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        dispatch(pageCode, string, map, listener);
    }

    /**
     * The tracked name is the screen name itself, so a screen with an empty name is sent under an
     * empty name.
     */
    public void trackPage(Screen pageCode, Map map, Function3 listener) {
        Intrinsics.checkNotNullParameter(pageCode, "pageCode");
        dispatch(pageCode, pageCode.getScreenName(), map, listener);
    }

    // Call forms with the wrapper's default listeners, for Java callers (Kotlin's default arguments
    // are not visible from Java): an event is a trackAction, a screen view a trackPage.
    public void trackEvent(Screen screen, AnalyticsEvent event) {
        // Mask 12 defaults both the map and the listener, so the action goes to actionListener
        // with only the built-in context data.
        trackAction$default(this, screen, event, null, null, 12, null);
    }

    public void trackEvent(Screen screen, AnalyticsEvent event, Map contextData) {
        // Mask 8 defaults only the listener, and dispatch merges the given map.
        trackAction$default(this, screen, event, contextData, null, 8, null);
    }

    /** Kotlin's default-argument bridge of trackScreen (a trackPage), in the form compiled Java callers use. */
    public static void trackScreen$default(AnalyticsWrapper analyticsWrapper, Screen screen, Map map, Function3 function3, int i, Object obj) {
        // Passes the mask and the trailing marker through unchanged, so a non-null marker also
        // throws here.
        trackPage$default(analyticsWrapper, screen, map, function3, i, obj);
    }

    public void trackScreen(Screen screen) {
        // Mask 6 defaults the map to null and the listener to pageListener.
        trackPage$default(this, screen, null, null, 6, null);
    }

    public void trackScreen(Screen screen, Map contextData) {
        // Mask 4 defaults only the listener and keeps the given context map.
        trackPage$default(this, screen, contextData, null, 4, null);
    }
}
