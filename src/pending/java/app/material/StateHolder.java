/*
 * Owns a mutex and a snapshot mutable state, both created in the constructor and never reassigned;
 * resolve reads the current state value and passes it through a cast check.
 */
package app.material;

import androidx.appcompat.app.CastChecks;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotState;

import sync.Mutex;
import sync.MutexFactory;

public final class StateHolder {
    private final Mutex mutex;
    private final MutableState state;

    public StateHolder() {
        Mutex mutex = MutexFactory.create(false, 1, null);
        this.mutex = mutex;
        MutableState mutableStateOf;
        mutableStateOf = SnapshotState.mutableStateOf(null, null, 2, null);
        this.state = mutableStateOf;
    }

    public final StateData resolve() {
        // The stored value is only checked; null is always returned.
        CastChecks.check(state.getValue());
        return null;
    }
}
