// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * React Native's WritableMap is an interface.
 */
public class WritableMap {
    private final Map<String, Object> mEntries = new LinkedHashMap<>();

    public void putString(String key, String value) {
        mEntries.put(key, value);
    }

    @Override
    public String toString() {
        return mEntries.toString();
    }
}
