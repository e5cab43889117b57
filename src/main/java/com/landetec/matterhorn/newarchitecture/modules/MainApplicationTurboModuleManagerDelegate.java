/*
 * Creates TurboModules from the app's packages, backed by native code. initHybrid and
 * canCreateTurboModule are implemented in C++. maybeLoadOtherSoLibraries loads the
 * "rndiffapp_appmodules" library, using a static flag so that the load is not repeated. The host
 * creates instances through the nested Builder.
 */
package com.landetec.matterhorn.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

/**
 * Class responsible to load the TurboModules. This class has native methods and needs a
 * corresponding C++ implementation to work correctly.
 */
@SuppressWarnings("JniMissingFunction")
public class MainApplicationTurboModuleManagerDelegate
    extends ReactPackageTurboModuleManagerDelegate {

  /**
   * Shared by all instances; it is set only after loadLibrary returns without throwing, so a
   * failed load is tried again on the next call.
   */
  private static volatile boolean sIsSoLibraryLoaded;

  protected MainApplicationTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List<ReactPackage> packages) {
    super(reactApplicationContext, packages);
  }

  @Override
  protected native HybridData initHybrid();

  /**
   * Implemented in native code; the answer comes from the C++ side.
   */
  native boolean canCreateTurboModule(String moduleName);

  @Override
  protected synchronized void maybeLoadOtherSoLibraries() {
    if (!sIsSoLibraryLoaded) {
      SoLoader.loadLibrary("rndiffapp_appmodules");
      sIsSoLibraryLoaded = true;
    }
  }

  public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
    @Override
    protected MainApplicationTurboModuleManagerDelegate build(
        ReactApplicationContext context, List<ReactPackage> packages) {
      // Passes the context and the packages from the host straight to the delegate.
      return new MainApplicationTurboModuleManagerDelegate(context, packages);
    }
  }
}
