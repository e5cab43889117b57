/*
 * Starts MainActivity through Robolectric with a link intent and checks the wiring:
 * MainApplication is the application, a content view is set, the static activity and React context
 * are filled in, and links reach RNBranchModule both at launch and on a new intent. Closing the
 * controller after the block must clear the static activity reference.
 */
package com.landetec.matterhorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchStartsReactAndPassesLinksToBranchAndBackingOutReleasesTheActivity() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/launch"));
        // Closing the controller destroys the activity, which the check after the block depends
        // on.
        try (ActivityController<MainActivity> controller =
                     Robolectric.buildActivity(MainActivity.class, link).setup()) {
            MainActivity activity = controller.get();
            assertSame(MainApplication.class, activity.getApplication().getClass());
            assertNotNull(shadowOf(activity).getContentView());
            assertSame(activity, MainActivity.getActivity());
            assertNotNull(MainActivity.getReactContext());
            // Only the newest RNBranch line is compared.
            assertEquals("initSession https://example.app.link/launch", CustomInAppMessagingTest.last("RNBranch"));

            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/next")));
            assertEquals("onNewIntent https://example.app.link/next", CustomInAppMessagingTest.last("RNBranch"));
        }
        assertNull(MainActivity.getActivity());
    }
}
