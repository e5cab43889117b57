// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactPackageTurboModuleManagerDelegate {
    private final HybridData mHybridData;

    protected ReactPackageTurboModuleManagerDelegate(ReactApplicationContext reactApplicationContext,
                                                     List<ReactPackage> packages) {
        // The context and packages are ignored; React Native's delegate reads its modules from the
        // packages.
        maybeLoadOtherSoLibraries();
        mHybridData = initHybrid();
    }

    protected abstract HybridData initHybrid();

    protected void maybeLoadOtherSoLibraries() {
    }

    public abstract static class Builder {
        protected abstract ReactPackageTurboModuleManagerDelegate build(
                ReactApplicationContext context, List<ReactPackage> packages);
    }
}
