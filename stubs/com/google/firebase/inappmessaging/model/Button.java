// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public class Button {
    private final Text mText;

    public Button(Text text) {
        mText = text;
    }

    public Text getText() {
        return mText;
    }
}
