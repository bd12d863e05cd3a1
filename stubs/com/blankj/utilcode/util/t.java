// Stand-in: AndroidUtilCode install Intent.
package com.blankj.utilcode.util;

import android.content.Intent;

public class t {
    public static Intent a(String apkPath) {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(stark.common.basic.utils.UriUtil.file2Uri(android.app.ActivityThread.currentApplication(), new java.io.File(apkPath)),
            "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
