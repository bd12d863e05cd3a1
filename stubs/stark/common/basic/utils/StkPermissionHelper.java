// Stand-in: stark storage permission check.
package stark.common.basic.utils;

import android.content.Context;

public class StkPermissionHelper {
    private String mDesc;
    private ACallback mCallback;

    public interface ACallback { void onGranted(); }

    public static StkPermissionHelper reqManageExternalStoragePermission() { return new StkPermissionHelper(); }

    public StkPermissionHelper reqPermissionDesc(String desc) { mDesc = desc; return this; }

    public StkPermissionHelper callback(ACallback callback) { mCallback = callback; return this; }

    public void request() {
        Context context = android.app.ActivityThread.currentApplication();
        if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) mCallback.onGranted();
        else com.blankj.utilcode.util.ToastUtils.showShort(mDesc);
    }
}
