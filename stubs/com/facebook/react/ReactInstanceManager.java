// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Context mContext;
    private final List<ReactPackage> mPackages;
    private final ReactPackageTurboModuleManagerDelegate.Builder mTurboModuleDelegateBuilder;
    private final JSIModulePackage mJSIModulePackage;
    private ReactContext mCurrentReactContext;

    ReactInstanceManager(Context context, List<ReactPackage> packages,
                         ReactPackageTurboModuleManagerDelegate.Builder turboModuleDelegateBuilder,
                         JSIModulePackage jsiModulePackage) {
        mContext = context;
        mPackages = packages;
        mTurboModuleDelegateBuilder = turboModuleDelegateBuilder;
        mJSIModulePackage = jsiModulePackage;
    }

    /** With no JavaScript engine here, this makes the context at once and on the calling thread. */
    public void createReactContextInBackground() {
        ReactApplicationContext reactContext = new ReactApplicationContext(mContext);
        if (mTurboModuleDelegateBuilder != null) {
            // The delegate is built and dropped; React Native passes it to a TurboModuleManager.
            mTurboModuleDelegateBuilder.build(reactContext, mPackages);
        }
        if (mJSIModulePackage != null) {
            for (JSIModuleSpec spec : mJSIModulePackage.getJSIModules(reactContext, new JavaScriptContextHolder())) {
                spec.getJSIModuleProvider();
            }
        }
        mCurrentReactContext = reactContext;
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    /** Native view managers belong to the renderer, which is not rebuilt here: there are none. */
    public List<ViewManager> getOrCreateViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
