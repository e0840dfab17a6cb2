/*
 * Checks the launch mode held by a SelectionState: default by equality with the singleton, kiosk
 * by type. A null mode gives false for both.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public abstract class LaunchModeKt {
    public static final boolean isDefaultMode(SelectionState selectionState) {
        return Intrinsics.areEqual(selectionState.getLaunchMode(), LaunchMode.Default.INSTANCE);
    }

    public static final boolean isKioskMode(SelectionState selectionState) {
        return selectionState.getLaunchMode() instanceof LaunchMode.Kiosk;
    }
}
