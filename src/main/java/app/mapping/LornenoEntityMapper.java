/*
 * Implements the generic Converter for Lorneno: map casts its argument to Lorneno and turns it
 * into a LornenoState, and unmap casts back and rebuilds the Lorneno. Both directions delegate to
 * ModelMapper.
 */
package app.mapping;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;

import app.buchung2.LornenoState;
import app.mapping3.ModelMapper;
import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between the domain Lorneno and its detailed stored state; map and unmap
 * must stay inverse.
 */
public final class LornenoEntityMapper implements Converter {

    @Override
    public Object map(Object value) {
        // A value of another type fails this cast with ClassCastException.
        return toEntity((Lorneno) value);
    }

    @Override
    public Object unmap(Object value) {
        return toLorneno((LornenoState) value);
    }

    public LornenoState toEntity(Lorneno type) {
        // Rejects null before ModelMapper receives it.
        Intrinsics.checkNotNullParameter(type, "type");
        return ModelMapper.toLornenoDetailsEntity(type);
    }

    public Lorneno toLorneno(LornenoState type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ModelMapper.toLornenoFromDetails(type);
    }
}
