// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: a map handed over to JS.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface WritableMap {
    HashMap<String, Object> toHashMap();
}
