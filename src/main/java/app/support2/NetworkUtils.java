/*
 * Static Context helpers that walk wrapper contexts to a ComponentActivity, check permissions,
 * location and installed apps, and launch browsers, Custom Tabs, PDF viewers, email, share sheets
 * and app settings. The Custom Tabs path runs from openUrlInCustomTab into openCustomTab$default,
 * which fills in the defaults, and then into openCustomTab. openCustomTab falls back to a callback
 * when isCustomTabsSupported finds no provider, and it can call selectCustomTabPackage to pin a
 * browser. Plain URLs go through openUrl to ContextActionsKt.openInBrowser, and PDFs go to
 * openPdf. No state is kept between calls, and each query picks the API 33 flag overload where
 * needed.
 */
package app.support2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import androidx.core.location.LocationManagerCompat;
import android.net.Uri;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NetworkUtils {
    /**
     * Checks the context itself first, then recurses into each ContextWrapper's base context. A
     * chain that ends in a context which is neither a ComponentActivity nor a wrapper yields null,
     * while a ContextThemeWrapper around an activity returns that activity after one step.
     */
    public static final ComponentActivity findComponentActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        ComponentActivity componentActivity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
        if (componentActivity != null) {
            return componentActivity;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        Context baseContext = ((ContextWrapper) context).getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        return findComponentActivity(baseContext);
    }

    public static final boolean hasNotificationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Below API 33 notifications need no runtime permission, so this returns true without
        // asking. From API 33 on, it reports whether POST_NOTIFICATIONS was granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    // True if any handler of the intent declares both data authorities and data paths.
    private static final boolean hasSpecializedHandlers(Context context, Intent intent) {
        // Starts false, so an empty handler list or a query that throws reports no specialized
        // handler.
        boolean z = false;
        try {
            // Without GET_RESOLVED_FILTER resolveInfo.filter is null. API 33 and up
            // take ResolveInfoFlags instead of an int.
            List<ResolveInfo> listQueryIntentActivities = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER) : context.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_RESOLVED_FILTER));
            Intrinsics.checkNotNull(listQueryIntentActivities);
            Iterable<ResolveInfo> iterable = listQueryIntentActivities;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (ResolveInfo resolveInfo : iterable) {
                    // Handlers whose filter matches only by scheme declare no authorities or
                    // paths, so they do not count.
                    if (resolveInfo.filter.countDataAuthorities() > 0 && resolveInfo.filter.countDataPaths() > 0) {
                        z = true;
                        break;
                    }
                }
            }
        } catch (RuntimeException e) {
            timber.log.Timber.Forest.w("Runtime exception while getting specialized handlers");
            z = false;
        }
        return z;
    }

    /**
     * True when the device's location services are switched off, whatever the app's permissions.
     */
    public static final boolean isLocationDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as disabled, as does a manager that reports location
        // off.
        return locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public static final boolean isCustomTabsSupported(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Looks for any service that answers the Custom Tabs service action; a single provider on
        // the device is enough to return true.
        List<ResolveInfo> listQueryIntentServices = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0) : context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), PackageManager.ResolveInfoFlags.of(0L));
        Intrinsics.checkNotNull(listQueryIntentServices);
        return !listQueryIntentServices.isEmpty();
    }

    public static final boolean isHuaweiDevice(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Compares only the app's own package name with a fixed one, so the answer depends on the
        // installed build, not on the device hardware.
        return Intrinsics.areEqual(context.getPackageName(), "de.hafas.android.db.huawei");
    }

    /** Whether the Play Store app (package com.android.vending) is installed on the device. */
    public static final boolean isPlayStoreInstalled(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false; any other exception propagates to the caller.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shows the string resource as a long toast. */
    public static final void showToast(Context context, int messageRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_LONG).show();
    }

    public static final void openAppSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package: URI carrying this app's own name opens this app's details screen rather
        // than another app's.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static final void openCustomTab(Context context, Uri uri, boolean selectPackage, Function1<? super Uri, Unit> noChromeCustomTabs) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(noChromeCustomTabs, "noChromeCustomTabs");
        // Without a Custom Tabs provider, the caller's fallback receives the URI and nothing else
        // is launched.
        if (!isCustomTabsSupported(context)) {
            timber.log.Timber.Forest.e("Context - CCT not supported on device!");
            noChromeCustomTabs.invoke(uri);
            return;
        }
        // setStartAnimations and setExitAnimations read the AttrIds values as enter and exit
        // animation resource IDs, and setShowTitle makes the tab show the page title.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setShowTitle(true).setStartAnimations(context, AttrIds.attrId2, AttrIds.attrId3).setExitAnimations(context, AttrIds.attrId3, AttrIds.attrId1).build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
        // setFlags replaces any flags already on the intent.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Package selection comes after the flags are set, since it only adds a target package to
        // the same intent.
        if (selectPackage) {
            Intent intent = customTabsIntent.intent;
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            selectCustomTabPackage(context, intent);
        }
        // launchUrl puts the URI on the prepared intent and starts it from the given context.
        customTabsIntent.launchUrl(context, uri);
    }

    /**
     * Default-argument bridge: mask bit 2 clears selectPackage, and mask bit 4 supplies a browser
     * fallback. openUrlInCustomTab passes 6, which is 2 plus 4, so both defaults apply.
     */
    public static void openCustomTab$default(final Context context, final Uri uri, boolean selectPackage, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            selectPackage = false;
        }
        if ((mask & 4) != 0) {
            // Without Custom Tabs support the URI opens in an external browser.
            function1 = new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri uri2) {
                    fallBackToBrowser(uri2);
                    return Unit.INSTANCE;
                }

                public final void fallBackToBrowser(Uri it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The fallback opens the URI captured from the enclosing call rather than its
                    // own argument; openCustomTab passes that same URI, so the two match.
                    ContextActionsKt.openInBrowser(context, uri);
                }
            };
        }
        openCustomTab(context, uri, selectPackage, function1);
    }

    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse does not validate its input, so any string yields a URI; whether a browser
        // opens it depends on some activity resolving it.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        ContextActionsKt.openInBrowser(context, uri);
    }

    public static final void openUrlFromResource(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The resource text has to be a complete URL, since it is parsed as is.
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        openUrl(context, string);
    }

    public static final void openUrlInCustomTab(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        // Passing false and null here has no effect, because mask 6 makes the bridge replace both
        // values.
        openCustomTab$default(context, uri, false, null, 6, null);
    }

    public static final void openUrlOrPdf(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        // The suffix test ignores case but must match the very end of the string. For example,
        // "a/doc.PDF" opens as a PDF, while "a/doc.pdf?x=1" goes to the browser.
        if (StringsKt.endsWith(url, ".pdf", true)) {
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            ContextActionsKt.openPdf(context, uri);
        } else {
            openUrl(context, url);
        }
    }

    // Points the intent at the default browser if it supports Custom Tabs, else at the first browser that does.
    private static final void selectCustomTabPackage(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // The browser probe URL comes from AppStrings.stringV0. resolveActivity gives the default
        // handler for it, and queryIntentActivities gives every candidate handler.
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(context.getString(AppStrings.stringV0)));
        int sdkInt = Build.VERSION.SDK_INT;
        ResolveInfo resolveInfoResolveActivity = sdkInt < Build.VERSION_CODES.TIRAMISU ? packageManager.resolveActivity(intent2, 0) : packageManager.resolveActivity(intent2, PackageManager.ResolveInfoFlags.of(0L));
        String defaultPackage = (resolveInfoResolveActivity != null && resolveInfoResolveActivity.activityInfo != null) ? resolveInfoResolveActivity.activityInfo.packageName : null;
        List<ResolveInfo> listQueryIntentActivities = sdkInt < Build.VERSION_CODES.TIRAMISU ? packageManager.queryIntentActivities(intent2, 0) : packageManager.queryIntentActivities(intent2, PackageManager.ResolveInfoFlags.of(0L));
        Intrinsics.checkNotNull(listQueryIntentActivities);
        ArrayList arrayList = new ArrayList();
        Iterator<ResolveInfo> it = listQueryIntentActivities.iterator();
        while (it.hasNext()) {
            // A browser qualifies only if its own package also exports a Custom Tabs service,
            // which is checked by resolving the service action pinned to that package.
            Intent intent3 = new Intent();
            intent3.setAction("android.support.customtabs.action.CustomTabsService");
            intent3.setPackage(it.next().activityInfo.packageName);
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? packageManager.resolveService(intent3, 0) : packageManager.resolveService(intent3, PackageManager.ResolveInfoFlags.of(0L))) != null) {
                String packageName = intent3.getPackage();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                arrayList.add(packageName);
            }
        }
        // When no browser qualifies, the intent keeps no package and the system chooses a handler
        // at launch.
        if (arrayList.isEmpty()) {
            return;
        }
        // The default browser wins only if its name is non-blank, it qualifies, and no specialized
        // handler exists; otherwise the first qualifying browser is used. For example, browsers A
        // (no service), B and C with default C give the list [B, C] and pick C; with default A,
        // the same list picks B.
        intent.setPackage((defaultPackage == null || StringsKt.isBlank(defaultPackage) || hasSpecializedHandlers(context, intent2) || !arrayList.contains(defaultPackage)) ? (String) arrayList.get(0) : defaultPackage);
    }

    public static final void sendEmail(Context context, String subject) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent("android.intent.action.SENDTO");
        // SENDTO with a bare mailto: URI limits matches to email apps, and the recipient comes
        // from AppStrings.stringN as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{context.getString(AppStrings.stringN)});
        if (subject != null) {
            // The subject is inserted into AppStrings.stringP as its format argument; a null
            // subject leaves the subject field out entirely.
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(AppStrings.stringP, subject));
        }
        // Without an email app, nothing is started and nothing is logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void sendEmail$default(Context context, String subject, int mask, Object marker) {
        // Bit 0 of the mask drops the subject, which gives an email with no subject line.
        if ((mask & 1) != 0) {
            subject = null;
        }
        sendEmail(context, subject);
    }

    /** Offers the text to the apps that take plain text (share sheet). */
    public static final void shareText(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is built with no title, and a null text is put as a null extra.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static final void startActivityIfResolvable(Context context, Intent intent, Function1<? super Context, Unit> unresolvableCallback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(unresolvableCallback, "unresolvableCallback");
        // IntentUtils.canResolve decides whether to launch; when it returns false, the callback
        // receives the same context instead of the launch happening.
        if (IntentUtils.canResolve(intent, context)) {
            context.startActivity(intent);
        } else {
            unresolvableCallback.invoke(context);
        }
    }

    /**
     * The login overlay. Started for the card list (isForMainEntryMfk), it skips loading the cards
     * itself: the profile loads them after the login.
     */
    public static final Intent loginIntent(Context context, boolean isForMainEntryMfk) {
        return navigation.DeviceAuthIntents.INSTANCE.createLoginIntent(context, isForMainEntryMfk);
    }

    /**
     * Confirms the password again when the token for the cards expired; the cards are loaded after.
     */
    public static final Intent tortaTraLinkIntent(Context context) {
        return navigation.DeviceAuthIntents.INSTANCE.createReauthIntent(context);
    }
}
