// Stand-in for SafeDK's runtime camera switch: on unless the system property safedk.disabled.camera
// lists the SDK.
package com.safedk.android.internal.partials;

import android.content.Intent;
import android.provider.MediaStore;

import com.safedk.android.internal.DexBridge;

import java.util.Arrays;
import java.util.List;

public class CameraBridge {
    private static final List<String> CAMERA_ACTIONS = Arrays.asList(
            MediaStore.ACTION_IMAGE_CAPTURE,
            MediaStore.ACTION_IMAGE_CAPTURE_SECURE,
            MediaStore.ACTION_VIDEO_CAPTURE,
            MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA,
            MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE,
            MediaStore.INTENT_ACTION_VIDEO_CAMERA);

    public static boolean isCameraEnabled(String sdk) {
        return DexBridge.isOn("safedk.disabled.camera", sdk);
    }

    public static boolean isIntentCameraAction(Intent intent) {
        return intent != null && CAMERA_ACTIONS.contains(intent.getAction());
    }
}
