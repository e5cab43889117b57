// Stands for the file that React Native's autolinking generates into the app at build time: the
// packages of the app's native dependencies, here the core package alone.
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
  /**
   * The host argument is unused.
   */
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    // Returns a fresh mutable list on each call, so callers can add packages without changing
    // later results.
    return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
  }
}
