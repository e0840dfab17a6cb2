// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the config settings of its vd module (minified vd.b_2), written into TealiumConfig.options.
package vd;

import com.tealium.core.TealiumConfig;

public final class b_2 {
    private b_2() {
    }

    /** Sets the URL of the tag management page (the app passes its utag URL). */
    public static void e(TealiumConfig config, String url) {
        config.options.put("override_tag_management_url", url);
    }

    /** Sets whether sessions are counted. */
    public static void f(TealiumConfig config, Boolean enabled) {
        config.options.put("session_counting_enabled", enabled);
    }
}
