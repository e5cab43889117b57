// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    /**
     * Firebase also has BANNER, IMAGE_ONLY and UNSUPPORTED.
     */
    CARD, MODAL
}
