package com.welletix.abomodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletix.abomodule.callback.Callback;
import com.welletix.abomodule.callback.CallbackManagerInjector;
import com.welletix.abomodule.model.AboActions;
import com.welletix.abomodule.service.HeadlessService;

import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Diese Klasse ist die zentrale Komponente für die API.
 * Hierüber erfolgt dem Aufruf der jeweiligen Oberflächen.
 * <p>
 * Beispiel:
 * <p>
 * AboVariant variant = AboVariant.MVV;
 * AboInterface aboInterface = new AboInterface(variant);
 * AboReactFragment aboFragment = aboInterface.getAboFragment();
 *
 * @see AboStage
 * @see AboVariant
 * @see AboReactFragment
 */

public class AboInterface implements AboLibInterface, CallbackManagerInjector {

    private AboStage stage;

    private AboVariant aboVariant;

    /**
     * Without an explicit stage the empty NN stage string is sent to the module.
     */
    public AboInterface(AboVariant aboVariantParam) {
        this.stage = AboStage.NN;
        this.aboVariant = aboVariantParam;
    }

    /**
     * The stage argument is stored as given; defaultStage is never applied, so passing null leads
     * to a NullPointerException when the stage is read.
     */
    public AboInterface(AboStage aboStage, AboVariant aboVariant) {
        AboStage defaultStage = AboStage.DEFAULT;
        this.stage = aboStage;
        this.aboVariant = aboVariant;
    }

    /**
     * Every fragment launch carries STAGE, VARIANT and a timestamp; ACTION is only added when an
     * action is given, so the entry screen has no ACTION key at all.
     */
    private void applyCommonProperties(Bundle props, @Nullable AboActions action) {
        if (action != null)
            props.putString("ACTION", action.name());
        props.putString("STAGE", this.stage.getStage());
        props.putString("VARIANT", this.aboVariant.getVariant());
        props.putString("TS", getFormattedDateString());
    }

    /**
     * Diese Methode liefert das Fragment für die Einstiegsoberfläche zurück
     *
     * @return Eine Instanz von AboReactFragment
     */
    public AboReactFragment getAboFragment() {
        final Bundle props = new Bundle();
        applyCommonProperties(props, null);
        // All fragments use the same "Abo" component, and the launch options alone decide which
        // screen is shown.
        return new AboReactFragment.Builder().setComponentName("Abo").setLaunchOptions(props).build();
    }

    /**
     * **************************************************
     * Vom Bestellprozess
     * Diese Methode liefert das Fragment für die Bestellprozess-Oberflächen zurück.
     *
     * @param bestellanfrage Die Bestellanfrage
     * @return Eine Instanz von AboReactFragment
     */
    public AboReactFragment getAboOrderFragment(@NonNull String bestellanfrage) {
        final Bundle props = new Bundle();
        applyCommonProperties(props, AboActions.SHOW_BESTELLSTRECKE);
        props.putString("BESTELLANFRAGE", bestellanfrage);
        return new AboReactFragment.Builder().setComponentName("Abo").setLaunchOptions(props).build();
    }

    /**
     * Diese Methode liefert das Fragment für die Suchoberflächen zurück.
     *
     * @param abonr         Abonnementnummer
     * @param nachnameCode  Nachname
     * @return Eine Instanz von AboReactFragment
     */
    public AboReactFragment getAboSearchFragment(@NonNull String abonr, @NonNull String nachnameCode) {
        final Bundle props = new Bundle();
        applyCommonProperties(props, AboActions.SEARCH_TICKET);
        props.putString("ABONUMMER", abonr);
        props.putString("NACHNAME", nachnameCode);
        return new AboReactFragment.Builder().setComponentName("Abo").setLaunchOptions(props).build();
    }

    /**
     * Diese Methode liefert das Fragment für die Ticketoberflächen zurück.
     *
     * @param tokenString  Definiert das anzuzeigende Ticket
     * @return Eine Instanz von AboReactFragment
     */
    public AboReactFragment getAboTicketFragment(@NonNull String tokenString) {
        final Bundle props = new Bundle();
        applyCommonProperties(props, AboActions.SHOW_TICKET);
        props.putString("TOKEN", tokenString);
        return new AboReactFragment.Builder().setComponentName("Abo").setLaunchOptions(props).build();
    }

