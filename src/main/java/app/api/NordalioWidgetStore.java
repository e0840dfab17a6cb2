package app.api;

import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration;

/**
 * Stores {@link NordalioWidgetConfiguration}s per app widget id.
 */
public interface NordalioWidgetStore {

    /**
     * Persists the configuration for a widget.
     *
     * @param config configuration to persist
     */
    void save(NordalioWidgetConfiguration config);
    /**
     * Loads the configuration for a widget.
     *
     * @param widgetId app widget id
     */
    NordalioWidgetConfiguration load(int widgetId);
    /**
     * Deletes a widget's configuration.
     *
     * @param widgetId app widget id
     */
    void delete(int widgetId);
}
