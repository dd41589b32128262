/*
 * Processes notification payloads that arrive as job intents, with every lifecycle callback
 * wrapped in SafeDK gating and timing. Each lifecycle override logs, then asks DexBridge whether
 * the com.onesignal SDK is enabled. If it is, the call goes through a matching safedk_ delegate,
 * bracketed by StartTimeStats startMeasure and stopMeasure. If it is not, onBind, onCreate and
 * onStartCommand call the superclass and then stopSelf, while onDestroy only calls the superclass.
 * onHandleWork takes the intent's extras and hands them to NotificationBundleProcessor wrapped in
 * a BundleCompatBundle.
 */
package com.onesignal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class RestoreJobService extends JobIntentService {
    static final int RESTORE_SERVICE_JOB_ID = 2071862122;

    /**
     * The platform instantiates the service through this public no-arg constructor. It chains to
     * the private constructor so that logConstruction runs as an argument expression, which is
     * evaluated before super() executes there.
     */
    public RestoreJobService() {
        this(logConstruction());
    }

    // Logs the construction and fetches the timing stats before the private constructor runs.
    private static StartTimeStats logConstruction() {
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;-><init>()V");
        return StartTimeStats.getInstance();
    }

    /**
     * stopMeasure is called on the instance obtained before super() ran, after DexBridge has been
     * asked to start measuring the constructor for com.onesignal.
     */
    private RestoreJobService(StartTimeStats stats) {
        super();
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.onesignal|Lcom/onesignal/RestoreJobService;-><init>()V");
        stats.stopMeasure("Lcom/onesignal/RestoreJobService;-><init>()V");
    }

    /**
     * Each safedk_ delegate calls straight into the superclass, so the overrides below can time
     * the inherited behaviour without calling themselves recursively.
     */
    public IBinder safedk_RestoreJobService_onBind_1c0d7c06e87dd36f453250fe8d144cc7(Intent intent) {
        return super.onBind(intent);
    }

    public void safedk_RestoreJobService_onCreate_46a87680243f7a1f475703684508043f() {
        super.onCreate();
    }

    public void safedk_RestoreJobService_onDestroy_a40da7edad93847768d014273d763291() {
        super.onDestroy();
    }

    public int safedk_RestoreJobService_onStartCommand_691645f9cd08a84f0df32c88457e3394(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected final void onHandleWork(Intent intent) {
        if (intent == null)
            return;
        Bundle extras = safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(intent);
        if (extras == null)
            return;

        NotificationBundleProcessor.ProcessFromGCMIntentService(getApplicationContext(), new BundleCompatBundle(extras), null);
    }

    /**
     * Logs the call, then returns intent.getExtras(). A null intent does not throw: it gets
     * whatever DexBridge.generateEmptyObject builds for Bundle.
     */
    public static Bundle safedk_Intent_getExtras_71b94737049c49fdd48f793f08b4a57f(Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getExtras()Landroid/os/Bundle;");
        if (intent == null) {
            return (Bundle) DexBridge.generateEmptyObject("Landroid/os/Bundle;");
        }
        return intent.getExtras();
    }

    @Override
    public IBinder onBind(@NonNull Intent intent) {
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        // When the SDK is disabled, the superclass still receives onBind but its binder is
        // discarded. The service asks to stop and returns the IBinder object generated by
        // DexBridge.
        if (!DexBridge.isSDKEnabled("com.onesignal")) {
            super.onBind(intent);
            stopSelf();
            return (IBinder) DexBridge.generateEmptyObject("Landroid/os/IBinder;");
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.onesignal",
                "Lcom/onesignal/RestoreJobService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        IBinder binder = safedk_RestoreJobService_onBind_1c0d7c06e87dd36f453250fe8d144cc7(intent);
        stats.stopMeasure("Lcom/onesignal/RestoreJobService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        return binder;
    }

    @Override
    public void onCreate() {
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;->onCreate()V");
        // On the disabled path the superclass onCreate still runs before the stop request, and no
        // timing is recorded.
        if (!DexBridge.isSDKEnabled("com.onesignal")) {
            super.onCreate();
            stopSelf();
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.onesignal", "Lcom/onesignal/RestoreJobService;->onCreate()V");
        safedk_RestoreJobService_onCreate_46a87680243f7a1f475703684508043f();
        stats.stopMeasure("Lcom/onesignal/RestoreJobService;->onCreate()V");
    }

    @Override
    public void onDestroy() {
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;->onDestroy()V");
        // Unlike the other callbacks, the disabled path here has no stopSelf, because the service
        // is already being destroyed.
        if (!DexBridge.isSDKEnabled("com.onesignal")) {
            super.onDestroy();
            return;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.onesignal", "Lcom/onesignal/RestoreJobService;->onDestroy()V");
        safedk_RestoreJobService_onDestroy_a40da7edad93847768d014273d763291();
        stats.stopMeasure("Lcom/onesignal/RestoreJobService;->onDestroy()V");
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Logger.d("OneSignal|SafeDK: Execution> Lcom/onesignal/RestoreJobService;->onStartCommand(Landroid/content/Intent;II)I");
        // When disabled, this returns 0 instead of the superclass result. 0 is
        // START_STICKY_COMPATIBILITY, so the platform may restart the service without redelivering
        // the intent.
        if (!DexBridge.isSDKEnabled("com.onesignal")) {
            super.onStartCommand(intent, flags, startId);
            stopSelf();
            return 0;
        }
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.onesignal",
                "Lcom/onesignal/RestoreJobService;->onStartCommand(Landroid/content/Intent;II)I");
        int result = safedk_RestoreJobService_onStartCommand_691645f9cd08a84f0df32c88457e3394(intent,
                flags, startId);
        stats.stopMeasure("Lcom/onesignal/RestoreJobService;->onStartCommand(Landroid/content/Intent;II)I");
        return result;
    }
}
