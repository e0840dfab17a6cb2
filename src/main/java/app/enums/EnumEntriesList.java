/*
 * Read-only list over an enum constant array. Lookups index the array by the element's ordinal and
 * check identity there, so they assume each constant sits at its own ordinal, as in a
 * getEnumConstants array. Serialization swaps in an EnumEntriesSerialized proxy.
 */
package app.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return contains((Enum)element);
    }

    // An entry is contained only if it sits at its own ordinal
    public boolean contains(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull yields null past the array end, e.g. ordinal 5 in a three-entry array, so this
        // returns false rather than throwing.
        return (Enum)ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
    }

    @Override
    public Enum get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // e.g. entries [A, B, C]: B has ordinal 1 and entries[1] is B, so the result is 1; an
        // unrelated constant with ordinal 1 fails the identity check and gives -1.
        if ((Enum)ArraysKt.getOrNull(this.entries, ordinal) != element) {
            ordinal = -1;
        }
        return ordinal;
    }

    public int lastIndexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Only the ordinal slot is checked, so the last index equals the first.
        return indexOf(element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOf((Enum)element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((Enum)element);
    }
}
