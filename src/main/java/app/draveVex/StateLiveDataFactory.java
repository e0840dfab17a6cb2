/*
 * Lazy initializer for DraveVexViewModel's navigation stream: a stateless singleton function that
 * returns a new SingleEventLiveData2 on each invoke.
 */
package app.draveVex;

import app.auth.SingleEventLiveData2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StateLiveDataFactory extends Lambda<SingleEventLiveData2> implements Function0<SingleEventLiveData2> {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    StateLiveDataFactory() {
        // Arity 0, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final SingleEventLiveData2 invoke() {
        return new SingleEventLiveData2();
    }
}
