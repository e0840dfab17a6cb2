/*
 * Merges two LiveData sources into one value. Each source's observer stores its newest value in
 * its own field, then sets this object's value to the combiner applied to both fields. A source
 * that has not yet emitted still holds null in its field, so the combiner must accept null for
 * either argument. The two sources are wired once in the constructor through the superclass, and
 * later addSource calls are refused.
 */
package app.timer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

public final class CombinedLiveData extends MediatorLiveData {

	// Keep value of source a
	private Object valueA;
	// keep value of source b
	private Object valueB;
	private final Function2 combiner;

	public CombinedLiveData(LiveData source1, LiveData source2, Function2 combiner) {
		Intrinsics.checkNotNullParameter(source1, "source1");
		Intrinsics.checkNotNullParameter(source2, "source2");
		Intrinsics.checkNotNullParameter(combiner, "combine");

		this.combiner = combiner;

		Function1 combine = new Function1() {

			public final void update(final Object it) {
				valueA = it;
				// Example: if source1 emits 3 before source2 has emitted, the combiner gets (3,
				// null); a later emission of 5 from source2 then gives (3, 5).
				setValue(combiner.invoke(valueA, valueB));
			}

			@Override
			public Object invoke(final Object value) {
				this.update(value);
				return Unit.INSTANCE;
			}
		};
		// super.addSource is required here because this class's own addSource throws.
		super.addSource(source1, new CombinedLiveData.SourceObserver(combine));
		combine = (Function1) (new Function1() {

			public final void update(final Object it) {
				valueB = it;
				setValue(combiner.invoke(valueA, valueB));
			}

			@Override
			public Object invoke(final Object value) {
				this.update(value);
				return Unit.INSTANCE;
			}
		});
		super.addSource(source2, new CombinedLiveData.SourceObserver(combine));
	}

	// Sources are fixed when the object is built.
	@Override
	public void addSource(LiveData source, Observer onChanged) {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(onChanged, "onChanged");
		throw new UnsupportedOperationException();
	}

	/**
	 * Adapts a Function1 to an Observer. equals and hashCode go by the wrapped function, so two
	 * adapters holding the same function compare equal.
	 */
	private static final class SourceObserver implements Observer, FunctionAdapter {

		private final Function1 function;

		SourceObserver(Function1 function) {
			Intrinsics.checkNotNullParameter(function, "function");
			this.function = function;
		}

		@Override
		public final void onChanged(final Object value) {
			this.function.invoke(value);
		}

		@Override
		public final Function getFunctionDelegate() {
			return this.function;
		}

		@Override
		public final boolean equals(final Object other) {
			boolean result;
			if (other instanceof Observer && other instanceof FunctionAdapter) {
				result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
			} else {
				result = false;
			}

			return result;
		}

		@Override
		public final int hashCode() {
			return this.getFunctionDelegate().hashCode();
		}
	}
}
