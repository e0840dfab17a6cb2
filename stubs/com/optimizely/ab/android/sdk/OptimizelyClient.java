// Stand-in for the Optimizely Android SDK's client (com.optimizely.ab:android-sdk). A client made
// without a datafile is not valid: it has no project config, makes no user contexts and so takes
// no decisions.
package com.optimizely.ab.android.sdk;

import com.optimizely.ab.OptimizelyUserContext;
import com.optimizely.ab.config.ProjectConfig;
import com.optimizely.ab.notification.NotificationCenter;

public class OptimizelyClient {
    private final ProjectConfig projectConfig;
    private final NotificationCenter notificationCenter = new NotificationCenter();

    OptimizelyClient(String datafile) {
        this.projectConfig = datafile == null ? null : ProjectConfig.parse(datafile);
    }

    public boolean isValid() {
        return projectConfig != null;
    }

    public ProjectConfig getProjectConfig() {
        return projectConfig;
    }

    public NotificationCenter getNotificationCenter() {
        return notificationCenter;
    }

    public OptimizelyUserContext createUserContext(String userId) {
        return isValid() ? new OptimizelyUserContext(userId, projectConfig) : null;
    }
}
