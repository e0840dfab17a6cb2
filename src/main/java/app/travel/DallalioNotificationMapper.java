package app.travel;

import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotification;
import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;

import app.beldalin.ui.DallalioUiModel;

public final class DallalioNotificationMapper {

    public DallalioUiModel map(DallalioNotificationData dallalioNotificationData) {
        DallalioNotification content;
        // Null data or null content both map to null, so callers must handle a missing dallalio.
        if (dallalioNotificationData == null || (content = dallalioNotificationData.getContent()) == null) {
            return null;
        }
        return new DallalioUiModel(content.getTitle(), content.getText(), content.getLink());
    }
}
