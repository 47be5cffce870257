// Stand-in for the device's per-process memory figures.
package jp.co.zenlavo.quintum;

import android.app.ActivityManager;
import android.os.Debug;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@Implements(ActivityManager.class)
public class ShadowDeviceActivityManager extends ShadowActivityManager {
	public final Map<Integer, Debug.MemoryInfo> processMemoryInfo = new HashMap<>();

	@Implementation
	protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
		// Unmapped pids give null entries; Android returns a MemoryInfo for each pid.
		return Arrays.stream(pids).mapToObj(processMemoryInfo::get).toArray(Debug.MemoryInfo[]::new);
	}
}
