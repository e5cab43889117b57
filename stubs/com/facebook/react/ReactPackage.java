// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

/**
 * Empty; React Native's ReactPackage declares createNativeModules and createViewManagers.
 */
public interface ReactPackage {
}
