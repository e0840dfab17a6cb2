package app.di;

import android.app.Application;

import he.e_2;
import he.f_2;

public abstract class ApplicationProvider implements f_2 {

    /**
     * Static factory method; the application is resolved from the held context on each call.
     */
    public static Application provideApplication(ContextHolder contextHolder) {
        return e_2.c(contextHolder.getApplication());
    }
}
