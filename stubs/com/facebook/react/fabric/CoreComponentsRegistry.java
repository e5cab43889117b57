// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.fabric;

public class CoreComponentsRegistry {
    /** The Fabric renderer is not rebuilt here: there are no core components to register. */
    public static void register(ComponentFactory componentFactory) {
    }
}
