// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    /** The Fabric renderer is not rebuilt here, so the flag changes nothing. */
    public void setIsFabric(boolean isFabric) {
    }
}
