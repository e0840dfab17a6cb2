/*
 * Launches coroutines on a PresenterScope and tracks them by name in its job map. launchJob starts
 * a coroutine named after the job and records it, replacing any earlier entry. launchUniqueJob
 * checks that entry first and launches only when it is absent or inactive. createPresenterScope
 * builds the scope on the provider's main context under a SupervisorJob, and getCoroutineJob
 * returns that context's job.
 */
package app.support2;

import app.timing.ContextProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class PresenterScopeKt {
    /**
     * Returns null when no job was ever recorded under that name.
     */
    public static final Job getJob(PresenterScope presenterScope, String jobName) {
        Intrinsics.checkNotNullParameter(presenterScope, "<this>");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        return presenterScope.getJobs().get(jobName);
    }

    /**
     * A missing, completed or cancelled job counts as inactive.
     */
    public static final boolean isJobActive(Job job) {
        return job != null && job.isActive();
    }

    /**
     * Bit 2 of i selects an empty context and bit 4 selects the default start mode; obj is not
     * read.
     */
    public static Job launchJob$default(PresenterScope presenterScope, String jobName, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        if ((i & 2) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 4) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return launchJob(presenterScope, jobName, coroutineContext, coroutineStart, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) block);
    }

    public static final Job launchJob(PresenterScope presenterScope, String jobName, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(presenterScope, "<this>");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(block, "block");
        // The coroutine is a child of the scope's job and carries jobName as its coroutine name.
        Job jobLaunch = BuildersKt.launch(presenterScope, context.plus(new CoroutineName(jobName)), start, block);
        // An earlier job with the same name is replaced in the map but not cancelled, so it keeps
        // running untracked.
        presenterScope.getJobs().put(jobName, jobLaunch);
        return jobLaunch;
    }

    /**
     * Same defaults as launchJob$default.
     */
    public static Job launchUniqueJob$default(PresenterScope presenterScope, String jobName, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        if ((i & 2) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 4) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return launchUniqueJob(presenterScope, jobName, coroutineContext, coroutineStart, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) block);
    }

    public static final Job launchUniqueJob(PresenterScope presenterScope, String jobName, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(presenterScope, "<this>");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(block, "block");
        // Example: a first call with "load" launches; a second call while it runs logs and returns
        // null; once it finishes, the next call launches again and replaces the entry.
        if (!isJobActive(getJob(presenterScope, jobName))) {
            // The name is added here and again in launchJob; the second CoroutineName replaces the
            // first because both share a key.
            return launchJob(presenterScope, jobName, context.plus(new CoroutineName(jobName)), start, block);
        }
        timber.log.Timber.Forest.d("Didn't launch unique Job$" + jobName + " because it already exist's in PresenterScope");
        return null;
    }

    public static final CoroutineScope createScope(ContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "<this>");
        // SupervisorJob(null) has no parent, so this scope lives until its own job is cancelled.
        return CoroutineScopeKt.CoroutineScope(contextProvider.getMainContext().plus(SupervisorKt.SupervisorJob(null)));
    }

    public static final PresenterScope createPresenterScope(ContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "<this>");
        return new PresenterScopeImpl(contextProvider);
    }

    public static final Job getCoroutineJob(PresenterScope presenterScope) {
        Intrinsics.checkNotNullParameter(presenterScope, "<this>");
        // For scopes from createPresenterScope this is the SupervisorJob; cancelling it cancels
        // every job launched through them.
        return (Job) presenterScope.getCoroutineContext().get((CoroutineContext.Key<?>) Job.Key);
    }
}
