// Stand-in: APK-extract export record.
package com.stark.apkextract.lib.model;

public class AeExportInfo {
    public String appName, packageName, exportFilePath;
}
