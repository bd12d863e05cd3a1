// Stand-in: AndroidUtilCode file helpers.
package com.blankj.utilcode.util;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class o {
    public static String n(String path) { return new File(path).getName(); }

    public static File l(String path) { return new File(path); }

    public static List<File> v(File dir, FileFilter filter, boolean recursive) {
        File[] files = dir.listFiles(filter);
        return Arrays.asList(files == null ? new File[0] : files);
    }

    public static boolean h(String path) { return new File(path).delete(); }

    public static boolean w(String path, String newName) {
        File f = new File(path), to = new File(f.getParentFile(), newName);
        return !to.exists() && f.renameTo(to);
    }

    public static boolean a(String src, String dest) {
        try {
            new File(dest).getParentFile().mkdirs();
            Files.copy(Paths.get(src), Paths.get(dest), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) { return false; }
    }

    public static String m(String path) {
        String name = n(path);
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
    }
}
