/*
 * Routes the GetSocial SDK's startActivity calls through a check that drops camera-action intents
 * while CameraBridge reports the camera disabled for im.getsocial. Every other intent starts
 * normally.
 */
package com.safedk.android.internal.partials;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class GetSocialCameraBridge {
    public static void activityStartActivity(Context aContext, Intent anIntent){
        Logger.d("GetSocialCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/GetSocialCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");

        // block camera intents while camera access is disabled
        if(!CameraBridge.isCameraEnabled("im.getsocial") && CameraBridge.isIntentCameraAction(anIntent)){
            return;
        }

        aContext.startActivity(anIntent);
    }
}
