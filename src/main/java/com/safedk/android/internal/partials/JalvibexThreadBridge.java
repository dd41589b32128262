/*
 * Wraps four ways of starting background work for "com.jalvibex". Each wrapper logs its signature,
 * calls ThreadBridge.sendThreadReport with the package name, then starts the work exactly as the
 * direct call would.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

/**
 * Logs each thread start or task submit for "com.jalvibex". There is no enable check, so the work
 * always runs.
 */
public class JalvibexThreadBridge {

    /**
     * The report is sent before start, so it is already made even if start throws
     * IllegalThreadStateException for a thread started twice.
     */
    public static void threadStart(Thread targetInstance) {
    	Logger.d("JalvibexThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/JalvibexThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("com.jalvibex");        
        targetInstance.start();
    }
          
    /**
     * The raw AsyncTask is passed in and the task returned by execute comes back typed as
     * AsyncTask of Object, through an unchecked conversion.
     */
    public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask targetInstance, Object...params) {
    	Logger.d("JalvibexThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/JalvibexThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.jalvibex");
    	return targetInstance.execute(params);
    }
    
    public static AsyncTask<Object, Object, Object> asyncTaskExecuteOnExecutor(AsyncTask targetInstance, Executor exec, Object...params)  {
    	Logger.d("JalvibexThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/JalvibexThreadBridge;->asyncTaskExecuteOnExecutor(Landroid/os/AsyncTask;Ljava/util/concurrent/Executor;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.jalvibex");
    	return targetInstance.executeOnExecutor(exec, params);
    }
    
    /**
     * The report is made at submission; a RejectedExecutionException from the executor comes after
     * it.
     */
    public static void executorExecute(Executor targetInstance, Runnable runnable) {
    	Logger.d("JalvibexThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/JalvibexThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");
        ThreadBridge.sendThreadReport("com.jalvibex");
    	targetInstance.execute(runnable);    	
    }
}
