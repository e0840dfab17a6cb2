/*
 * Receives an activity's focus changes, pauses and resumes, each call naming that activity.
 */
package app.events;

import android.app.Activity;

public interface ActivityListener extends EventListener2 {
    void onActivityFocusChanged(Activity activity, boolean hasFocus);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
