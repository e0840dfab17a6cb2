package app.di3;

import android.content.Context;

import he.e_2;
import he.f_2;

/**
 * The String supplied is the one built by AppModule.provideAppVersion.
 */
public abstract class StringProvider implements f_2 {
    public static String provideString(AppModule instance, Context context) {
        return (String) e_2.c(instance.provideAppVersion(context));
    }
}
