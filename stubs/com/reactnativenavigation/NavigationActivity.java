// Stand-in for react-native-navigation, which needs the real React Native runtime.
package com.reactnativenavigation;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;

public class NavigationActivity extends Activity {
    /** Starts the React instance of the application's host, once per process. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactInstanceManager reactInstanceManager =
                ((NavigationApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        if (reactInstanceManager.getCurrentReactContext() == null) {
            reactInstanceManager.createReactContextInBackground();
        }
    }
}
