// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;

public interface FirebaseInAppMessagingDisplayCallbacks {
    void impressionDetected();

    void messageClicked(Action action);

    void messageDismissed(InAppMessagingDismissType dismissType);

    enum InAppMessagingDismissType {
        /**
         * Firebase also defines AUTO, SWIPE and UNKNOWN_DISMISS_TYPE.
         */
        CLICK
    }
}
