/*
 * Delivers each set or posted value at most once across all observers, for one-off events.
 * setValue and postValue raise a shared pending flag. Each observer is wrapped so that it receives
 * a value only if it atomically clears that flag. The first observer to get a value therefore
 * consumes it, and later re-deliveries, such as on re-subscription, are skipped. clearPending
 * drops a value that has not been delivered.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;

public final class SingleEventLiveData2<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        if (hasActiveObservers()) {
            AppLogger.INSTANCE.logMessage("Multiple observers registered but only one will be notified of changes.");
        }

        // passes a value on only while it is still pending
        final class NotifyOnce extends Lambda implements Function1 {
            NotifyOnce() {
                super(1);
            }

            @SuppressWarnings("unchecked")
            public final void deliver(Object value) {
                // Example: with two observers and setValue(x), the first to run flips pending from
                // true to false and gets x, while the second finds false and gets nothing.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
            }

            @Override
            public Object invoke(Object value) {
                deliver(value);
                return Unit.INSTANCE;
            }
        }
        NotifyOnce notifyOnce = new NotifyOnce();
        super.observe(owner, new ObserverAdapter((Function1)notifyOnce));
    }

    @Override
    public void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }

    /**
     * Drops a value that no observer has taken yet, so it is not delivered to the next observer.
     */
    public void clearPending() {
        this.pending.set(false);
    }

    @Override
    public void postValue(T value) {
        // The flag is raised immediately, before the posted value reaches the main thread, so
        // calling clearPending in between stops its delivery.
        this.pending.set(true);
        super.postValue(value);
    }
}
