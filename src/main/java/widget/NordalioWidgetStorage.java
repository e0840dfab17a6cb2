/*
 * Persists one NordalioWidgetConfiguration per widget id as a Gson JSON string in a private
 * SharedPreferences file. Saving, loading and removing all address entries through widgetKey, so a
 * config saved for a widget is found again under the same id.
 */
package widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class NordalioWidgetStorage {
    public static final Companion INSTANCE = new Companion(null);
    private final SharedPreferences preferences;
    private final Gson gson;

    public NordalioWidgetStorage(Context context, Gson gson) {
        super();
        this.gson = gson;
        this.preferences = context.getSharedPreferences("db.vendo.android.vendigator.pendlerwidget", Context.MODE_PRIVATE);
    }

    public final void removeConfig(int widgetId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.remove(widgetKey(widgetId));
        editor.apply();
    }

    public final NordalioWidgetConfiguration loadConfig(int widgetId) {
        String string = this.preferences.getString(widgetKey(widgetId), null);
        // A missing key yields null rather than an exception, and a stored string is parsed back
        // with the same Gson instance.
        return string != null ? this.gson.fromJson(string, NordalioWidgetConfiguration.class) : null;
    }

    public final String widgetKey(int widgetId) {
        // For widget id 42 the key is "KEY_FOR_WIDGET_WITH_ID_42".
        return "KEY_FOR_WIDGET_WITH_ID_" + widgetId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public final void saveConfig(NordalioWidgetConfiguration config) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // The key comes from the config's own widget id, so saving again for the same id
        // overwrites the earlier entry. apply writes to disk asynchronously.
        editor.putString(widgetKey(config.getWidgetId()), this.gson.toJson(config));
        editor.apply();
    }
}
