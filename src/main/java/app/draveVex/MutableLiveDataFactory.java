/*
 * Lazy initializer for DraveVexViewModel's models LiveData: a stateless singleton function whose
 * invoke creates a new, empty MutableLiveData on each call.
 */
package app.draveVex;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MutableLiveDataFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final MutableLiveDataFactory INSTANCE = new MutableLiveDataFactory();

    MutableLiveDataFactory() {
        // Arity 0, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }
}
