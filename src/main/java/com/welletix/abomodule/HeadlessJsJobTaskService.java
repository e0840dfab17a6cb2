package com.welletix.abomodule;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;
import com.facebook.react.jstasks.HeadlessJsTaskContext;
import com.facebook.react.jstasks.HeadlessJsTaskEventListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A {@link JobIntentService} that runs a React Native headless JS task for each work intent: the
 * subclass names the task through {@link #getTaskConfig(Intent)} and the host whose React context
 * runs it through {@link #getReactNativeHost()}. The work of an intent ends when its task has
 * finished (or its timeout has run out), so the job keeps the process alive meanwhile.
 */
public abstract class HeadlessJsJobTaskService extends JobIntentService {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected abstract ReactNativeHost getReactNativeHost();

    /**
     * The task to run for this intent, or null to run none.
     */
    @Nullable
    protected abstract HeadlessJsTaskConfig getTaskConfig(Intent intent);

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final HeadlessJsTaskConfig taskConfig = getTaskConfig(intent);
        if (taskConfig == null) {
            return;
        }
        final CountDownLatch finished = new CountDownLatch(1);
        // React contexts and headless tasks are driven from the main thread.
        mainHandler.post(() -> startTask(taskConfig, finished));
        try {
            if (taskConfig.getTimeout() > 0) {
                finished.await(taskConfig.getTimeout(), TimeUnit.MILLISECONDS);
            } else {
                finished.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void startTask(final HeadlessJsTaskConfig taskConfig, final CountDownLatch finished) {
        final ReactInstanceManager reactInstanceManager = getReactNativeHost().getReactInstanceManager();
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        if (reactContext != null) {
            invokeStartTask(reactContext, taskConfig, finished);
            return;
        }
        // The first task creates the React context; it starts once the context is initialised.
        reactInstanceManager.addReactInstanceEventListener(new ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext context) {
                reactInstanceManager.removeReactInstanceEventListener(this);
                invokeStartTask(context, taskConfig, finished);
            }
        });
        if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
            reactInstanceManager.createReactContextInBackground();
        }
    }

    private void invokeStartTask(ReactContext reactContext, HeadlessJsTaskConfig taskConfig, final CountDownLatch finished) {
        final HeadlessJsTaskContext headlessJsTaskContext = HeadlessJsTaskContext.getInstance(reactContext);
        final int[] taskId = {-1};
        HeadlessJsTaskEventListener listener = new HeadlessJsTaskEventListener() {
            @Override
            public void onHeadlessJsTaskStart(int id) {
            }

            @Override
            public void onHeadlessJsTaskFinish(int id) {
                if (id == taskId[0]) {
                    headlessJsTaskContext.removeTaskEventListener(this);
                    finished.countDown();
                }
            }
        };
        headlessJsTaskContext.addTaskEventListener(listener);
        taskId[0] = headlessJsTaskContext.startTask(taskConfig);
        if (!headlessJsTaskContext.isTaskRunning(taskId[0])) {
            headlessJsTaskContext.removeTaskEventListener(listener);
            finished.countDown();
        }
    }
}
