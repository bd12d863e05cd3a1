// Stand-in: APK-extract exporter; records are the .apk files in the external "apk" folder.
package com.stark.apkextract.lib.model;

import android.content.Context;
import android.content.pm.*;

import java.io.File;
import java.util.*;

public class AeExporter {
    private static final AeExporter sInstance = new AeExporter();
    private final List<b> mListeners = new ArrayList<>();

    public interface b {
        void onAddExportInfo(AeExportInfo info);
        void onDelExportInfo(AeExportInfo info);
    }

    public static AeExporter getInstance() { return sInstance; }

    public List<AeExportInfo> getExportInfos() {
        Context context = android.app.ActivityThread.currentApplication();
        PackageManager pm = context.getPackageManager();
        List<AeExportInfo> list = new ArrayList<>();
        for (File file : context.getExternalFilesDir("apk").listFiles((dir, name) -> name.endsWith(".apk"))) {
            AeExportInfo info = new AeExportInfo();
            PackageInfo pi = pm.getPackageArchiveInfo(info.exportFilePath = file.getPath(), 0);
            info.appName = file.getName();
            if (pi != null) {
                pi.applicationInfo.publicSourceDir = file.getPath();
                info.packageName = pi.packageName;
                info.appName = pi.applicationInfo.loadLabel(pm).toString();
            }
            list.add(info);
        }
        return list;
    }

    public void delExport(AeExportInfo info) {
        new File(info.exportFilePath).delete();
        for (b listener : mListeners) listener.onDelExportInfo(info);
    }

    public void addListener(b listener) { mListeners.add(listener); }

    public void delListener(b listener) { mListeners.remove(listener); }
}
