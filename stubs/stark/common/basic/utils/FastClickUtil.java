// Stand-in: stark fast-click check.
package stark.common.basic.utils;

public class FastClickUtil {
    private static long sLast = -1000;

    public static boolean isFastClick() {
        long now = android.os.SystemClock.uptimeMillis();
        if (Math.abs(now - sLast) < 500) return true;
        sLast = now;
        return false;
    }
}
