// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.uimanager;

import java.util.List;

public class ViewManagerRegistry {
    public ViewManagerRegistry(List<ViewManager> viewManagers) {
    }
}
