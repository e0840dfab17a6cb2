/*
 * Gates Optimizely feature-flag access behind an enabled switch, the consent state and the
 * selected locale. start configures the wrapper with a 15-minute interval. It then initializes
 * either from a cached datafile or in the background, attaching the tracker list either way; stop
 * tears it down. The started and enabled flags are static, so every instance in the process shares
 * them. Flag lookups reach the wrapper only once start has succeeded and the first selected
 * locale's language matches German; otherwise they return an empty list or null.
 */
package app.optimizely;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import app.api.ConsentSettings;
import app.api.LabelProvider;
import locale.LocaleUtils;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OptimizelyFeatureFlagService implements OptimizelyManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Language code of Locale.GERMANY, compared with the first selected locale in isReadyToStart.
     */
    private static final String germanLanguageCode;
    /**
     * Set only after start configures and initializes without throwing; stop clears it so a later
     * start runs again.
     */
    private static boolean started;
    private static boolean enabled;
    private final LabelProvider analyseIdRepository;
    private final Context context;
    private final List notificationReceivers;
    private final OptimizelyWrapper optimizelyWrapper;
    private final ConsentSettings permissionRepository;
    private final String sdkKey;
    private final LocaleUtils localeUtils;

    static {
        String language = Locale.GERMANY.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        germanLanguageCode = language;
        enabled = true;
    }

    public OptimizelyFeatureFlagService(ConsentSettings consentSettings, LabelProvider labelProvider, Context context, String sdkKey, List notificationReceivers, OptimizelyWrapper optimizelyWrapper, LocaleUtils localeUtils) {
        Intrinsics.checkNotNullParameter(consentSettings, "permissionRepository");
        Intrinsics.checkNotNullParameter(labelProvider, "analyseIdRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkKey, "sdkKey");
        Intrinsics.checkNotNullParameter(notificationReceivers, "optimizelyNotificationReceiver");
        Intrinsics.checkNotNullParameter(optimizelyWrapper, "optimizelyWrapper");
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        this.permissionRepository = consentSettings;
        this.analyseIdRepository = labelProvider;
        this.context = context;
        this.sdkKey = sdkKey;
        this.notificationReceivers = notificationReceivers;
        this.optimizelyWrapper = optimizelyWrapper;
        this.localeUtils = localeUtils;
    }

    private final boolean isPermissionRequired() {
        return this.permissionRepository.getOptions().getRequired().getOrDefault();
    }

    private final String getLanguageCode() {
        // Only the first selected locale counts; CollectionsKt.first throws NoSuchElementException
        // if the list is empty.
        String languageCode = ((Locale) CollectionsKt.first((Iterable) this.localeUtils.getSelectedLocales())).getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguage(...)");
        return languageCode;
    }

    private final OptimizelyWrapper getWrapperIfEnabled() {
        if (enabled) {
            return this.optimizelyWrapper;
        }
        return null;
    }

    private final boolean canStart() {
        // Requires enabled, personalization off and the required option true; start checks only
        // this, while lookups also need started and the German locale.
        return enabled && !this.permissionRepository.isPersonalized() && isPermissionRequired();
    }

    private final String getAnalyseId() {
        return this.analyseIdRepository.getTitle();
    }

    private final boolean isReadyToStart() {
        return canStart() && started && Intrinsics.areEqual(germanLanguageCode, getLanguageCode());
    }

    @Override
    public List getFeatureKeys() {
        List featureKeys;
        OptimizelyWrapper wrapperIfEnabled = getWrapperIfEnabled();
        // Falls back to an empty list when the service is disabled or not ready, or when the
        // wrapper returns null.
        if (!(wrapperIfEnabled == null || (wrapperIfEnabled = !isReadyToStart() ? null : wrapperIfEnabled) == null || (featureKeys = wrapperIfEnabled.getFeatureKeys()) == null)) {
            return featureKeys;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public String getFlagVariation(String flagKey) {
        String variation;
        Intrinsics.checkNotNullParameter(flagKey, "flagKey");
        OptimizelyWrapper wrapperIfEnabled = getWrapperIfEnabled();
        // The label provider's title is the user identifier passed to the wrapper; null means not
        // ready or no enabled variation.
        if (!(wrapperIfEnabled == null || (wrapperIfEnabled = !isReadyToStart() ? null : wrapperIfEnabled) == null || (variation = wrapperIfEnabled.getVariation(flagKey, getAnalyseId())) == null)) {
            return variation;
        }
        return null;
    }

    @Override
    public void start() {
        OptimizelyWrapper wrapperIfEnabled = getWrapperIfEnabled();
        if (wrapperIfEnabled != null) {
            // The started check keeps repeated start calls from building a second SDK manager
            // through configure.
            if (canStart() && !started) {
                Timber.Forest.d("Starting Optimizely");
                try {
                    OptimizelyWrapper configure = wrapperIfEnabled.configure(this.context, this.sdkKey, 15L);
                    // With a cached datafile, initialization is synchronous and listeners attach
                    // at once; without one, initialization runs in the background and listeners
                    // attach in its callback.
                    if (configure.isAvailable(this.context)) {
                        configure.addListeners(this.context, this.notificationReceivers);
                    } else {
                        configure.startWithListeners(this.context, this.notificationReceivers);
                    }
                    // Set once initialization is requested, even if the background path has not
                    // completed yet.
                    started = true;
                    Timber.Forest.d("Optimizely started");
                } catch (Exception e) {
                    // Any exception is logged and leaves started false, so the next start call
                    // tries again.
                    Timber.Forest.e(e, "Optimizely failed to initialize!");
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public void stop() {
        if (started) {
            started = false;
            // started is reset before the wrapper stops, so a second stop call does nothing.
            this.optimizelyWrapper.stop(this.context);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
