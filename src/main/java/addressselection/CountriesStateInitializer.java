/*
 * Zero-argument function used as a lazy initializer: each invoke builds a new, empty
 * MutableLiveData, and the lazy holder keeps the first one it gets.
 */
package addressselection;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CountriesStateInitializer extends Lambda implements Function0 {

    public static final CountriesStateInitializer INSTANCE = new CountriesStateInitializer();

    CountriesStateInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }
}
