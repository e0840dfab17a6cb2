/*
 * Backs a PresenterScope with its own name-to-job map and a coroutine scope built from a
 * ContextProvider.
 */
package app.support2;

import app.timing.ContextProvider;

import java.util.HashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class PresenterScopeImpl implements PresenterScope, CoroutineScope {

    /**
     * Filled by PresenterScopeKt.launchJob, which stores each launched job under its name.
     */
    private final HashMap<String, Job> jobs = new HashMap<>();
    private final CoroutineScope scope;

    public PresenterScopeImpl(ContextProvider coroutineContextProvider) {
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        this.scope = PresenterScopeKt.createScope(coroutineContextProvider);
    }

    @Override // app.support2.PresenterScope
    public HashMap<String, Job> getJobs() {
        return this.jobs;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Main context plus a SupervisorJob, so a failing child does not cancel its siblings.
        return this.scope.getCoroutineContext();
    }
}
