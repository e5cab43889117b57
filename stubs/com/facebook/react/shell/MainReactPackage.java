// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

/**
 * Empty; React Native's core package supplies the built-in modules and view managers.
 */
public class MainReactPackage implements ReactPackage {
}
