/*
 * Gives react-native-navigation the React host its activity starts. Both hosts are built with the
 * application object, so the new-architecture host exists even when its flag is off. The classic
 * host takes packages from PackageList, loads the JS module index, and enables developer support
 * only in debug builds.
 */
package com.landetec.matterhorn;

import com.facebook.react.PackageList;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.landetec.matterhorn.newarchitecture.MainApplicationReactNativeHost;
import com.reactnativenavigation.NavigationApplication;

import java.util.List;

/**
 * Holds one ReactNativeHost for each architecture and hands out the one that
 * IS_NEW_ARCHITECTURE_ENABLED selects.
 */
public class MainApplication extends NavigationApplication {
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return new PackageList(this).getPackages();
        }

        protected String getJSMainModuleName() {
            return "index";
        }
    };

    private final ReactNativeHost mNewArchitectureNativeHost = new MainApplicationReactNativeHost(this);

    @Override
    public ReactNativeHost getReactNativeHost() {
        // The flag is a build constant, so every call returns the same host.
        if (BuildConfig.IS_NEW_ARCHITECTURE_ENABLED) {
            return mNewArchitectureNativeHost;
        }
        return mReactNativeHost;
    }
}
