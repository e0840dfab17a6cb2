/*
 * A list item holding one StatusIndicator, one of the SynoLiaState kinds that can fill the
 * SynoLiaUiModel items list.
 */
package app.tortatra.profile;

import androidx.annotation.NonNull;

public final class SynoLiaRefreshUiModel extends SynoLiaState {

    private final StatusIndicator indicator;

    public SynoLiaRefreshUiModel(@NonNull StatusIndicator indicator) {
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
        if (!(o instanceof SynoLiaRefreshUiModel)) {
            return false;
        }
        SynoLiaRefreshUiModel other = (SynoLiaRefreshUiModel) o;
        return indicator == other.indicator;
    }

    @Override
    public int hashCode() {
        // Enum constants hash by identity, so this value holds within one process but is not fixed
        // across runs.
        return indicator.hashCode();
    }

    @Override
    public String toString() {
        return "SynoLiaRefreshUiModel(indicator=" + indicator + ")";
    }
}
