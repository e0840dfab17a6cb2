/*
 * Immutable group of three WiederholendeReiseIconUndTextUiModel items, for wochentage, uhrzeit and
 * letzerReiseTag, of which only the last may be null. equals, hashCode and toString cover the
 * three in that order.
 */
package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WiederholendeReiseEinstellungDetailsUiModel {

    private final WiederholendeReiseIconUndTextUiModel wochentageItemUiModel;

    private final WiederholendeReiseIconUndTextUiModel uhrzeitItemUiModel;

    /**
     * The only optional item; a null here contributes 0 to hashCode and matches only another null
     * in equals.
     */
    private final WiederholendeReiseIconUndTextUiModel letzerReiseTagItemUiModel;


    /**
     * Throws on a null wochentage or uhrzeit item before assigning any field;
     * letzerReiseTagItemUiModel is stored as passed, null included.
     */
    public WiederholendeReiseEinstellungDetailsUiModel(WiederholendeReiseIconUndTextUiModel wochentageItemUiModel, WiederholendeReiseIconUndTextUiModel uhrzeitItemUiModel, WiederholendeReiseIconUndTextUiModel letzerReiseTagItemUiModel) {
        Intrinsics.checkNotNullParameter(wochentageItemUiModel, "wochentageItemUiModel");
        Intrinsics.checkNotNullParameter(uhrzeitItemUiModel, "uhrzeitItemUiModel");
        this.wochentageItemUiModel = wochentageItemUiModel;
        this.uhrzeitItemUiModel = uhrzeitItemUiModel;
        this.letzerReiseTagItemUiModel = letzerReiseTagItemUiModel;
    }

    /**
     * The getters drop the UiModel suffix of the field names, while toString prints the full field
     * names.
     */
    public final WiederholendeReiseIconUndTextUiModel getWochentageItem() {
        return this.wochentageItemUiModel;
    }

    public final WiederholendeReiseIconUndTextUiModel getUhrzeitItem() {
        return this.uhrzeitItemUiModel;
    }

    public final WiederholendeReiseIconUndTextUiModel getLetzerReiseTagItem() {
        return this.letzerReiseTagItemUiModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WiederholendeReiseEinstellungDetailsUiModel)) return false;
        WiederholendeReiseEinstellungDetailsUiModel it = (WiederholendeReiseEinstellungDetailsUiModel) o;
        if (!Intrinsics.areEqual(this.wochentageItemUiModel, it.wochentageItemUiModel)) return false;
        if (!Intrinsics.areEqual(this.uhrzeitItemUiModel, it.uhrzeitItemUiModel)) return false;
        if (!Intrinsics.areEqual(this.letzerReiseTagItemUiModel, it.letzerReiseTagItemUiModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is (wochentage*31 + uhrzeit)*31 plus letzerReiseTag or 0, so swapping the
        // wochentage and uhrzeit items normally changes the hash, matching equals, which compares
        // them by position.
        int iResult = this.wochentageItemUiModel.hashCode();

        iResult = iResult * 31 + this.uhrzeitItemUiModel.hashCode();

        WiederholendeReiseIconUndTextUiModel secondArgument = this.letzerReiseTagItemUiModel;
        int secondHash = (secondArgument == null ? 0 : secondArgument.hashCode());

        return iResult * 31 + secondHash;
    }

    @Override
    public String toString() {
        return "WiederholendeReiseEinstellungDetailsUiModel(wochentageItemUiModel=" + this.wochentageItemUiModel + ", uhrzeitItemUiModel=" + this.uhrzeitItemUiModel + ", letzerReiseTagItemUiModel=" + this.letzerReiseTagItemUiModel + ")";
    }
}
