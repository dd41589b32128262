package com.safedk.android.internal.partials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

/**
 * class includes bridged methods from Camera
 */
public class JalvibexCameraBridge {
    public static void activityStartActivity(Context targetContext, Intent intent) {
        Logger.d("JalvibexCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/JalvibexCameraBridge;->activityStartActivity(Landroid/content/Context;Landroid/content/Intent;)V");
        // An intent is suppressed only when camera access for "com.jalvibex" is off and the intent
        // is a camera action. All other intents are always started. A suppressed call returns
        // silently, so no activity result will arrive for it.
        if (!CameraBridge.isCameraEnabled("com.jalvibex") && CameraBridge.isIntentCameraAction(intent))
            return;
        targetContext.startActivity(intent);
    }

    public static void activityStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        Logger.d("JalvibexCamera|SafeDK: Partial-Camera> Lcom/safedk/android/internal/partials/JalvibexCameraBridge;->activityStartActivityForResult(Landroid/app/Activity;Landroid/content/Intent;I)V");
        if (!CameraBridge.isCameraEnabled("com.jalvibex") && CameraBridge.isIntentCameraAction(intent))
            return;
        activity.startActivityForResult(intent, requestCode);
    }
}
