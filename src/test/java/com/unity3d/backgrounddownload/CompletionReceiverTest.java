/*
 * Checks that CompletionReceiver runs the callback registered through its static setCallback when
 * a DownloadManager completion broadcast reaches it under Robolectric. The second test shows that
 * other actions are ignored, and that a callback throwing UnsatisfiedLinkError runs once and then
 * is not called again.
 */
package com.unity3d.backgrounddownload;

import static org.junit.Assert.assertEquals;

import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompletionReceiverTest {
	/**
	 * JUnit makes a new instance for each test, so this count starts at 0 every time.
	 */
	private int calls;

	@Test
	public void tellsTheGameWhenADownloadCompletes() {
		CompletionReceiver.Callback callback = () -> calls++;
		CompletionReceiver.setCallback(callback);
		sendDownloadComplete();
		assertEquals(1, calls);
	}

	@Test
	public void ignoresOtherActionsAndDropsAFailedCallback() {
		CompletionReceiver.Callback callback = () -> { calls++; throw new UnsatisfiedLinkError(); };
		CompletionReceiver.setCallback(callback);
		// onReceive is called directly here, with a null context and ACTION_VIEW, so calls must
		// stay 0.
		new CompletionReceiver().onReceive(null, new Intent(Intent.ACTION_VIEW));
		assertEquals(0, calls);
		sendDownloadComplete();
		// A second completion leaves calls at 1, which shows the throwing callback was removed
		// after its first failure.
		sendDownloadComplete();
		assertEquals(1, calls);
	}

	private void sendDownloadComplete() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		// sendBroadcast only queues the delivery on the main looper, so idling it makes the
		// receiver run before the asserts.
		ShadowLooper.idleMainLooper();
	}
}
