package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.SitzplatzUpdateRequestModel;
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzUpdateRequest;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class SitzplatzUpdateRequestMapper implements Converter<SitzplatzUpdateRequest, SitzplatzUpdateRequestModel> {

    @NotNull
    @Override
    public SitzplatzUpdateRequestModel toModel(@NotNull SitzplatzUpdateRequest type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return WarenkorbMapper.toSitzplatzUpdateRequestModel(type);
    }

    @NotNull
    @Override
    public SitzplatzUpdateRequest toDomain(@NotNull SitzplatzUpdateRequestModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // This is reached for any non-null input. Only the outbound direction is used for seat
        // updates.
        throw new UnsupportedOperationException();
    }
}
