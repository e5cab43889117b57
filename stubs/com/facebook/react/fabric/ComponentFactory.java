// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.fabric;

public class ComponentFactory {
}
