// Stand-in for the Optimizely Android SDK's datafile handler (com.optimizely.ab:android-sdk): the
// datafile of an SDK key is cached in the app's files as optimizely-datafile-<key>.json; there is
// no download service, so nothing is updated in the background.
package com.optimizely.ab.android.datafile_handler;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatafileHandler {
    private boolean backgroundUpdates;

    public String loadSavedDatafile(Context context, DatafileConfig config) {
        File file = new File(context.getFilesDir(), "optimizely-datafile-" + config.getKey() + ".json");
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void stopBackgroundUpdates(Context context, DatafileConfig config) {
        backgroundUpdates = false;
    }
}
