// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react.bridge;

import java.util.List;

public interface JSIModulePackage {
    List<JSIModuleSpec> getJSIModules(ReactApplicationContext reactApplicationContext,
                                      JavaScriptContextHolder jsContext);
}
