package com.landetec.matterhorn.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

/**
 * Class responsible to load the custom Fabric Components. This class has native methods and needs a
 * corresponding C++ implementation to work correctly.
 */
@SuppressWarnings("JniMissingFunction")
public class MainComponentsRegistry {
  static {
    // Loaded in the static initializer so the library is present before any initHybrid call.
    SoLoader.loadLibrary("fabricjni");
  }

  /**
   * Holds the native peer; keeping it in a field ties the C++ object's life to this instance.
   */
  private final HybridData mHybridData;

  @DoNotStrip
  private native HybridData initHybrid(ComponentFactory componentFactory);

  private MainComponentsRegistry(ComponentFactory componentFactory) {
    mHybridData = initHybrid(componentFactory);
  }

  /**
   * Registers the app's custom Fabric components into the factory; the returned object owns the
   * native half.
   */
  @DoNotStrip
  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
