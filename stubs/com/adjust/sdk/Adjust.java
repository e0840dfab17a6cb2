// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry here
// serves. Only the members the app calls; see AdjustInstance for what it does.
package com.adjust.sdk;

public final class Adjust {
    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();

    private Adjust() {
    }

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
