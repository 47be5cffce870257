/*
 * Reports this process's memory use and the device's available memory in kilobytes; Initialize
 * must run first, since it caches the activity manager, a reusable MemoryInfo and the process's
 * own pid.
 */
package jp.co.zenlavo.quintum;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.os.Process;

import com.unity3d.player.UnityPlayer;

public class memoryinfo {
	private static Context context;
	private static ActivityManager activityManager;
	private static MemoryInfo memoryInfo;
	private static int[] pids = new int[1];
	
	public static void Initialize() {
		context = UnityPlayer.currentActivity;
		activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		memoryInfo = new MemoryInfo();
		pids[0] = Process.myPid();
	}
	
	public static long GetUseMemorySize() {
		return activityManager.getProcessMemoryInfo(pids)[0].getTotalPss();
	}
	
	public static long GetFreeMemorySize() {
		activityManager.getMemoryInfo(memoryInfo);
		// availMem is in bytes, so dividing by 1024 gives kilobytes, matching the kilobyte PSS
		// value above.
		return memoryInfo.availMem / 1024;
	}
}
