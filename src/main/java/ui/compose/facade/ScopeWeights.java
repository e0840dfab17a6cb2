package ui.compose.facade;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeBridge;

/**
 * The `weight$default` of Compose's ColumnScope and RowScope, which compiled Compose code names in full
 * (`androidx.compose.foundation.layout.ColumnScope.weight$default(...)`): the leaves `ColumnScope`/`RowScope` of
 * {@link Androidx} are typed as this class.
 */
public final class ScopeWeights {
    private ScopeWeights() {
    }

    public static Modifier weight$default(ColumnScope scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return ComposeBridge.weight(scope, modifier, weight, fill, mask, marker);
    }

    public static Modifier weight$default(RowScope scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return ComposeBridge.weight(scope, modifier, weight, fill, mask, marker);
    }
}
