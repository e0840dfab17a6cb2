/*
 * Immutable value for one entry in a filter list: an id, display text and a selected flag. copy
 * produces a changed instance, for example with selection toggled, and equality covers all three
 * fields.
 */
package app.katalog;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogFilterItem
{

    private final String id;

    private final String text;

    private final boolean selected;

    public KatalogFilterItem(String id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    /**
     * Fills each argument whose mask bit is set from the existing item: bit 1 is id, bit 2 is
     * text, bit 4 is selected. For example, mask 6 keeps the given id and takes text and selected
     * from the original. The marker is not read.
     */
    public static KatalogFilterItem copy$default(KatalogFilterItem katalogFilterItem, String id, String text, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = katalogFilterItem.id;
        }
        if ((mask & 2) != 0) {
            text = katalogFilterItem.text;
        }
        if ((mask & 4) != 0) {
            selected = katalogFilterItem.selected;
        }
        return katalogFilterItem.copy(id, text, selected);
    }

    public final KatalogFilterItem copy(String id, String text, boolean selected) {
        return new KatalogFilterItem(id, text, selected);
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KatalogFilterItem)) {
            return false;
        }
        KatalogFilterItem katalogFilterItem = (KatalogFilterItem) obj;
        if (!Intrinsics.areEqual(this.id, katalogFilterItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, katalogFilterItem.text)) {
            return false;
        }
        if (this.selected != katalogFilterItem.selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three field hashes with the factor 31. A null id or text throws here even
        // though equals accepts nulls.
        return (((this.id.hashCode() * 31) + this.text.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    public String toString() {
        return "KatalogFilterItems(id=" + this.id + ", text=" + this.text + ", selected=" + this.selected + ")";
    }
}
