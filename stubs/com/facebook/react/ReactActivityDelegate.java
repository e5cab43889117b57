// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final ReactActivity mActivity;

    /**
     * mainComponentName is dropped; React Native's delegate keeps it to start that component.
     */
    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        mActivity = activity;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(getContext());
    }

    protected boolean isConcurrentRootEnabled() {
        return false;
    }

    protected Context getContext() {
        return mActivity;
    }
}
