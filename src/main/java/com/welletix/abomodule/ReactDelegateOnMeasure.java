/*
 * Extends ReactDelegate so that its root view adjusts the sizes it passes to layout. Width is
 * capped at the previous measured width. Height keeps the smaller of the old and new values,
 * unless a dp threshold was given and the change reaches it, in which case the new height is used.
 * The four-argument constructor disables the threshold; the five-argument one enables it.
 */
package com.welletix.abomodule;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;

/**
 * This is a modified version of {@link ReactDelegate} to deliver more concrete width and height values to js
 */
public class ReactDelegateOnMeasure extends ReactDelegate {
    private final Activity activityM;
    private boolean ignoreDeviation;
    private int maxDeviation;

    ReactDelegateOnMeasure(Activity activity, ReactNativeHost reactNativeHost, String mainComponentName, @Nullable Bundle launchOptions, int maxDeviation) {
        // The chained constructor sets ignoreDeviation to true, so the flag must be cleared after
        // this call.
        this(activity, reactNativeHost, mainComponentName, launchOptions);
        this.maxDeviation = maxDeviation;
        this.ignoreDeviation = false;
    }

    ReactDelegateOnMeasure(Activity activity, ReactNativeHost reactNativeHost, String mainComponentName, @Nullable Bundle launchOptions) {
        super(activity, reactNativeHost, mainComponentName, launchOptions);
        this.activityM = activity;
        this.ignoreDeviation = true;
    }

    @Override
    protected ReactRootView createRootView() {
        return new ReactRootView(this.activityM) {

            // These start at Integer.MAX_VALUE so that min does not clamp the first measure.
            private int lastWitdh = Integer.MAX_VALUE, lastHeight = Integer.MAX_VALUE;

            private int maxDeviationInPixel = -1;

            @SuppressWarnings("SameParameterValue")
            private int getPixel() {
                if (maxDeviationInPixel == -1) {
                    final Resources resources = getResources();
                    // Converts maxDeviation from dp to pixels once, caches it and adds 1; e.g. 10
                    // dp at density 2.0 gives 20 + 1 = 21, so a height change of 21 px or more
                    // passes through.
                    maxDeviationInPixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ReactDelegateOnMeasure.this.maxDeviation, resources.getDisplayMetrics())) + 1;
                }

                return maxDeviationInPixel;
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int widthMeasure = MeasureSpec.getSize(widthMeasureSpec);
                final int resultWidth = Math.min(widthMeasure, this.lastWitdh);

                int heightMeasure = MeasureSpec.getSize(heightMeasureSpec);
                final int resultHeight;
                if (ReactDelegateOnMeasure.this.ignoreDeviation) {
                    resultHeight = Math.min(heightMeasure, this.lastHeight);
                } else {
                    // A change at or above the threshold is taken unclamped, which lets the view
                    // grow; a smaller change keeps the lower height.
                    if (Math.abs(this.lastHeight - heightMeasure) >= getPixel()) {
                        resultHeight = heightMeasure;
                    } else {
                        resultHeight = Math.min(heightMeasure, this.lastHeight);
                    }
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(resultWidth, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(resultHeight, MeasureSpec.getMode(heightMeasureSpec)));

                // The raw spec sizes are stored, not the clamped ones, so the next measure is
                // compared against what the parent offered.
                this.lastWitdh = widthMeasure;
                this.lastHeight = heightMeasure;
            }
        };
    }
}
