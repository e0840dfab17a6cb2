// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: the React context built on the
// application context.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