    /**
     * Diese Methode liefert einen Intent, der die Startseite des Moduls aufruft.
     * Dieser Intend eignet sich für den direktem Aufruf über ein Intent-Filter.
     *
     * @param packageName     Der Name des Pakets, das das Ziel des Aufrufs sein soll.
     * @return Eine Instanz von Intent
     * Beispiel:
     * Intent intent = aboInterface.getGoToHomeScreenIntent(packageName)
     * startActivity(intent)
     */
    public Intent getGoToHomeScreenIntent(@NonNull String packageName) {
        return new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("aboapp://" + aboVariant.getActivityHost() + "/"))
                .putExtra("ACTION", "")
                .putExtra("STAGE", stage.getStage())
                .putExtra("VARIANT", aboVariant.getVariant())
                .putExtra("TS", getFormattedDateString())
                .setPackage(packageName);
    }

    /**
     * Diese Methode liefert einen Intent, der als Parameter einen anzusteuernden view und einen Paketnamen erwartet.
     * Dieser Intend eignet sich für den direkten Aufruf über ein Intent-Filter.
     * <p>
     * Beispiel:
     * Intent intent = aboInterface.getGoToViewIntent("abosuche", packageName)
     * startActivity(intent)
     *
     * @param viewName        Der Name des Views, der durch den Intent aufgerufen werden soll.
     * @param packageName     Der Name des Pakets, das das Ziel des Aufrufs sein soll.
     * @return Eine Instanz von Intent
     */
    public Intent getGoToViewIntent(@NonNull String viewName, @NonNull String packageName) {
        return new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("aboapp://" + aboVariant.getActivityHost() + "/" + viewName))
                .putExtra("ACTION", "")
                .putExtra("STAGE", stage.getStage())
                .putExtra("VARIANT", aboVariant.getVariant())
                .putExtra("TS", getFormattedDateString())
                .setPackage(packageName);
    }

    /**
     * Diese Methode lädt im Hintergrund die Liste der zum Nutzer zugeordneten Fahrkarten
     *
     * @param context Die Android-App-Context-Instanz
     */
    public void getTicketList(@NonNull Context context) {
        Log.d("AboInterface", "getTicketList");
        // The headless service receives no VARIANT extra, only the stage, the action and the
        // timestamp.
        Intent intent = new Intent(context, HeadlessService.class)
                .putExtra("STAGE", stage.getStage())
                .putExtra("ACTION", AboActions.GET_TICKETS.name())
                .putExtra("TS", getFormattedDateString());
        startService(context, intent);
    }

    /**
     * Diese Methode liefert das Fragment für die Ticketanzeige zurück.
     *
     * @param tokenString  Definiert das anzuzeigende Ticket
     * @param onTicketLoadFinish Diese Callback wird ausgeführt sobald das Ticket komplett geladen wurde
     * @return Eine Instanz von AboReactFragment
     */
    public AboReactFragment getTicketView(@NonNull String tokenString, Consumer<Unit> onTicketLoadFinish) {
        final Bundle props = new Bundle();
        applyCommonProperties(props, AboActions.SHOW_TICKET);
        props.putString("TOKEN", tokenString);

        // The callback is registered before the fragment is built, so it is in place once the
        // ticket finishes loading.
        callbackManagerFragment()
                .setCallback(new Callback<>(onTicketLoadFinish));

        return new AboReactFragment.Builder().setComponentName("Abo").setLaunchOptions(props).build();
    }

    /**
     * Diese Methode startet im Hintergrund die Prüfung der Fahrausweise
     *
     * @param context Die Android-App-Context-Instanz
     */
    public void startTicketCheck(@NonNull Context context) {
        Log.d("AboInterface", "startTicketCheck");
        Intent intent = new Intent(context, HeadlessService.class)
                .putExtra("STAGE", stage.getStage())
                .putExtra("ACTION", AboActions.CHECK_TICKETS.name())
                .putExtra("TS", getFormattedDateString());
        startService(context, intent);
    }
}
