package app.di;

import android.content.Context;

import he.e_2;
import he.f_2;

public abstract class ContextProvider implements f_2 {

    /**
     * Returns the held context as stored, not the application derived from it.
     */
    public static Context provideContext(ContextHolder contextHolder) {
        return e_2.c(contextHolder.getContext());
    }
}
