/*
 * Displays Firebase In-App Messaging card messages in a custom dialog and forwards button taps to
 * the React Native JavaScript side. MainActivity registers an instance on each resume, and
 * Firebase then calls displayMessage. For a card message it builds a dialog on the activity that
 * MainActivity stored, fills in the title, the optional body, image and second button, reports the
 * impression and shows the dialog. Each button tap reports to the Firebase callbacks, emits an
 * "inAppMessageButtonClick" event when a React context exists, and closes the dialog. Other
 * message types are only logged.
 */
package com.landetec.matterhorn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.CardMessage;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomInAppMessaging implements FirebaseInAppMessagingDisplay {

    /**
     * Emits to JavaScript listeners that subscribed to eventName through the device event emitter;
     * params may be null and is passed through unchanged.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
    @Override
    public void displayMessage(@NonNull InAppMessage inAppMessage,
                               @NonNull FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // Only card messages get a dialog; every other type falls through to the log at the end
        // without being displayed or reported to the callbacks.
        if (MessageType.CARD == inAppMessage.getMessageType()) {
            CardMessage cardMessage = (CardMessage) inAppMessage;
            Action primaryAction = cardMessage.getPrimaryAction();
            Action secondaryAction = cardMessage.getSecondaryAction();
            // The dialog is attached to the activity MainActivity stored in onCreate, which is
            // null before creation or after destruction.
            Activity activity = MainActivity.getActivity();
            Dialog dialog = new Dialog(activity);
            // Android requires the title feature to be removed before setContentView, so this
            // order must be kept.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_in_app_message);
            // These views come from the custom_in_app_message layout; each ID must exist there or
            // the lookup returns null.
            ImageView imageView = dialog.findViewById(R.id.image_view);
            TextView title = dialog.findViewById(R.id.message_title);
            TextView body = dialog.findViewById(R.id.message_body);
            ScrollView scrollView = dialog.findViewById(R.id.body_scroll);
            View spacer = dialog.findViewById(R.id.spacer);
            Button primaryButton = dialog.findViewById(R.id.primary_button);
            Button secondaryButton = dialog.findViewById(R.id.secondary_button);
            title.setText(cardMessage.getTitle().getText());
            // The body and its scroll container are hidden together when the body or its text is
            // absent; GONE takes no layout space, so no empty area is left.
            if (cardMessage.getBody() != null && cardMessage.getBody().getText() != null) {
                scrollView.setVisibility(View.VISIBLE);
                body.setVisibility(View.VISIBLE);
                body.setText(cardMessage.getBody().getText());
            } else {
                scrollView.setVisibility(View.GONE);
                body.setVisibility(View.GONE);
            }
            if (cardMessage.getPortraitImageData() != null) {
                Log.d("Hi Dana", cardMessage.getPortraitImageData().getImageUrl());
                // Glide loads the image asynchronously, tied to the activity's lifecycle, crops it
                // to fill the view and shows empty_drawable until loading finishes.
                Glide.with((Context) activity)
                        .load(cardMessage.getPortraitImageData().getImageUrl())
                        .centerCrop()
                        .placeholder(R.drawable.empty_drawable)
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The primary button is always shown with its label in upper case, so "learn more"
            // becomes "LEARN MORE"; this needs a primary action with button text.
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(primaryAction.getButton().getText().getText().toUpperCase());
            primaryButton.setTextColor(Color.WHITE);
            // Without a secondary button, the spacer between the buttons is removed too, so the
            // primary button stands alone.
            if (secondaryAction != null && secondaryAction.getButton() != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(secondaryAction.getButton().getText().getText().toUpperCase());
            } else {
                secondaryButton.setVisibility(View.GONE);
                spacer.setVisibility(View.GONE);
            }
            // The listener is attached even when the button is hidden; a GONE view receives no
            // taps.
            secondaryButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ReactContext reactContext = MainActivity.getReactContext();
                            // A secondary tap is reported to Firebase as a dismissal by click, not
                            // as a click on the action.
                            firebaseInAppMessagingDisplayCallbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK);
                            // The event is sent only while the React instance has a current
                            // context; without one, the tap still dismisses the dialog.
                            if (reactContext != null) {
                                final WritableMap data = Arguments.createMap();
                                JSONObject jsonObj = new JSONObject();
                                try {
                                    // The payload is turned into a JSON string under
                                    // "eventProperty", for example
                                    // {"isPrimary":false,"uri":"…","extras":…}, so the JavaScript
                                    // side must parse the string; "extras" holds the Button object
                                    // as given to JSONObject.
                                    jsonObj.put("isPrimary", false);
                                    jsonObj.put("uri", cardMessage.getSecondaryAction().getActionUrl());
                                    jsonObj.put("extras", cardMessage.getSecondaryAction().getButton());
                                    data.putString("eventProperty", jsonObj.toString());
                                    sendEvent(reactContext, "inAppMessageButtonClick", data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Cancelling comes after the Firebase callback and the event, so both
                            // fire before the dialog closes.
                            dialog.cancel();
                        }
                    });
            primaryButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ReactContext reactContext = MainActivity.getReactContext();
                            // A primary tap is reported as a click on primaryAction, unlike the
                            // secondary button, which reports a dismissal.
                            firebaseInAppMessagingDisplayCallbacks.messageClicked(primaryAction);
                            if (reactContext != null) {
                                final WritableMap data = Arguments.createMap();
                                JSONObject jsonObj = new JSONObject();
                                try {
                                    jsonObj.put("isPrimary", true);
                                    jsonObj.put("uri", cardMessage.getPrimaryAction().getActionUrl());
                                    jsonObj.put("extras", cardMessage.getPrimaryAction().getButton());
                                    data.putString("eventProperty", jsonObj.toString());
                                    sendEvent(reactContext, "inAppMessageButtonClick", data);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            dialog.cancel();
                        }
                    });
            // The impression is reported just before the dialog is shown.
            firebaseInAppMessagingDisplayCallbacks.impressionDetected();
            dialog.show();
        }
        // This runs for every message, card or not.
        Log.e("INAPP_MESSAGE", "received an inapp message");
    }
}
