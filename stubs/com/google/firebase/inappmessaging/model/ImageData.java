// Stand-in for Firebase In-App Messaging, which no registry serves.
package com.google.firebase.inappmessaging.model;

public class ImageData {
    private final String mImageUrl;

    public ImageData(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
