/*
 * A list item that carries only a StatusIndicator. Two instances are equal exactly when they hold
 * the same constant.
 */
package app.tortatra.profile;

import androidx.annotation.NonNull;

public final class SynoLiaEmptyStateUiModel extends SynoLiaState {

    private final StatusIndicator indicator;

    public SynoLiaEmptyStateUiModel(@NonNull StatusIndicator indicator) {
        super(null);
        this.indicator = indicator;
    }

    public StatusIndicator getIndicator() {
        return indicator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matching on this class alone keeps an empty-state item from equalling a refresh item
        // with the same indicator.
        if (!(o instanceof SynoLiaEmptyStateUiModel)) {
            return false;
        }
        SynoLiaEmptyStateUiModel other = (SynoLiaEmptyStateUiModel) o;
        return indicator == other.indicator;
    }

    @Override
    public int hashCode() {
        return indicator.hashCode();
    }

    @Override
    public String toString() {
        return "SynoLiaEmptyStateUiModel(indicator=" + indicator + ")";
    }
}
