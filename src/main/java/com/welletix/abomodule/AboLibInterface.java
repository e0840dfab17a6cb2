package com.welletix.abomodule;

import android.content.Context;
import android.content.Intent;

import com.welletix.abomodule.service.HeadlessService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common part of the module's entry points (AboLib, AboInterface): starting the headless service
 * with a request intent and the timestamp every request carries as TS.
 */
public interface AboLibInterface {

    /**
     * Hands the request intent to the headless service as JobIntentService work.
     */
    default void startService(Context context, Intent intent) {
        HeadlessService.enqueueWork(context, intent);
    }

    /**
     * The current time as the TS value, in the format the module uses for its dates.
     */
    default String getFormattedDateString() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
