/*
 * Produces the header bar model for a deep link, but only while the injected SelectionState
 * reports kiosk mode. The model's title is a default string, its subtitle is the entry type's
 * display name, and its label comes from EntryTypeHelper.
 */
package app.travel;

import android.content.Context;

import app.api.LaunchModeKt;
import app.api.SelectionState;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;

import de.hafas.android.db.huawei.R;

import ui.deeplink.DeepLinkHeaderBarUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkMapper {
    private final SelectionState appModeRepository;
    private final Context context;

    public DeepLinkMapper(Context context, SelectionState appModeRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appModeRepository, "appModeRepository");
        this.context = context;
        this.appModeRepository = appModeRepository;
    }

    public final DeepLinkHeaderBarUiModel map(EinstiegsTyp zugangsTyp) {
        String string = this.context.getString(R.string.deepLinkDefaultTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DeepLinkHeaderBarUiModel deepLinkHeaderBarUiModel = new DeepLinkHeaderBarUiModel(string, zugangsTyp != null ? zugangsTyp.getAnzeigename() : null, R.drawable.ic_deeplink_header, R.color.deeplinkHeaderBarBackground, EntryTypeHelper.label(zugangsTyp));
        // The model is built before this check, yet callers receive null whenever kiosk mode is
        // off. A null entry type still yields a model, with no subtitle.
        if (LaunchModeKt.isKioskMode(this.appModeRepository)) {
            return deepLinkHeaderBarUiModel;
        }
        return null;
    }
}
