package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.ZahlungsartRequestModel;
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsartRequest;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ZahlungsartRequestMapper implements Converter<ZahlungsartRequest, ZahlungsartRequestModel> {
    @NotNull
    @Override
    public ZahlungsartRequestModel toModel(@NotNull ZahlungsartRequest type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return WarenkorbMapper.toZahlungsartRequestModel(type);
    }

    @NotNull
    @Override
    public ZahlungsartRequest toDomain(@NotNull ZahlungsartRequestModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Reached only for non-null input, and then always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
