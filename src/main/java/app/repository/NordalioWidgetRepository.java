/*
 * Keeps NordalioWidgetConfiguration objects for home-screen widgets by forwarding save, load and
 * delete to NordalioWidgetStorage. save takes a whole configuration, while load and delete take
 * only the int widget id.
 */
package app.repository;

import app.api.NordalioWidgetStore;
import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration;
import widget.NordalioWidgetStorage;

public final class NordalioWidgetRepository implements NordalioWidgetStore {
    private final NordalioWidgetStorage local;

    public NordalioWidgetRepository(NordalioWidgetStorage local) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        this.local = local;
    }

    @Override
    public void save(NordalioWidgetConfiguration config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.local.saveConfig(config);
    }

    @Override
    public NordalioWidgetConfiguration load(int widgetId) {
        return this.local.loadConfig(widgetId);
    }

    @Override
    public void delete(int widgetId) {
        this.local.removeConfig(widgetId);
    }
}
