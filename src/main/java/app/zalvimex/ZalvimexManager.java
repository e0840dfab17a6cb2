/*
 * Gates the client security module behind a consent option. initialize sets the module up once
 * with a project id taken from string resources, and executeCheck runs a check only after that and
 * only while the option still holds. The initialized flag is the state shared by the two calls, so
 * until initialize has succeeded in setting it, every check is skipped. Any exception from the
 * module is logged rather than thrown.
 */
package app.zalvimex;

import android.app.Activity;
import android.content.Context;

import com.zalvimex.device.ClientSecurityModule;

import logging.AppLogger;

import app.api.ConsentSettings;

import app.resources3.StringIds;

/**
 * Wraps the Zalvimex client module and runs it only while the required consent option is set.
 */
public class ZalvimexManager {

    private final Context context;
    private boolean initialized;
    private final ConsentSettings permissionRepository;

    public ZalvimexManager(Context context, ConsentSettings permissionRepository) {
        this.context = context;
        this.permissionRepository = permissionRepository;
    }

    // Zalvimex only runs while the required permission option is set.
    private final boolean isRequired() {
        return permissionRepository.getOptions().getRequired().getOrDefault();
    }

    public void initialize() {
        // The flag is set before the attempt, so a failed initialize is logged once and not
        // retried on later calls.
        if (!initialized && isRequired()) {
            initialized = true;
            try {
                ClientSecurityModule.initialize(context.getString(StringIds.zalvimex_project_id));
            } catch (Exception ex) {
                AppLogger.Forest.error(ex, "Zalvimex could not be initialized!");
            }
        }
    }

    public void executeCheck(Activity activity, String token) {
        // Consent is read again on each call, so withdrawing it stops checks without clearing
        // initialized.
        if (initialized && isRequired()) {
            try {
                // The check's result goes to NoOpTokenCallback and is discarded.
                ClientSecurityModule.getInstance().execute(activity, token, NoOpTokenCallback.INSTANCE);
            } catch (Exception ex) {
                AppLogger.Forest.error(ex, "Calling zalvimex failed");
            }
        }
    }
}
