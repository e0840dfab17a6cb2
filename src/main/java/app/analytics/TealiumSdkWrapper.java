/*
 * Puts one named Tealium instance behind the Tracker interface and exposes it as a shared
 * singleton. Each operation other than init looks the instance up by the same name on every call.
 * It does nothing if no instance exists yet, so tracking, consent, data-layer and command calls
 * only take effect after init has created it. init builds a TealiumConfig with the GDPR consent
 * manager enabled and registers the non-sticky commands it is given. It logs any failure instead
 * of rethrowing it.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import kotlin.collections.SetsKt;

import com.tealium.core.Collectors;
import com.tealium.core.Environment;
import com.tealium.core.DispatcherFactory;
import com.tealium.core.Tealium;
import com.tealium.core.TealiumConfig;

import com.tealium.core.consent.ConsentManagerKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TealiumSdkWrapper implements Tracker  {
    /**
     * Shared instance; the private constructor below keeps outside code from creating others.
     */
    public static final TealiumSdkWrapper instance = new TealiumSdkWrapper();
    private TealiumSdkWrapper() {}

    /**
     * May return null, and every caller then skips its work; there is no lazy creation here.
     */
    private Tealium getTealium() {
        // Must match the name passed to Tealium.Companion.create in init, or lookups never find
        // the created instance.
        String instanceName = "tealium-next-mob";
        return Tealium.Companion.get(instanceName);
    }

    @Override
    public void trackEvent(String eventName, Map data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Tealium tealium;
        if ((tealium = getTealium()) != null) {
            tealium.r(new pd.c_2(eventName, data));
        }
    }

    @Override
    public void putDataLayerValue(String key, String string, Long expirationDays) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(string, "string");
        Tealium tealium = getTealium();

        if (tealium != null) {
            md.a_2 dataLayer = tealium.n();
            if (dataLayer != null) {
                // Starting value, kept when no day count is given or when the computed expiration
                // comes back null.
                md.c_2 expiration = md.c_2.c;
                if (expirationDays != null) {
                    expirationDays.longValue();
                    // Passes the day count, TimeUnit.DAYS and the current wall-clock time in
                    // milliseconds; for example, 30 with the current time is the input for a value
                    // thirty days on.
                    expiration = md.c_2.a.c(expirationDays, TimeUnit.DAYS, System.currentTimeMillis());
                    if (expiration == null) {
                        expiration = md.c_2.c;
                    }
                }

                dataLayer.g(key, string, expiration);
            }
        }
    }

    @Override
    public void setConsentEnabled(boolean enable) {
        // ANALYTICS is always requested and DISPLAY_ADS only when enable is true, so passing false
        // still leaves analytics consent in the set; LinkedHashSet keeps that insertion order.
        Set cats = new LinkedHashSet();
        cats.add(com.tealium.core.consent.ConsentCategory.ANALYTICS);

        if (enable) {
            cats.add(com.tealium.core.consent.ConsentCategory.DISPLAY_ADS);
        }

        Tealium tealium = getTealium();
        com.tealium.core.consent.ConsentManager consent;
        if (tealium != null) {
            consent = tealium.m();
            if (consent != null) {
                consent.U(cats);
            }
        }
    }

    @Override
    public void trackView(String pageName, Map data) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Tealium tealium;
        if ((tealium = getTealium()) != null) {
            tealium.r(new pd.d_2(pageName, data));
        }
    }

    @Override
    public void runCommand(TrackingCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        Tealium tealium = getTealium();
        if (tealium != null) {
            // The command itself is not passed along, only the name returned by its a(), which
            // goes to remove on the object from sd.c_2.b.
            sd.b_2 commands = sd.c_2.b(tealium);
            if (commands != null) {
                String commandName = command.a();
                Intrinsics.checkNotNullExpressionValue(commandName, "getCommandName(...)");
                commands.remove(commandName);
            }
        }
    }

    @Override
    public void init(Context context, String tealiumUtagUrl, List<TrackingCommand> shutDownCmds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tealiumUtagUrl, "tealiumUtagUrl");
        Intrinsics.checkNotNullParameter(shutDownCmds, "shutDownCmds");

        // Repeat calls return here, so the first successful configuration stays in place and the
        // new arguments are ignored.
        if (getTealium() != null) {
            return;
        }

        Throwable failure = null;
        try {
            // The context is cast to Application inside the try, so any other Context type throws
            // ClassCastException and is only logged below.
            TealiumConfig config = new TealiumConfig((Application) context, "example-account", "example-profile", Environment.PROD, SetsKt.mutableSetOf(new com.tealium.core.CollectorFactory[]{vd.a_2.i, sd.c_2.a(Collectors.INSTANCE)}), SetsKt.mutableSetOf(new DispatcherFactory[]{rd.b_2.k, qd.b_2.a(com.tealium.core.Dispatchers.INSTANCE)}));
            vd.b_2.e(config, tealiumUtagUrl);
            config.v(tealiumUtagUrl);
            config.w(true);
            // The consent manager uses the GDPR policy and keeps consent for 10000 days, about 27
            // years.
            ConsentManagerKt.setConsentManagerPolicy(config, com.tealium.core.consent.ConsentPolicy.GDPR);
            ConsentManagerKt.setConsentManagerEnabled(config, Boolean.valueOf(true));
            ConsentManagerKt.setConsentExpiry(config, new com.tealium.core.consent.ConsentExpiry(10000L, TimeUnit.DAYS));
            vd.b_2.f(config, Boolean.valueOf(false));
            String instanceName = "tealium-next-mob";
            // The block receives the created instance; registration and the consent manager call
            // inside it use that instance directly rather than a lookup by name.
            Tealium.Companion.create(instanceName, config, (Tealium tealium) -> {
                Intrinsics.checkNotNullParameter(tealium, "$this$create");

                // Only commands that are not sticky get registered.
                ArrayList<TrackingCommand> activeCommands = new ArrayList<>();
                for (TrackingCommand command : shutDownCmds) {
                    if (!command.isSticky()) {
                        activeCommands.add(command);
                    }
                }

                sd.b_2 modules;
                for (TrackingCommand command : activeCommands) {
                    if ((modules = sd.c_2.b(tealium)) != null) {
                        modules.K(command, null, null);
                    }
                }

                com.tealium.core.consent.ConsentManager consent = tealium.m();
                boolean collect = true;
                consent.T(collect);
                return Unit.INSTANCE;
            });
        } catch (Throwable error) {
            failure = error;
        }

        if (failure != null) {
            String errorMessage = "Initializing Tealium failed";
            timber.log.Timber.Forest.e(failure, errorMessage);
        }
    }
}
