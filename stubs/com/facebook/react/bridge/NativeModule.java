// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: a native module exposed to JS.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
