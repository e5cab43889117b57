// Stand-in for React Native, which no registry serves as Java classes.
package com.facebook.react;

import android.app.Activity;

/**
 * Empty; React Native's ReactActivity creates a ReactActivityDelegate and forwards lifecycle calls
 * to it.
 */
public class ReactActivity extends Activity {
}
