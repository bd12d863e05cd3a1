// Stand-in: AndroidUtilCode filter taking every file.
package com.blankj.utilcode.util;

public class n implements java.io.FileFilter {
    public boolean accept(java.io.File file) { return true; }
}
