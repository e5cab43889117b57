// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String mActionUrl;
    private final Button mButton;

    public Action(String actionUrl, Button button) {
        mActionUrl = actionUrl;
        mButton = button;
    }

    public String getActionUrl() {
        return mActionUrl;
    }

    public Button getButton() {
        return mButton;
    }
}
