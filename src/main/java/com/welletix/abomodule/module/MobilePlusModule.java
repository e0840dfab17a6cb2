package com.welletix.abomodule.module;

import android.util.Log;

import com.welletix.abomodule.AboMelridexUtils;
import com.welletix.abomodule.AboStage;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import de.cydenor.etmo.api.MelridexEnvironment;
import de.cydenor.etmo.api.error.AndroidKeyStoreException;
import de.cydenor.etmo.api.error.MigrationException;
import de.cydenor.etmo.api.error.NotRegisteredException;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Exposes certificate, SCE id, reset and signing calls to JS, backed by one cached AboMelridexUtils
 * per org id and environment.
 */
class MobilePlusModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    private AboMelridexUtils aboMelridexUtils;
    /**
     * Set only by getSceId; every other method reads it, so getSceId must run first or stage is
     * null and the call's promise is rejected.
     */
    private String stage;

    MobilePlusModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "MobilePlusModule";
    }

    private AboMelridexUtils getAboMelridexUtilSingleton(Integer orgId, String stage) throws
            AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException,
            NoSuchPaddingException {

        MelridexEnvironment environment;
        // Only the production stage name (compared case-insensitively) selects PROD; any other
        // non-null stage string falls back to TEST.
        if (stage.equalsIgnoreCase(AboStage.PRODUKTION.getStage())) {
            environment = MelridexEnvironment.PROD;
        } else {
            environment = MelridexEnvironment.TEST;
        }

        // orgId is an Integer, so != compares references; equal ids outside the Integer cache
        // range (e.g. 1000 and 1000) count as different and cause a new instance on every call.
        if (aboMelridexUtils == null
                || aboMelridexUtils.getOrgId() != orgId
                || !environment.equals(aboMelridexUtils.getMelridexEnvironment())) {
            // Create new AboMelridexUtils instance when it doesn't exist yet, the organisation id
            // changed or it should be talking to a different environment

            Log.d("MobilePlusModule",
                    String.format("Creating new AboMelridexUtils instance (MelridexEnvironment: %s)",
                            environment));

            // Replacing the instance discards the old one; the next call with different orgId or
            // environment again creates a fresh instance.
            aboMelridexUtils = new AboMelridexUtils(orgId, reactContext, environment);
        }

        return aboMelridexUtils;
    }

    /**
     * The helper for orgId in the stored stage, or null after rejecting the promise: when getSceId
     * has not stored a stage yet, or orgId is not a number (Integer.parseInt throws
     * NumberFormatException) or creating the helper fails.
     */
    private AboMelridexUtils utilsOrReject(String orgId, Promise promise) {
        if (stage == null) {
            promise.reject("MobilePlusModule", "getSceId must be called first");
            return null;
        }
        try {
            return getAboMelridexUtilSingleton(Integer.parseInt(orgId), stage);
        } catch (Exception e) {
            promise.reject("MobilePlusModule", String.valueOf(e));
            return null;
        }
    }

    @ReactMethod
    public void fetchNewCertificate(String orgId, Promise promise) throws
            AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        Log.d("MobilePlusModule", "Inside fetchNewCertificate");

        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.fetchNewCertificate(promise);
        }
    }

    @ReactMethod
    public void getCertificateExpirationTime(String orgId, Promise promise) throws
            AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        Log.d("MobilePlusModule", "Inside getCertificateExpirationTime");

        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.getCertificateExpirationTime(promise);
        }
    }

    @ReactMethod
    public void getSceId(String orgId, String stage, Promise promise) throws
            AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        Log.d("MobilePlusModule", "Inside getSceId");
        // Stores the stage for the later calls that take no stage argument.
        this.stage = stage;

        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.receiveSceId(getReactApplicationContext(), promise);
        }
    }

    @ReactMethod
    public void reset(String orgId, Promise promise) throws AndroidKeyStoreException,
            MigrationException, NotRegisteredException, NoSuchAlgorithmException, NoSuchPaddingException {
        Log.d("MobilePlusModule", "Inside reset");
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.reset(promise);
        }
    }

    @ReactMethod
    public void signData(String orgId, String dataPerString, double certeficateValidationIndex, Promise promise)
            throws AndroidKeyStoreException, MigrationException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // JS numbers arrive as double; the cast drops any fraction, so 2.9 becomes 2.
        int certificateValidationIndex = (int) certeficateValidationIndex;
        Log.d("MobilePlusModule", "Inside signData, width: " +
                certificateValidationIndex);
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.signData(dataPerString, certificateValidationIndex, promise);
        }
    }
}
