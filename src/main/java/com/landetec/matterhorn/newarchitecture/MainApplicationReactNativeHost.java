/*
 * Configures the React Native host for the app: the packages, the JavaScript entry module and the
 * New Architecture hooks. Developer support follows BuildConfig.DEBUG, the packages come from the
 * autolinked PackageList, and the bundle's entry module is "index". For TurboModules it hands
 * React Native a builder for MainApplicationTurboModuleManagerDelegate. Its JSI module package
 * contributes one UIManager spec, whose provider fills a Fabric component factory with the core
 * components and the app's native components, then wraps it with the instance manager's view
 * managers.
 */
package com.landetec.matterhorn.newarchitecture;

import android.app.Application;

import com.landetec.matterhorn.BuildConfig;
import com.landetec.matterhorn.newarchitecture.components.MainComponentsRegistry;
import com.landetec.matterhorn.newarchitecture.modules.MainApplicationTurboModuleManagerDelegate;
import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.CoreComponentsRegistry;
import com.facebook.react.fabric.FabricJSIModuleProvider;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.uimanager.ViewManagerRegistry;

import java.util.ArrayList;
import java.util.List;

public class MainApplicationReactNativeHost extends ReactNativeHost {
  public MainApplicationReactNativeHost(Application application) {
    super(application);
  }

  @Override
  public boolean getUseDeveloperSupport() {
    // BuildConfig.DEBUG is false in this build, so developer support, such as the dev menu and
    // loading from the packager, is off.
    return BuildConfig.DEBUG;
  }

  @Override
  protected List<ReactPackage> getPackages() {
    // Returns exactly the packages PackageList finds; no package is added by hand.
    @SuppressWarnings("UnnecessaryLocalVariable")
    List<ReactPackage> packages = new PackageList(this).getPackages();
    return packages;
  }

  protected String getJSMainModuleName() {
    // Name of the JavaScript entry module that the bundle is built from.
    return "index";
  }

  @Override
  protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
    // React Native calls this builder with the context and the package list to create the
    // native-backed TurboModule delegate.
    return new MainApplicationTurboModuleManagerDelegate.Builder();
  }

  @Override
  protected JSIModulePackage getJSIModulePackage() {
    // The list holds a single spec, so the only JSI module supplied is the Fabric UIManager.
    return new JSIModulePackage() {
      @Override
      public List<JSIModuleSpec> getJSIModules(
          final ReactApplicationContext reactApplicationContext,
          final JavaScriptContextHolder jsContext) {
        final List<JSIModuleSpec> specs = new ArrayList<>();
        specs.add(
            new JSIModuleSpec() {
              @Override
              public JSIModuleType getJSIModuleType() {
                return JSIModuleType.UIManager;
              }

              @Override
              public JSIModuleProvider<UIManager> getJSIModuleProvider() {
                // The core components are registered before the app's own native components, and
                // both go into the same factory.
                ComponentFactory componentFactory = new ComponentFactory();
                CoreComponentsRegistry.register(componentFactory);
                MainComponentsRegistry.register(componentFactory);
                // The view managers come from the instance manager, so the existing view managers
                // are reachable through the registry that Fabric uses.
                ReactInstanceManager reactInstanceManager = getReactInstanceManager();

                ViewManagerRegistry viewManagerRegistry =
                      new ViewManagerRegistry(
                          reactInstanceManager.getOrCreateViewManagers(reactApplicationContext));

                // The provider combines the context, the filled factory, the default native config
                // and the view manager registry.
                return new FabricJSIModuleProvider(
                    reactApplicationContext,
                    componentFactory,
                    ReactNativeConfig.DEFAULT_CONFIG,
                    viewManagerRegistry);
              }
            });
        return specs;
      }
    };
  }
}
