package ui.compose.facade;

import androidx.compose.foundation.layout.ColumnScope;

/** Compose's ColumnScope instance (internal to Kotlin callers), for compiled Compose code in Kotlin. */
public final class ColumnScopeInstance {
    public static final ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    private ColumnScopeInstance() {
    }
}
