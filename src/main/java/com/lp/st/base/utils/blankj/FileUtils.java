package com.lp.st.base.utils.blankj;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes everything inside dir (files and sub folders) but keeps dir itself. A missing dir
     * counts as success; a path that is a plain file is refused.
     */
    public static boolean deleteFilesInDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) return false;
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) return false;
                }
            }
        }
        return true;
    }

    private static boolean deleteDir(File dir) {
        if (!deleteFilesInDir(dir)) return false;
        return dir.delete();
    }
}
