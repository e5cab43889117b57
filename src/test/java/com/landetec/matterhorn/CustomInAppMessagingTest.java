/*
 * Sends in-app messages through FirebaseInAppMessaging.showMessage under Robolectric, checks the
 * dialog the app's display component builds, and reads the outcome from ShadowLog. launch runs
 * before each test so that component is registered first, and show then picks up the latest
 * dialog. Results sit under log tags: FIAM for Firebase callbacks, ReactNativeJS for events sent
 * to JavaScript, and INAPP_MESSAGE for the app's receipt log.
 */
package com.landetec.matterhorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.Button;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.Text;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Messages go through the Firebase stand-in to the component that MainActivity.onResume registers. */
@RunWith(RobolectricTestRunner.class)
public class CustomInAppMessagingTest {
    /**
     * Taps must echo these URLs in the FIAM click log and in the JavaScript event.
     */
    private static final Action PRIMARY = new Action("https://example.com/offer", new Button(new Text("Get it")));
    private static final Action SECONDARY = new Action("https://example.com/later", new Button(new Text("Later")));

    @Before
    public void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void fullCardShowsEverythingAndPrimaryTapReachesFirebaseAndJs() throws Exception {
        // A real PNG on disk whose path serves as the image URL, so the loaded drawable can
        // replace the placeholder.
        File image = File.createTempFile("portrait", ".png");
        image.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dialog dialog = show(new CardMessage(new Text("Summit deal"), new Text("Half price today"),
                new ImageData(image.getAbsolutePath()), PRIMARY, SECONDARY));

        assertEquals(List.of("impression"), messages("FIAM"));
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        for (int id : new int[] {R.id.message_title, R.id.message_body, R.id.primary_button, R.id.secondary_button}) {
            texts.add(((TextView) dialog.findViewById(id)).getText().toString());
        }
        // Button labels are expected upper-cased, Get it becoming GET IT, while title and body
        // keep their case.
        assertEquals(List.of("Summit deal", "Half price today", "GET IT", "LATER"), texts);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.spacer).getVisibility());
        ImageView imageView = dialog.findViewById(R.id.image_view);
        Drawable placeholder = imageView.getDrawable();
        // Before loading ends, the view shows the empty_drawable placeholder, told apart by the
        // resource it was created from.
        assertEquals(R.drawable.empty_drawable, shadowOf(placeholder).getCreatedFromResId());
        // The image arrives asynchronously: poll at most 100 times, 50 ms apart (about 5 seconds),
        // idling the main looper each time so posted work runs.
        for (int i = 0; i < 100 && imageView.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(R.drawable.empty_drawable, shadowOf(imageView.getDrawable()).getCreatedFromResId());

        assertTaps(dialog, R.id.primary_button, "click https://example.com/offer", true, PRIMARY);
    }

    @Test
    public void secondaryTapIsAClickDismissal() {
        Dialog dialog = show(new CardMessage(new Text("Summit deal"), null, null, PRIMARY, SECONDARY));

        // The secondary button reaches Firebase as a dismissal of type CLICK rather than as a
        // click, while JavaScript still gets the event with isPrimary false.
        assertTaps(dialog, R.id.secondary_button, "dismissed CLICK", false, SECONDARY);
    }

    @Test
    public void cardWithoutOptionalPartsHidesThemAndPrimaryStillWorks() {
        Dialog dialog = show(new CardMessage(new Text("Summit deal"), null, null, PRIMARY, null));

        // body_scroll and spacer must also be GONE, not only the views whose data is missing.
        for (int id : new int[] {R.id.message_body, R.id.body_scroll, R.id.image_view, R.id.secondary_button,
                R.id.spacer}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
        assertTaps(dialog, R.id.primary_button, "click https://example.com/offer", true, PRIMARY);
    }

    @Test
    public void otherMessageTypesGetNoDialog() {
        // MODAL is logged as received under INAPP_MESSAGE but gets no dialog and no impression.
        FirebaseInAppMessaging.getInstance().showMessage(new InAppMessage(MessageType.MODAL));

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), messages("FIAM"));
        assertEquals(List.of("received an inapp message"), messages("INAPP_MESSAGE"));
    }

    private static Dialog show(InAppMessage message) {
        FirebaseInAppMessaging.getInstance().showMessage(message);
        return ShadowDialog.getLatestDialog();
    }

    /** A tap reaches Firebase's callbacks, then JavaScript, and closes the dialog. */
    private static void assertTaps(Dialog dialog, int button, String firebaseLog, boolean isPrimary, Action action) {
        // performClick calls the listener synchronously, so the logs are ready at once.
        dialog.findViewById(button).performClick();
        assertEquals(firebaseLog, last("FIAM"));
        String event = last("ReactNativeJS");
        assertFalse(dialog.isShowing());
        // Matches the ReactContext proxy's log line, method name then arguments, where WritableMap
        // prints as {key=value}; the URI is expected quoted and escaped exactly as
        // JSONObject.quote writes it, and the event doubles as the failure message.
        assertTrue(event, event.startsWith("emit [inAppMessageButtonClick, {eventProperty={\"isPrimary\":" + isPrimary
                + ",\"uri\":" + JSONObject.quote(action.getActionUrl())));
    }

    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    static String last(String tag) {
        List<String> messages = messages(tag);
        // With no entries for the tag, get(-1) throws IndexOutOfBoundsException, failing the
        // calling test.
        return messages.get(messages.size() - 1);
    }
}
