package com.landetec.matterhorn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.reactnativenavigation.NavigationActivity;

import io.branch.rnbranch.RNBranchModule;

/**
 * Hosts the navigation UI and keeps a static reference to itself, so CustomInAppMessaging can
 * reach the activity and the React context.
 */
public class MainActivity extends NavigationActivity {
    /**
     * Set in onCreate to the most recently created instance; null before any instance is created
     * and again once that instance is destroyed.
     */
    private static Activity mCurrentActivity = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_screen);
        mCurrentActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCurrentActivity == this) {
            mCurrentActivity = null;
        }
    }

    /**
     * Initializes the Branch session with the launching intent's data.
     */
    @Override
    public void onStart() {
        super.onStart();
        RNBranchModule.initSession(getIntent().getData(), this);
    }

    /**
     * Passes new intents on to Branch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RNBranchModule.onNewIntent(intent);
    }

    /**
     * Launch options are always an empty Bundle. Fabric and concurrent root follow
     * IS_NEW_ARCHITECTURE_ENABLED, which is false in this build.
     */
    public static class MainActivityDelegate extends ReactActivityDelegate {
        public MainActivityDelegate(ReactActivity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Override
        protected Bundle getLaunchOptions() {
            return new Bundle();
        }

        @Override
        protected ReactRootView createRootView() {
            ReactRootView reactRootView = new ReactRootView(getContext());
            // If you opted-in for the New Architecture, we enable the Fabric Renderer.
            reactRootView.setIsFabric(BuildConfig.IS_NEW_ARCHITECTURE_ENABLED);
            return reactRootView;
        }

        @Override
        protected boolean isConcurrentRootEnabled() {
            // If you opted-in for the New Architecture, we enable Concurrent Root (i.e. React 18).
            return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        FirebaseInAppMessaging inAppMessaging = FirebaseInAppMessaging.getInstance();
        // Runs on every resume, each time registering a new CustomInAppMessaging so Firebase draws
        // messages with the custom dialog.
        inAppMessaging.setMessageDisplayComponent(new CustomInAppMessaging());
    }

    /**
     * Returns the stored activity, which is null if onCreate has not run yet or it was destroyed.
     */
    public static Activity getActivity(){
        return mCurrentActivity;
    }

    /**
     * Needs a created, not yet destroyed activity. Returns null while the React instance has no
     * current context, which the callers check.
     */
    public static ReactContext getReactContext(){
        MainApplication mainApplication = (MainApplication) mCurrentActivity.getApplication();
        ReactNativeHost nativeHost = mainApplication.getReactNativeHost();
        ReactInstanceManager reactInstanceManager = nativeHost.getReactInstanceManager();
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        return reactContext;
    }
}
