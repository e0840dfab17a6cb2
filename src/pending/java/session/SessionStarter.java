package session;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.UUID;

import client.ClientConfig;
import client.SessionManager;

import model.NetworkInfo;
import model.Session;

import kotlin.jvm.internal.Intrinsics;

import util.Logger;
import util.NetworkProbe;

import core.AppInfo;

/**
 * Aufsetzen der App-Konfiguration und Netzwerkinformationen für die Session.
 */
public final class SessionStarter {
    private final Context appContext;

    /**
     * Initialisiert und startet eine Session basierend auf aktuellen Gerätedaten.
     *
     * Diese Funktion sammelt Informationen über die Netzwerkverbindung (Mobilfunk, WLAN, VPN)
     * und App-Parameter.
     *
     * @param context Context für Zugriff auf Systemdienste.
     * @param manager Startet die übergebene Session.
     * @param config Konfiguration der Session.
     */
    public SessionStarter(Context context, SessionManager manager, ClientConfig config) {
        // The Kotlin-style null checks throw at once on a null argument, before any system service
        // is queried or a session is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(config, "config");
        appContext = context;

        // Interner Identifikator jeder Session
        String sessionId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sessionId, "randomUUID()\n            .toString()");

        // Zugriffsobjekte für Netzwerkinformationen
        Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService may return null or an unexpected type; the instanceof check turns both
        // cases into null instead of a ClassCastException.
        TelephonyManager tm = telephonyService instanceof TelephonyManager ? (TelephonyManager) telephonyService : null;
        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = connectivityService instanceof ConnectivityManager
                ? (ConnectivityManager) connectivityService : null;

        // Zusammenfassung der Netzwerkinformationen
        NetworkInfo networkInfo = new NetworkInfo(
                // Erkennung von Zellulardaten
                connectivityManager != null && tm != null
                        ? NetworkProbe.INSTANCE.cellularInfo(context, connectivityManager, tm) : null,
                // Erkennung von WLAN
                connectivityManager != null
                        ? NetworkProbe.INSTANCE.wifiInfo(context, connectivityManager) : null,
                // Erkennung von VPN
                connectivityManager != null && tm != null
                        ? NetworkProbe.INSTANCE.vpnInfo(context, connectivityManager, tm) : null
        );

        // Zusammenfassung der Sessiondaten
        Session.Companion companion = Session.Companion;
        String apiKey = config.getApiKey();
        AppInfo appInfo = AppInfo.INSTANCE;
        Session session = companion.create(
                apiKey,
                appInfo.getPackageName(),
                appInfo.getVersionName(),
                networkInfo,
                appInfo.getOsName(),
                sessionId,
                AppInfo.getUserAgent(),
                AppInfo.getDeviceProfile().getModel()
        );

        // The ID is stored before the session is handed to the manager, so it is already readable
        // while startSession runs.
        AppInfo.storeSessionId(sessionId);

        Logger.log(Intrinsics.stringPlus("Session started with: `id` ", sessionId));
        // The session is started last, after the ID has been stored and logged.
        manager.startSession(session);
    }
}
