package ui.compose.facade;

import androidx.compose.foundation.layout.RowScope;

/** Compose's RowScope instance (internal to Kotlin callers), for compiled Compose code in Kotlin. */
public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowScopeInstance() {
    }
}
