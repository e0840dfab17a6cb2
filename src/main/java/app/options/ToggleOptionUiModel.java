/*
 * Option entry pairing an OptionType and a display name with a boolean value. All three fields
 * take part in equality, hashing and the text form, so the same option with opposite values gives
 * unequal entries.
 */
package app.options;

import app.searchoptions.OptionType;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleOptionUiModel implements OptionUiModel {
    private final OptionType option;
    private final String name;
    /**
     * Not final, but nothing in this class changes it after construction.
     */
    private boolean value;

    public ToggleOptionUiModel(OptionType option, String name, boolean value) {
        // Only option and name are checked, because a primitive boolean value cannot be null.
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(name, "name");
        this.option = option;
        this.name = name;
        this.value = value;
    }

    @Override
    public OptionType getOption() {
        return option;
    }

    public String getName() {
        return name;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleOptionUiModel)) {
            return false;
        }
        ToggleOptionUiModel toggleOptionUiModel = (ToggleOptionUiModel)other;
        // The option is compared by reference before the cheaper-to-skip string check on name.
        if (option != toggleOptionUiModel.option) {
            return false;
        }
        if (!Intrinsics.areEqual(name, toggleOptionUiModel.name)) {
            return false;
        }
        // The boolean is compared directly once option and name match.
        return value == toggleOptionUiModel.value;
    }

    @Override
    public int hashCode() {
        int optionHash = this.option.hashCode();
        int nameHash = this.name.hashCode();
        // Same 31-based fold as the text variant, with Boolean.hashCode standing in for the
        // value's hash, so equal entries hash alike.
        return (31 * optionHash + nameHash) * 31 + Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ToggleOptionUiModel(option=" + this.option + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
