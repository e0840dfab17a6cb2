// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: conversion of Android values into
// JS arguments. Here a bundle becomes a map of its values (nested bundles become nested maps).
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.HashMap;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap fromBundle(Bundle bundle) {
        final HashMap<String, Object> values = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                values.put(key, value instanceof Bundle ? fromBundle((Bundle) value).toHashMap() : value);
            }
        }
        return () -> new HashMap<>(values);
    }
}
