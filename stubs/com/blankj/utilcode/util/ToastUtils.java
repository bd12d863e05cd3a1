// Stand-in: AndroidUtilCode toasts.
package com.blankj.utilcode.util;

import android.widget.Toast;

public class ToastUtils {
    public static void b(int resId) { Toast.makeText(android.app.ActivityThread.currentApplication(), resId, 0).show(); }
}
