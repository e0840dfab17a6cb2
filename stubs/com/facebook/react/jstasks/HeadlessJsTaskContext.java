// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: the per-context registry of
// running headless tasks. There is no JS engine to run a task here, so a started task stays active until it is
// finished or its timeout (if any) runs out on the main thread.
package com.facebook.react.jstasks;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public class HeadlessJsTaskContext {
    private static final Map<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();

    private final Set<HeadlessJsTaskEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<Integer, HeadlessJsTaskConfig> activeTasks = new ConcurrentHashMap<>();
    private final AtomicInteger lastTaskId = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HeadlessJsTaskContext() {
    }

    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        HeadlessJsTaskContext instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new HeadlessJsTaskContext();
            INSTANCES.put(context, instance);
        }
        return instance;
    }

    public void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public void removeTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.remove(listener);
    }

    public boolean hasActiveTasks() {
        return !activeTasks.isEmpty();
    }

    public boolean isTaskRunning(int taskId) {
        return activeTasks.containsKey(taskId);
    }

    public int startTask(HeadlessJsTaskConfig taskConfig) {
        final int taskId = lastTaskId.incrementAndGet();
        activeTasks.put(taskId, taskConfig);
        for (HeadlessJsTaskEventListener listener : listeners) {
            listener.onHeadlessJsTaskStart(taskId);
        }
        if (taskConfig.getTimeout() > 0) {
            handler.postDelayed(() -> finishTask(taskId), taskConfig.getTimeout());
        }
        return taskId;
    }

    public void finishTask(int taskId) {
        if (activeTasks.remove(taskId) == null) {
            return;
        }
        for (HeadlessJsTaskEventListener listener : listeners) {
            listener.onHeadlessJsTaskFinish(taskId);
        }
    }
}
