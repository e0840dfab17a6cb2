/*
 * Converts a domain request to create a shopping cart into its network model by delegating to
 * WarenkorbMapper. The converter is one-way: only toModel is usable, and the reverse direction
 * always fails.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbCreationRequestModel;
import db.vendo.android.vendigator.domain.model.warenkorb.CreateWarenkorbRequest;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class CreateWarenkorbRequestMapper implements Converter<CreateWarenkorbRequest, WarenkorbCreationRequestModel> {

    @NotNull
    @Override
    public WarenkorbCreationRequestModel toModel(@NotNull CreateWarenkorbRequest type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return WarenkorbMapper.toWarenkorbCreationRequestModel(type);
    }

    @NotNull
    @Override
    public CreateWarenkorbRequest toDomain(@NotNull WarenkorbCreationRequestModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The null check runs first, so a null argument still fails with the null-parameter error
        // rather than this exception.
        throw new UnsupportedOperationException();
    }
}
