// Stand-in: APK-extract share of an installed APK.
package com.stark.apkextract.lib.model;

import android.content.Context;

public class AeUtil {
    public static void shareInstalledApk(String packageName) {
        Context context = android.app.ActivityThread.currentApplication();
        try {
            stark.common.basic.utils.IntentUtil.shareFile(context, context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir);
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
    }
}
