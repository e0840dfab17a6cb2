/*
 * Converts a parsed notification response into domain data. The content's title, link, label, text
 * and validity are copied into a DallalioNotification, and the value of the last-modified response
 * header is attached alongside it. parseResponse is the generic entry point; it only casts the
 * body and delegates to toNotificationData.
 */
package app.dallalio;

import db.vendo.android.vendigator.data.net.models.trafficnotification.DallalioNotificationModel;
import db.vendo.android.vendigator.data.net.models.trafficnotification.ValidityModel;
import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotification;
import db.vendo.android.vendigator.domain.model.dallalio.DallalioNotificationData;
import db.vendo.android.vendigator.domain.model.dallalio.Validity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class DallalioNotificationMapper implements ResponseParser {
    public static final Companion Companion = new Companion(null);

    /**
     * A missing validity model still yields a Validity object with both start and end date null,
     * so the notification never carries a null validity.
     */
    private final Validity toValidity(ValidityModel validityModel) {
        return new Validity(validityModel != null ? validityModel.getStartDate() : null, validityModel != null ? validityModel.getEndDate() : null);
    }

    @Override
    public Object parseResponse(Object obj, Headers headers, int i10) {
        // The cast throws ClassCastException if the parser is handed a body of any other model
        // type.
        return toNotificationData((DallalioNotificationModel) obj, headers, i10);
    }

    public final DallalioNotificationData toNotificationData(DallalioNotificationModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        DallalioNotification dallalioNotification = new DallalioNotification(response.getContent().getTitle(), response.getContent().getLink(), response.getContent().getLabel(), response.getContent().getText(), toValidity(response.getContent().getValidity()));
        // OkHttp looks up header names case-insensitively and returns null when the header is
        // absent, so the result may carry a null value here.
        String str = header.get("last-modified");
        return new DallalioNotificationData(dallalioNotification, str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
