/*
 * Extracts zip archives and holds small device helpers: the app context, an SDK level check used
 * by StorageUtils, and a list of GPU names. unzipFile streams each entry into the target folder,
 * skips any entry whose path would land outside it, and returns the first directory entry it met.
 */
package com.lk.beautybuy.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lk.beautybuy.common.AppContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static Context getAppContext() {
        return AppContext.getInstance();
    }

    /**
     * API level 18 is JELLY_BEAN_MR2, the first level with StatFs.getAvailableBytes.
     */
    public static boolean isJellyBeanMr2OrLater() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public final static String[] blacklistedGpus = {
            "PowerVR SGX 544MP", "Adreno (TM) 306"
    };


    /**
     * Synchronized on the class, so only one extraction runs at a time. Returns null for an empty
     * path, a missing zip or any IOException, and otherwise the path of the first directory entry.
     * An archive with only file entries also returns null, even when extraction worked. location
     * is created if missing, and existing files are overwritten.
     */
    public static synchronized String unzipFile(String zipFile, String location) {
        if (TextUtils.isEmpty(zipFile)) {
            return null;
        }

        File file = new File(zipFile);
        if (!file.exists()) {
            return null;
        }

        File locationFile = new File(location);
        if (!locationFile.exists()) {
            locationFile.mkdirs();
        }

        final int bufSize = 1024 * 4;

        ZipInputStream zin = null;
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;

        String firstFolderName = null;

        try {
            fileInputStream = new FileInputStream(file);
            zin = new ZipInputStream(new BufferedInputStream(fileInputStream));

            ZipEntry ze;
            while ((ze = zin.getNextEntry()) != null) {

                String entryName = ze.getName();

                // A literal "../" is refused outright. isInsideDirectory compares canonical paths,
                // so an entry reached through an existing symbolic link that leads outside
                // location is skipped too. Skipped entries are dropped silently.
                if (entryName.contains("../")
                        || !isInsideDirectory(locationFile, new File(location + File.separator + entryName))) {
                    continue;
                }

                if (ze.isDirectory()) {
                    File path = new File(location + File.separator + entryName);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    // Records only the first directory entry in archive order; it becomes the
                    // method's return value.
                    if (TextUtils.isEmpty(firstFolderName))
                        firstFolderName = path.getPath();
                } else {
                    byte[] buffer = new byte[bufSize];

                    File unfile = new File(location + File.separator + entryName);
                    // Parents are created because an archive may list a file before its directory
                    // entry, or without one.
                    File parentDir = unfile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    try {
                        fileOutputStream = new FileOutputStream(unfile);
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream, bufSize);

                        int nRead = 0;
                        // zin.read returns -1 at the end of the current entry, not of the whole
                        // archive, so this loop copies exactly one entry.
                        while ((nRead = zin.read(buffer)) != -1) {
                            bufferedOutputStream.write(buffer, 0, nRead);
                        }

                        bufferedOutputStream.flush();
                    } catch (IOException e) {
                        // a failed entry aborts the whole extraction
                        throw e;
                    } finally {
                        // Closing the buffered stream also closes fileOutputStream, so the second
                        // close has nothing left to do.
                        try {
                            if (bufferedOutputStream != null) {
                                bufferedOutputStream.close();
                            }

                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e1) {
                        }
                    }
                }
            }
        } catch (IOException e) {
            // extraction is incomplete, report failure
            return null;
        } finally {
            // Closing zin also closes the buffered and file input streams beneath it. Close errors
            // are ignored because the result is already decided.
            try {
                if (zin != null) {
                    zin.close();
                }

                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e2) {
            }
        }

        return firstFolderName;
    }

    /**
     * Appending the separator before the prefix test stops a sibling such as /data/outside from
     * matching base /data/out. The base itself counts as inside, and a canonicalization error
     * counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
