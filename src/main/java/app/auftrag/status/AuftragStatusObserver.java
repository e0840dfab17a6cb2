/*
 * Turns WorkManager updates into AuftragStatus callbacks. Each update list is reduced to its first
 * WorkInfo, whose state is mapped to a status. The mapping reads progress or output data keys
 * written by the worker. The listener then gets that status together with the work id as a string.
 * lastState remembers the last state that produced a callback, and the success and failure
 * branches use it as a gate.
 */
package app.auftrag.status;

import androidx.lifecycle.Observer;
import androidx.work.Data;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.work.WorkInfo;

import java.util.List;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AuftragStatusObserver implements Observer {

    private final Function2<? super AuftragStatus, ? super String, kotlin.Unit> listener;

    /**
     * Null until a state has been passed to the listener; states that are only logged leave it
     * unchanged.
     */
    private WorkInfo.State lastState;

    public AuftragStatusObserver(Function2<? super AuftragStatus, ? super String, kotlin.Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast to List<WorkInfo> without a check; any other element type fails when
        // it is read.
        onWorkInfos((List<WorkInfo>) value);
    }

    public void onWorkInfos(List<WorkInfo> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty list yields null, and the update is ignored.
        WorkInfo workInfo = (WorkInfo) CollectionsKt.firstOrNull(value);
        if (workInfo != null) {
            AuftragStatus status;
            // Succeeded and failed are only reported once an earlier state has been seen.
            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                status = mapRunning(workInfo);
            } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED && this.lastState != null) {
                status = mapSucceeded(workInfo);
            } else if (workInfo.getState() != WorkInfo.State.FAILED || this.lastState == null) {
                if (workInfo.getState() != WorkInfo.State.CANCELLED) {
                    AppLogger.Forest.log("Other state: %s (previous: %s)", workInfo.getState(), this.lastState);
                    return;
                }
                // Cancellation is reported even when no earlier state was seen.
                status = AuftragStatus.Cancelled.instance;
            } else {
                status = mapFailed(workInfo);
            }
            // Updated only after a status was chosen, just before the listener call.
            this.lastState = workInfo.getState();
            Function2<? super AuftragStatus, ? super String, kotlin.Unit> composeContentFunction = this.listener;
            String uuid = workInfo.getId().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            composeContentFunction.invoke(status, uuid);
        }
    }

    private final AuftragStatus.Running mapRunning(WorkInfo workInfo) {
        // The defaults make a worker that has not yet published progress show as Running(true, 0).
        boolean loadingOverview = workInfo.getProgress().getBoolean("LOADING_OVERVIEW", true);
        return new AuftragStatus.Running(loadingOverview, workInfo.getProgress().getInt("PROGRESS_IN_PERCENT", 0));
    }

    private final AuftragStatus.Success mapSucceeded(WorkInfo workInfo) {
        List<String> list;
        Data outputData = workInfo.getOutputData();
        boolean encounteredSyncError = outputData.getBoolean("ENCOUNTERED_SYNC_ERROR", false);
        boolean encounteredNetworkError = outputData.getBoolean("ENCOUNTERED_NETWORK_ERROR", false);
        String[] array = outputData.getStringArray("KEY_FAILED_AUFTRAEGE");
        // A missing string array gives an empty list, so Success never gets null.
        if (array == null || (list = ArraysKt.toList(array)) == null) {
            list = CollectionsKt.emptyList();
        }
        return new AuftragStatus.Success(encounteredSyncError, encounteredNetworkError, list, outputData.getBoolean("NVS_ABOS", false));
    }

    private final AuftragStatus mapFailed(WorkInfo workInfo) {
        Data outputData = workInfo.getOutputData();
        // The unauthorized flag wins over the no-internet flag. With neither flag set the result
        // is UnknownError.
        return outputData.getBoolean("USER_UNAUTHORIZED", false)
                ? AuftragStatus.UserUnauthorized.instance
                : outputData.getBoolean("NO_INTERNET", false)
                ? AuftragStatus.NoInternet.instance
                : AuftragStatus.UnknownError.instance;
    }
}
