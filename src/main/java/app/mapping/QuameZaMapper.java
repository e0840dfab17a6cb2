/*
 * map casts its argument to QuameZa and unmap casts to QuameZaState before delegating, so a value
 * of the wrong type throws ClassCastException and a null is rejected by the parameter check.
 */
package app.mapping;

import db.vendo.android.vendigator.domain.model.reise.QuameZa;

import app.buchung2.QuameZaState;
import app.mapping3.ModelMapper;
import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between domain QuameZa and stored QuameZaState through ModelMapper, in both
 * directions.
 */
public final class QuameZaMapper implements Converter {

    @Override
    public Object map(Object value) {
        return toQuameZaDto((QuameZa) value);
    }

    @Override
    public Object unmap(Object value) {
        return toQuameZa((QuameZaState) value);
    }

    public QuameZaState toQuameZaDto(QuameZa type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A round trip through map and then unmap returns an equal value only as far as these two
        // ModelMapper calls undo each other.
        return ModelMapper.toQuameZaState(type);
    }

    public QuameZa toQuameZa(QuameZaState type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ModelMapper.fromQuameZaEntity(type);
    }
}
