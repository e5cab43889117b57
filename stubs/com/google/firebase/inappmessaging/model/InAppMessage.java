// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final MessageType mMessageType;

    public InAppMessage(MessageType messageType) {
        mMessageType = messageType;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }
}
