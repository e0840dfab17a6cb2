/*
 * Parses a cancellation-info response body. parseResponse casts the raw body to
 * StornoInfoResponseModel, and toStornoInfo hands the conversion to ModelMapper.
 */
package mapper;

import app.network.errors.ResponseParser;
import db.vendo.android.vendigator.data.net.models.storno.StornoInfoResponseModel;
import db.vendo.android.vendigator.domain.model.storno.StornoInfo;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

public final class StornoInfoMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers header, int responseCode) {
        // A body of another class throws ClassCastException. A null body passes the cast but fails
        // the non-null check in toStornoInfo.
        return this.toStornoInfo((StornoInfoResponseModel)response, header, responseCode);
    }

    public StornoInfo toStornoInfo(StornoInfoResponseModel response, Headers header, int responseCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // The headers are checked for null but not read, and responseCode is not used.
        return ModelMapper.toStornoInfo(response);
    }
}
