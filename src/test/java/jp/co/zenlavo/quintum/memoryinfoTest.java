/*
 * Checks that memoryinfo reads memory figures through the ActivityManager of
 * UnityPlayer.currentActivity. The activity and both shadowed figures must be set before
 * Initialize, or the manager would have nothing to read.
 */
package jp.co.zenlavo.quintum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Debug;
import android.os.Process;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class memoryinfoTest {
	@Test
	public void reportsProcessPssAndAvailableMemoryInKilobytes() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityManager manager = UnityPlayer.currentActivity.getSystemService(ActivityManager.class);
		ActivityManager.MemoryInfo available = new ActivityManager.MemoryInfo();
		available.availMem = 2147483648L;
		shadowOf(manager).setMemoryInfo(available);
		Debug.MemoryInfo process = new Debug.MemoryInfo();
		process.dalvikPss = 1023;
		((ShadowDeviceActivityManager)shadowOf(manager)).processMemoryInfo.put(Process.myPid(), process);
		// Initialize is called only after currentActivity and the shadow data are in place.
		memoryinfo.Initialize();
		// dalvikPss is already in kilobytes, so 1023 comes back unchanged.
		assertEquals(1023, memoryinfo.GetUseMemorySize());
		// availMem is in bytes, so 2147483648 / 1024 = 2097152 kilobytes.
		assertEquals(2097152, memoryinfo.GetFreeMemorySize());
	}
}
