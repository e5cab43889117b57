// Stand-in for react-native-navigation, which needs the real React Native runtime.
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

public abstract class NavigationApplication extends Application {
    public abstract ReactNativeHost getReactNativeHost();
}
