/*
 * Serialization proxy for enum entry lists: it keeps only the enum class and, when read back,
 * rebuilds the list from that class's constants.
 */
package app.enums;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerialized implements Serializable {

    private final Class enumClass;
    private static final Marker marker = new Marker(null);

    public EnumEntriesSerialized(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class cls = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(cls);
        this.enumClass = cls;
    }

    private final Object readResolve() {
        // getEnumConstants lists constants in declaration order, so each sits at its ordinal as
        // EnumEntriesList lookups require.
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[])enumConstants);
    }

    private static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
