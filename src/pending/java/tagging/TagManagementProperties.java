/*
 * Typed accessors for tag-management settings kept in a DataStore's shared values map, each tied
 * to one fixed string key. Getters read the raw entry and cast it only when its type matches.
 * Setters write through the same map, so the getter and setter for one setting must use the same
 * key.
 */
package tagging;

import environment.DataStore;

import kotlin.jvm.internal.Intrinsics;

public abstract class TagManagementProperties {

    public static Boolean getTagManagementSessionCountingEnabled(final DataStore $this$tagManagementSessionCountingEnabled) {
        Intrinsics.checkNotNullParameter($this$tagManagementSessionCountingEnabled, "<this>");
        // Returns null both for a missing key and for a value of another type. For example, the
        // String "true" yields null, not TRUE.
        Object value = $this$tagManagementSessionCountingEnabled.getValues().get("tag_management_session_counting_enabled");
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Boolean getTagManagementWebViewShouldQueueOnFailure(final DataStore $this$tagManagementWebViewShouldQueueOnFailure) {
        Intrinsics.checkNotNullParameter($this$tagManagementWebViewShouldQueueOnFailure, "<this>");
        Object value = $this$tagManagementWebViewShouldQueueOnFailure.getValues().get("tag_management_webview_should_queue_on_failure");
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Boolean getTagManagementRemoteApiEnabled(final DataStore $this$tagManagementRemoteApiEnabled) {
        Intrinsics.checkNotNullParameter($this$tagManagementRemoteApiEnabled, "<this>");
        Object value = $this$tagManagementRemoteApiEnabled.getValues().get("tag_management_remote_api_enabled");
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /**
     * Follows the same pattern with a String check, so a non-String value stored under this key
     * reads as null.
     */
    public static String getOverrideTagManagementUrl(final DataStore $this$overrideTagManagementUrl) {
        Intrinsics.checkNotNullParameter($this$overrideTagManagementUrl, "<this>");
        Object value = $this$overrideTagManagementUrl.getValues().get("override_tag_management_url");
        return value instanceof String ? (String) value : null;
    }

    public static void setTagManagementSessionCountingEnabled(final DataStore $this$tagManagementSessionCountingEnabled, final Boolean value) {
        Intrinsics.checkNotNullParameter($this$tagManagementSessionCountingEnabled, "<this>");
        // A null value leaves any existing entry as it was, so this setter can set or overwrite
        // the flag but never remove it.
        if (value != null) {
            $this$tagManagementSessionCountingEnabled.getValues().put("tag_management_session_counting_enabled", value);
        }
    }

    public static void setOverrideTagManagementUrl(final DataStore $this$overrideTagManagementUrl, final String value) {
        Intrinsics.checkNotNullParameter($this$overrideTagManagementUrl, "<this>");
        if (value != null) {
            $this$overrideTagManagementUrl.getValues().put("override_tag_management_url", value);
        }
    }
}
