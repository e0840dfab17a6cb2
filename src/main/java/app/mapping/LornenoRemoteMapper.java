package app.mapping;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;

import app.buchung2.LornenoBaseState;
import app.mapping3.ModelMapper;
import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between Lorneno and its compact overview state; the compact form may hold fewer
 * fields than the detailed mapper's form.
 */
public final class LornenoRemoteMapper implements Converter {

    @Override
    public Object map(Object value) {
        return toRemote((Lorneno) value);
    }

    @Override
    public Object unmap(Object value) {
        return toLorneno((LornenoBaseState) value);
    }

    public LornenoBaseState toRemote(Lorneno type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ModelMapper.toLornenoOverview(type);
    }

    public Lorneno toLorneno(LornenoBaseState type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ModelMapper.toLornenoFromCompact(type);
    }
}
