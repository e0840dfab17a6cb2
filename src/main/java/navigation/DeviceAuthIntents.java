/*
 * Builds implicit intents for the in-app login screen. Each is addressed by an action made from
 * the running app's package name plus a fixed suffix. All three builders set the same action and
 * the no-animation flag, and differ only in their extras: the login mode, the display type and,
 * for plain login only, whether the loading step is skipped. Receivers can tell login from reauth,
 * and reauth from reauth-with-delete, only through these extras.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import auth.AuthUrlBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Erzeugt App-interne Intents für die Anmeldung im Benutzerkonto.
 */
public final class DeviceAuthIntents {
    public static final DeviceAuthIntents INSTANCE = new DeviceAuthIntents();

    private DeviceAuthIntents() {
    }

    /**
     * For package a.b this yields a.b.START_LOGIN, and all three builders must use it so they
     * reach the same receiver.
     */
    private String loginActionName(String basePackageName) {
        return basePackageName + ".START_LOGIN";
    }

    /**
     * Bit 0 of mask marks skipLoading as not given. A mask of 1 forces false, a mask of 0 passes
     * the argument through, and marker is ignored.
     */
    public static Intent createLoginIntent$default(DeviceAuthIntents intents, Context context,
                                                   boolean skipLoading, int mask, Object marker) {
        return intents.createLoginIntent(context, (mask & 1) != 0 ? false : skipLoading);
    }

    public final Intent createLoginIntent(Context context,
                                          boolean skipLoading) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String basePackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(basePackageName, "getPackageName(...)");
        String actionName = loginActionName(basePackageName);
        Intent intent = new Intent(actionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Login mode and display type are enums stored as Serializable extras, so receivers must
        // read them back with the same types.
        intent.putExtra("IS_REAUTH", LoginMode.LOGIN_OR_REGISTER);
        intent.putExtra("LOGIN_DISPLAY_TYPE", AuthUrlBuilder.DisplayType.NONE);
        intent.putExtra("skipLoadingTortaTra", skipLoading);
        return intent;
    }

    /**
     * Reauth leaves out skipLoadingTortaTra, so receivers see that extra as absent.
     */
    public final Intent createReauthIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String basePackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(basePackageName, "getPackageName(...)");
        String actionName = loginActionName(basePackageName);
        Intent intent = new Intent(actionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("IS_REAUTH", LoginMode.REAUTH);
        intent.putExtra("LOGIN_DISPLAY_TYPE", AuthUrlBuilder.DisplayType.NONE);
        return intent;
    }

    /** The password confirmation that the profile's edit screens start before saving again (the re-authentication). */
    public static Intent createIntent(Context context) {
        return INSTANCE.createReauthIntent(context);
    }

    /**
     * Carries the same extras as createReauthIntent except for the DELETE display type, and
     * likewise leaves out skipLoadingTortaTra.
     */
    public final Intent createReauthWithDeleteIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String basePackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(basePackageName, "getPackageName(...)");
        String actionName = loginActionName(basePackageName);
        Intent intent = new Intent(actionName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("IS_REAUTH", LoginMode.REAUTH);
        intent.putExtra("LOGIN_DISPLAY_TYPE", AuthUrlBuilder.DisplayType.DELETE);
        return intent;
    }
}
