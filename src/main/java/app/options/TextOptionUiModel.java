/*
 * Option entry pairing an OptionType and a display name with a text value. All three fields are
 * required to be non-null, and all three take part in equality, hashing and the text form, so two
 * entries differing only in value are unequal.
 */
package app.options;

import app.searchoptions.OptionType;
import kotlin.jvm.internal.Intrinsics;

public final class TextOptionUiModel implements OptionUiModel {
    private final OptionType option;
    private final String name;
    /**
     * Not final, yet no method in this class reassigns it, so it keeps the constructor's value.
     */
    private String value;

    public TextOptionUiModel(OptionType option, String name, String value) {
        // Each argument is checked before any field is set, so a null in any position throws
        // before the object is filled.
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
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

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextOptionUiModel)) {
            return false;
        }
        TextOptionUiModel textOptionUiModel = (TextOptionUiModel)other;
        // The option field is compared with != (reference comparison), and then name and value are
        // compared through Intrinsics.areEqual.
        if (option != textOptionUiModel.option) {
            return false;
        }
        if (!Intrinsics.areEqual(name, textOptionUiModel.name)) {
            return false;
        }
        // Reached only when option and name already match, so value decides the result.
        return Intrinsics.areEqual(value, textOptionUiModel.value);
    }

    @Override
    public int hashCode() {
        // Folds option, name and value in that order with multiplier 31, matching the three fields
        // equals compares.
        return (31 * this.option.hashCode() + this.name.hashCode()) * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TextOptionUiModel(option=" + this.option + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
