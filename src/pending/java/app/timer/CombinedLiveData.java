package app.timer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import lz.l_2;
import lz.p;

import mz.k_2;
import mz.q_2;

import zy.c_2;
import zy.x_2;

public final class CombinedLiveData extends MediatorLiveData {

	// Keep value of source a
	private Object valueA;
	// keep value of source b
	private Object valueB;
	private final p combiner;

	public CombinedLiveData(LiveData source1, LiveData source2, p combiner) {
		q_2.h(source1, "source1");
		q_2.h(source2, "source2");
		q_2.h(combiner, "combine");

		this.combiner = combiner;

		// The first source writes valueA and the second writes valueB; both are combined in the
		// order (a, b).
		l_2 combine = new l_2() {

			public final void update(final Object it) {
				valueA = it;
				// Each source update recombines with the other source's last value, which is null
				// until that source has emitted.
				o(combiner.invoke(valueA, valueB));
			}

			@Override
			public Object invoke(final Object value) {
				this.update(value);
				return x_2.a;
			}
		};
		// Uses super because this class's own addSource always throws.
		super.addSource(source1, new CombinedLiveData.SourceObserver(combine));
		combine = (l_2) (new l_2() {

			public final void update(final Object it) {
				valueB = it;
				o(combiner.invoke(valueA, valueB));
			}

			@Override
			public Object invoke(final Object value) {
				this.update(value);
				return x_2.a;
			}
		});
		super.addSource(source2, new CombinedLiveData.SourceObserver(combine));
	}

	// Sources are fixed when the object is built.
	@Override
	public void addSource(LiveData source, Observer onChanged) {
		q_2.h(source, "source");
		q_2.h(onChanged, "onChanged");
		throw new UnsupportedOperationException();
	}

	private static final class SourceObserver implements Observer, k_2 {

		private final l_2 function;

		SourceObserver(l_2 function) {
			q_2.h(function, "function");
			this.function = function;
		}

		@Override
		public final void onChanged(final Object value) {
			this.function.invoke(value);
		}

		@Override
		public final c_2 b() {
			return this.function;
		}

		@Override
		public final boolean equals(final Object other) {
			boolean result;
			if (other instanceof Observer && other instanceof k_2) {
				result = q_2.c(this.b(), ((k_2) other).b());
			} else {
				result = false;
			}

			return result;
		}

		@Override
		public final int hashCode() {
			return this.b().hashCode();
		}
	}
}
