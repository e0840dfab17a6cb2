// Stand-in for the Adjust SDK's test options (com.adjust.sdk:adjust-android).
package com.adjust.sdk;

import android.content.Context;

public class AdjustTestOptions {
    public Context context;
    public Boolean teardown;
}
