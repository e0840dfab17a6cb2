/*
 * Immutable single-flag value telling whether a save button is enabled; two instances are equal
 * exactly when their flags match.
 */
package ticket;

public final class SaveButtonUiModel {
    private final boolean enabled;

    public SaveButtonUiModel(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveButtonUiModel)) {
            return false;
        }
        SaveButtonUiModel that = (SaveButtonUiModel) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1231 for enabled and 1237 for disabled, the values of Boolean.hashCode, so only
        // these two hash values ever occur.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "SaveButtonUiModel(enabled=" + this.enabled + ")";
    }
}
