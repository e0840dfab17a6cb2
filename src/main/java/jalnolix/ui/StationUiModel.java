/*
 * Immutable row data for a station list entry: a quick selection letter, an icon, a name, an
 * optional relevanteStaedte text and a code. Every field but relevanteStaedte must be non-null,
 * and both the constructor and copy enforce this. copyWithDefaults fills chosen arguments from an
 * existing instance through a bit mask, then builds the new value through copy.
 */
package jalnolix.ui;

import app.ui.model2.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class StationUiModel {
    private final String quickSelectionLetter;
    private final ImageSource icon;
    private final String name;
    private final String relevanteStaedte;
    private final String code;

    public StationUiModel(String quickSelectionLetter,
                          ImageSource icon,
                          String name,
                          String relevanteStaedte,
                          String code) {
        Intrinsics.checkNotNullParameter(quickSelectionLetter, "quickselectionletter");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");

        this.quickSelectionLetter = quickSelectionLetter;
        this.icon = icon;
        this.name = name;
        // relevanteStaedte is the only field allowed to be null, and equals and hashCode both
        // handle that case.
        this.relevanteStaedte = relevanteStaedte;
        this.code = code;
    }

    /**
     * Each set mask bit replaces the matching argument with the station's own value: 1 quick
     * selection letter, 2 icon, 4 name, 8 relevanteStaedte, 16 code. For mask 5 (1 + 4), the
     * letter and name come from station while icon, relevanteStaedte and code come from the
     * arguments. Mask 0 uses every argument and mask 31 copies all five fields.
     */
    public static StationUiModel copyWithDefaults(StationUiModel station, String quickselectionletter, ImageSource icon, String name, String relevanteStaedte, String code, int mask, Object marker) {
        if ((mask & 1) != 0) {
            quickselectionletter = station.quickSelectionLetter;
        }
        if ((mask & 2) != 0) {
            icon = station.icon;
        }
        if ((mask & 4) != 0) {
            name = station.name;
        }
        if ((mask & 8) != 0) {
            relevanteStaedte = station.relevanteStaedte;
        }
        if ((mask & 16) != 0) {
            code = station.code;
        }

        // Arguments whose bit is clear still pass through copy's null checks, so a null for a
        // required field fails here.
        return station.copy(quickselectionletter, icon, name, relevanteStaedte, code);
    }

    public final StationUiModel copy(String quickselectionletter,
                                     ImageSource icon,
                                     String name,
                                     String relevanteStaedte,
                                     String code) {
        Intrinsics.checkNotNullParameter(quickselectionletter, "quickselectionletter");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");

        // Returns a new instance and leaves this one unchanged.
        return new StationUiModel(quickselectionletter, icon, name, relevanteStaedte, code);
    }

    public final String getCode() {
        return code;
    }

    public final ImageSource getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    public final String getQuickSelectionLetter() {
        return quickSelectionLetter;
    }

    public final String getRelevanteStaedte() {
        return relevanteStaedte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StationUiModel)) return false;

        StationUiModel that = (StationUiModel) other;

        if (!Intrinsics.areEqual(quickSelectionLetter, that.quickSelectionLetter)) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(relevanteStaedte, that.relevanteStaedte)) return false;
        if (!Intrinsics.areEqual(code, that.code)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = quickSelectionLetter.hashCode();
        result = result * 31 + icon.hashCode();
        result = result * 31 + name.hashCode();
        // A null relevanteStaedte adds 0. The other fields are non-null and hashed directly.
        result = result * 31 + (relevanteStaedte == null ? 0 : relevanteStaedte.hashCode());
        result = result * 31 + code.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VerbundseiteUiModel("
                + "quickselectionletter=" + quickSelectionLetter
                + ", icon=" + icon
                + ", name=" + name
                + ", relevanteStaedte=" + relevanteStaedte
                + ", code=" + code
                + ")";
    }

    public static final int $stable = 0;
}
