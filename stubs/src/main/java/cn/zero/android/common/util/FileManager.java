// Stand-in for FileManager of the in-house cn.zero.android.common library (not served by any registry):
// empties the application's cache folders (internal and external), which hold Glide's photo cache.
package cn.zero.android.common.util;

import android.content.Context;

import org.xutils.x;

import java.io.File;

public class FileManager {

    public static void clearCacheFiles() {
        Context context = x.app();
        deleteIn(context.getCacheDir());
        deleteIn(context.getExternalCacheDir());
    }

    private static void deleteIn(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteIn(file);
            file.delete();
        }
    }
}
