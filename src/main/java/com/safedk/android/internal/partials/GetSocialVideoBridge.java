/*
 * Passes each MediaPlayer that the im.getsocial SDK starts to CreativeInfoManager.a, then starts
 * playback. Any Exception from the hand-off is logged and swallowed, so playback still begins, and
 * only start() itself can throw IllegalStateException to the caller.
 */
package com.safedk.android.internal.partials;

import android.media.MediaPlayer;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public class GetSocialVideoBridge {

	public static void MediaPlayerStart(MediaPlayer aMediaPlayer) throws IllegalStateException{
		Logger.d("GetSocialVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/GetSocialVideoBridge;->MediaPlayerStart(Landroid/media/MediaPlayer;)V");

        try {
            Logger.d("VideoBridge", "MediaPlayerStart: " +  aMediaPlayer);
            CreativeInfoManager.a("im.getsocial", aMediaPlayer);

        } catch (Exception e){
            Logger.d("VideoBridge", "exception in MediaPlayerStart: " + e.getMessage() );
        }
	    aMediaPlayer.start();
	}
}
