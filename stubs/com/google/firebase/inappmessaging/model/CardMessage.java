// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public class CardMessage extends InAppMessage {
    private final Text mTitle;
    private final Text mBody;
    private final ImageData mPortraitImageData;
    private final Action mPrimaryAction;
    private final Action mSecondaryAction;

    /**
     * Firebase's CardMessage also carries a landscape image and a background color.
     */
    public CardMessage(Text title, Text body, ImageData portraitImageData, Action primaryAction,
                       Action secondaryAction) {
        super(MessageType.CARD);
        mTitle = title;
        mBody = body;
        mPortraitImageData = portraitImageData;
        mPrimaryAction = primaryAction;
        mSecondaryAction = secondaryAction;
    }

    public Text getTitle() {
        return mTitle;
    }

    public Text getBody() {
        return mBody;
    }

    public ImageData getPortraitImageData() {
        return mPortraitImageData;
    }

    public Action getPrimaryAction() {
        return mPrimaryAction;
    }

    public Action getSecondaryAction() {
        return mSecondaryAction;
    }
}
