package app.di3;

import android.content.Context;

import he.e_2;
import he.f_2;
import lz.a_2;

/**
 * Returns the a_2 instance built by AppModule from the Context.
 */
public abstract class ContextFunctionProvider implements f_2 {
    public static a_2 provideContextFunction(AppModule instance, Context context) {
        return (a_2) e_2.c(instance.provideContextFunction(context));
    }
}
