/*
 * Wraps the im.getsocial SDK's thread starts, AsyncTask executions and Executor submissions so
 * that ThreadBridge.sendThreadReport is called for the package before each one. Nothing is
 * blocked: the report always comes before the real start or execute, whose result or exception
 * reaches the caller unchanged.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

import java.util.concurrent.Executor;

public class GetSocialThreadBridge {
	public static void threadStart(final Thread aThread) {
		Logger.d("GetSocialThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/GetSocialThreadBridge;->threadStart(Ljava/lang/Thread;)V");
		
		ThreadBridge.sendThreadReport("im.getsocial");

		aThread.start();
	}

	public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask aTask, Object... aParams) {
		Logger.d("GetSocialThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/GetSocialThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
		
		ThreadBridge.sendThreadReport("im.getsocial");

		// AsyncTask.execute returns the task itself, which is passed back typed as
		// AsyncTask<Object, Object, Object>.
		return aTask.execute(aParams);
	}
	
	public static void executorExecute(Executor anExecutor, Runnable aCommand){
		Logger.d("GetSocialThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/GetSocialThreadBridge;->executorExecute(Ljava/util/concurrent/Executor;Ljava/lang/Runnable;)V");

		ThreadBridge.sendThreadReport("im.getsocial");
		
		anExecutor.execute(aCommand);
	}
}
