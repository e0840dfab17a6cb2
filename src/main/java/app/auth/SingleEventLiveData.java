/*
 * LiveData for one-off events: setValue and postValue set a pending flag, and observers receive
 * values only while that flag is set. Nothing in this class clears the flag on delivery; it stays
 * set until clearPending is called. Values that arrive while it is clear are dropped, for example
 * a value replayed to an observer that registers after clearPending.
 */
package app.auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    /**
     * Atomic because postValue can be called from a background thread while the main thread reads
     * the flag.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private final void markPending() {
        this.pending.set(true);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Only logs; the extra observer is still registered.
        if (hasActiveObservers()) {
            Timber.Forest.w("Multiple observers registered but only one will be notified of changes.");
        }
        // forwards changes only while a value is pending
        final class ForwardingFunction extends Lambda implements Function1 {
            ForwardingFunction() {
                super(1);
            }

            @SuppressWarnings("unchecked")
            public final void forward(Object value) {
                // The flag is read but not reset, so repeated dispatches deliver until
                // clearPending is called.
                if (SingleEventLiveData.this.pending.get()) {
                    observer.onChanged((T) value);
                }
            }

            @Override // Function1
            public Object invoke(Object value) {
                forward(value);
                return Unit.INSTANCE;
            }
        }
        final ForwardingFunction function1 = new ForwardingFunction();
        // The caller's observer is registered inside an ObserverWrapper around this function, not
        // directly.
        super.observe(owner, new ObserverWrapper(function1));
    }

    @Override
    public void setValue(T value) {
        // The flag is set before super.setValue so the synchronous dispatch already sees it.
        markPending();
        super.setValue(value);
    }

    public final void clearPending() {
        this.pending.set(false);
    }

    @Override
    public void postValue(T value) {
        // The flag is set at once, while delivery happens later on the main thread.
        markPending();
        super.postValue(value);
    }
}
