/*
 * Converts a domain VelvilixRequest into its network model through WarenkorbMapper. The reverse
 * direction is not supported and always throws.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.VelvilixRequestModel;
import db.vendo.android.vendigator.domain.model.warenkorb.VelvilixRequest;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class VelvilixRequestMapper implements Converter<VelvilixRequest, VelvilixRequestModel> {

    @NotNull
    @Override
    public VelvilixRequestModel toModel(@NotNull VelvilixRequest type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return WarenkorbMapper.toVelvilixRequestModel(type);
    }

    @NotNull
    @Override
    public VelvilixRequest toDomain(@NotNull VelvilixRequestModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Thrown for every non-null input. A null input fails earlier in the null check.
        throw new UnsupportedOperationException();
    }
}
