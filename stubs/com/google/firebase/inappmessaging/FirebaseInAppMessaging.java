// Stand-in for Firebase In-App Messaging, which no registry serves.
// There is no campaign server: showMessage hands a message to the display component registered last,
// and the callbacks log what the service would record under tag FIAM.
package com.google.firebase.inappmessaging;

import android.util.Log;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessaging {
    /**
     * One static instance with no FirebaseApp; Firebase's getInstance takes it from the default
     * app.
     */
    private static final FirebaseInAppMessaging sInstance = new FirebaseInAppMessaging();
    private FirebaseInAppMessagingDisplay mDisplay;

    public static FirebaseInAppMessaging getInstance() {
        return sInstance;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        mDisplay = display;
    }

    public void showMessage(InAppMessage message) {
        mDisplay.displayMessage(message, new FirebaseInAppMessagingDisplayCallbacks() {
            @Override
            public void impressionDetected() {
                Log.i("FIAM", "impression");
            }

            @Override
            public void messageClicked(Action action) {
                Log.i("FIAM", "click " + action.getActionUrl());
            }

            @Override
            public void messageDismissed(InAppMessagingDismissType dismissType) {
                Log.i("FIAM", "dismissed " + dismissType);
            }
        });
    }
}
