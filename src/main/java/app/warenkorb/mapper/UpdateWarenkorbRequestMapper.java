/*
 * Converts a domain cart-update request into its network model through WarenkorbMapper. The
 * reverse conversion is not supported and throws for every argument.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbUpdateRequestModel;
import db.vendo.android.vendigator.domain.model.warenkorb.UpdateWarenkorbRequest;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class UpdateWarenkorbRequestMapper implements Converter<UpdateWarenkorbRequest, WarenkorbUpdateRequestModel> {

    @NotNull
    @Override
    public WarenkorbUpdateRequestModel toModel(@NotNull UpdateWarenkorbRequest type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return WarenkorbMapper.toWarenkorbUpdateRequestModel(type);
    }

    @NotNull
    @Override
    public UpdateWarenkorbRequest toDomain(@NotNull WarenkorbUpdateRequestModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }
}
