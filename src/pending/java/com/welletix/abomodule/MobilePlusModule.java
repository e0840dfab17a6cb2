package com.welletix.abomodule;

import android.util.Log;

import androidx.annotation.NonNull;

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
 * A native module to access native app methods from the react native app.
 */
class MobilePlusModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;
    private AboMelridexUtils aboMelridexUtils;
    /**
     * Set only by getSceId; the other methods reuse the last stored value, and reject their
     * promise while it is null.
     */
    private String stage;
    private static final String TAG = "MobilePlusModule";

    /**
     * Creates a Module holding AboMelridexUtils.
     */
    MobilePlusModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Returns an AboMelridexUtil Singleton.
     * A new instance is only created if the orgId or the Melridex environment differ from the saved one.
     */
    private AboMelridexUtils getAboMelridexUtilSingleton(Integer orgId, String stage)
            throws AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException, NoSuchPaddingException {

        MelridexEnvironment melridexEnv;
        // Compared without case. Any other value, including one that is not a known stage, maps to
        // the TEST environment.
        if (stage.equalsIgnoreCase(AboStage.PRODUKTION.getStage())) {
            melridexEnv = MelridexEnvironment.PROD;
        } else {
            // Use test environment for all non-PRODUKTION Melridex environments
            melridexEnv = MelridexEnvironment.TEST;
        }

        // The cached instance is replaced when the org id or the environment changes. For example,
        // a call with the same org id but a non-PRODUKTION stage after a PRODUKTION call builds a
        // new instance.
        if (this.aboMelridexUtils == null || this.aboMelridexUtils.getOrgId() != orgId || !melridexEnv.equals(this.aboMelridexUtils.getMelridexEnvironment())) {
            Log.d(TAG, String.format("Creating new AboMelridexUtils instance (MelridexEnvironment: %s)", melridexEnv));
            this.aboMelridexUtils = new AboMelridexUtils(orgId, this.reactContext, melridexEnv);
        }
        return this.aboMelridexUtils;
    }

    /**
     * The helper for orgId in the stored stage, or null after rejecting the promise: when getSceId
     * has not stored a stage yet, or orgId is not a number or creating the helper fails.
     */
    private AboMelridexUtils utilsOrReject(String orgId, Promise promise) {
        if (this.stage == null) {
            promise.reject(TAG, "getSceId must be called first");
            return null;
        }
        try {
            return getAboMelridexUtilSingleton(Integer.parseInt(orgId), this.stage);
        } catch (Exception e) {
            promise.reject(TAG, String.valueOf(e));
            return null;
        }
    }

    /**
     * Fetches a new certificate.
     * Use the promise as result.
     */
    @SuppressWarnings({"unused"})
    @ReactMethod
    public void fetchNewCertificate(@NonNull String orgId, Promise promise) throws AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException, NoSuchPaddingException {
        Log.d(TAG, "Inside fetchNewCertificate");
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.fetchNewCertificate(promise);
        }
    }

    /**
     * Retrieves the time of the expiration of the certificate.
     * Use the promise as result.
     */
    @SuppressWarnings({"unused"})
    @ReactMethod
    public void getCertificateExpirationTime(@NonNull String orgId, Promise promise) throws AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException, NoSuchPaddingException {
        Log.d(TAG, "Inside getCertificateExpirationTime");
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.getCertificateExpirationTime(promise);
        }
    }

    /**
     * Gives back the name of the react native module this class is defining.
     *
     * @return The name of the module.
     */
    @Override
    @NonNull
    public String getName() {
        // React Native code looks the module up by this name, so it has to match what the
        // JavaScript side requests.
        return "MobilePlusModule";
    }

    /**
     * Handles the request of the secure client identifier.
     * Stores the given stage for the following calls.
     * Use the promise as result.
     */
    @SuppressWarnings({"unused"})
    @ReactMethod
    public void getSceId(@NonNull String orgId, @NonNull String aboStage, Promise promise) throws AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException, NoSuchPaddingException {
        Log.d(TAG, "Inside getSceId");
        // Stored before the lookup, so both this call and the later calls without a stage argument
        // use it.
        this.stage = aboStage;
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.receiveSceId(getReactApplicationContext(), promise);
        }
    }

    /**
     * Triggers a reset via AboMelridexUtils.
     * Use the promise as result.
     */
    @SuppressWarnings({"unused"})
    @ReactMethod
    public void reset(@NonNull String orgId, Promise promise) throws AndroidKeyStoreException, MigrationException, NotRegisteredException, NoSuchAlgorithmException, NoSuchPaddingException {
        Log.d(TAG, "Inside reset");
        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.reset(promise);
        }
    }

    /**
     * Signs the given data.
     * Use the promise as result.
     */
    @SuppressWarnings({"unused"})
    @ReactMethod
    public void signData(@NonNull String orgId, @NonNull String data, double doubleId, Promise promise) throws AndroidKeyStoreException, MigrationException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Numbers arrive from JavaScript as doubles. The cast drops the fraction, so 3.9 becomes
        // 3.
        int id = (int) doubleId;

        Log.d(TAG, "Inside signData, width: " + id);

        AboMelridexUtils utils = utilsOrReject(orgId, promise);
        if (utils != null) {
            utils.signData(data, id, promise);
        }
    }
}
