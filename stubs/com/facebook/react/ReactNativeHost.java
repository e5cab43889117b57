// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

/** Makes one ReactInstanceManager from its own overrides. */
public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            // getUseDeveloperSupport is never read here; React Native's host feeds it to the
            // manager's builder.
            mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages(),
                    getReactPackageTurboModuleManagerDelegateBuilder(), getJSIModulePackage());
        }
        return mReactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
        return null;
    }

    protected JSIModulePackage getJSIModulePackage() {
        return null;
    }
}
