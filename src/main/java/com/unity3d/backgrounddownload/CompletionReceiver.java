/*
 * Relays the download-complete broadcast to one registered callback, held only weakly and dropped
 * once it is collected or throws UnsatisfiedLinkError.
 */
package com.unity3d.backgrounddownload;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * DownloadManager ダウンロード完了時に通知する BroadcastReceiver
 */
public class CompletionReceiver extends BroadcastReceiver {

	//	完了時に呼び出すコールバック
	public interface Callback{
		public void downloadCompleted();
	}

	//	コールバックを登録
	public static void setCallback(Callback cb) {
		// Replaces any previous callback without keeping it alive.
		callback = new WeakReference<Callback>(cb);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		if(callback == null) { return; } // まだunityから登録されていない
		Callback unityCallback = callback.get();
		if(unityCallback == null) {
			callback = null;
			//	すでにアンロードされている
			return;
		}

		String action = intent.getAction();
		// Broadcasts with other actions are ignored, and a link error clears the callback so later
		// broadcasts return early.
		if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
			try {
				unityCallback.downloadCompleted();
			}
			catch(UnsatisfiedLinkError e) {
				// アンロードされたっぽい
				callback = null;
			}
		}
	}


	private static WeakReference<Callback> callback;
}
