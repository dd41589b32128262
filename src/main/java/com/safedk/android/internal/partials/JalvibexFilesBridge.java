/*
 * Each static method stands in for one java.io call. It writes a SafeDK trace line and checks
 * FilesBridge.isFilesEnabled("com.jalvibex"), then performs the real call only when that check
 * passes. The output stream constructors pass the new stream through CreativeInfoManager.a with
 * the package and path and return its result, while the input constructor passes its stream in but
 * returns its own. printWriterCtor has no check, and fileInputStreamCtor opens its file before
 * checking; the rest check first. No state is kept between calls.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Writer;

/**
 * class includes bridged methods from File and other IO
 */
public class JalvibexFilesBridge {
    /**
     * These bridges stand in for java.io calls when file access for "com.jalvibex" is disabled. Each
     * one fails in the way its caller already handles: by throwing an IOException or
     * FileNotFoundException, or by returning false, 0, an empty array or an empty string.
     */
    public static boolean fileCreateNewFile(File file) throws IOException {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileCreateNewFile(Ljava/io/File;)Z");
        // Disabled access throws an IOException with no message, so getMessage() returns null for
        // it.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            throw new IOException();
        }
        return file.createNewFile();
    }

    public static boolean fileDelete(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileDelete(Ljava/io/File;)Z");
        // False is also what java.io returns for a failed delete or mkdirs, so callers read a
        // disabled check as an ordinary failure.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.delete();
    }

    public static boolean fileExists(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileExists(Ljava/io/File;)Z");
        // A false result when disabled looks to callers like a missing file, even if it exists on
        // disk.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.exists();
    }

    public static String fileGetName(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");
        // File.getName only reads the stored path, yet a disabled check still replaces its answer.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return new String();
        }
        return file.getName();
    }

    public static String fileGetPath(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileGetPath(Ljava/io/File;)Ljava/lang/String;");
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return new String();
        }
        return file.getPath();
    }

    public static long fileLength(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileLength(Ljava/io/File;)J");
        // File.length also returns 0 for a missing file, so callers cannot tell a disabled check
        // from an absent file.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return 0;
        }
        return file.length();
    }

    public static File[] fileListFiles(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");
        // When enabled, File.listFiles returns null for a path that is not a directory or on an
        // I/O error, so callers can see null there but an empty array when disabled.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return new File[0];
        }
        return file.listFiles();
    }

    public static File[] fileListFiles(File file, FileFilter fileFilter) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileListFiles(Ljava/io/File;Ljava/io/FileFilter;)[Ljava/io/File;");
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return new File[0];
        }
        return file.listFiles(fileFilter);
    }

    public static boolean fileMkdirs(File file) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileMkdirs(Ljava/io/File;)Z");
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.mkdirs();
    }

    public static boolean fileSetExecutable(File file, boolean executable, boolean ownerOnly) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileSetExecutable(Ljava/io/File;ZZ)Z");
        // Each set method reports false when disabled, as if the permission change had failed.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.setExecutable(executable, ownerOnly);
    }

    public static boolean fileSetReadable(File file, boolean readable, boolean ownerOnly) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileSetReadable(Ljava/io/File;ZZ)Z");
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.setReadable(readable, ownerOnly);
    }

    public static boolean fileSetWritable(File file, boolean writable) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileSetWritable(Ljava/io/File;Z)Z");
        // The one-argument setWritable applies to the owner only, the same as
        // setWritable(writable, true).
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            return false;
        }
        return file.setWritable(writable);
    }

    public static FileWriter fileWriterCtor(String filePath) throws IOException {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileWriterCtor(Ljava/lang/String;)Ljava/io/FileWriter;");
        // Checked before the FileWriter is built, so a disabled call leaves no new or truncated
        // file behind.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            throw new IOException();
        }
        return new FileWriter(filePath);
    }

    public static PrintWriter printWriterCtor(Writer writer) {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->printWriterCtor(Ljava/io/Writer;)Ljava/io/PrintWriter;");
        // Wrapping an existing Writer opens nothing new, so only the trace line is added.
        return new PrintWriter(writer);
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException
    {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        // The check comes first, so a disabled call never creates or truncates the target file.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            throw new FileNotFoundException();
        }
        // The cast below requires CreativeInfoManager.a to return a FileOutputStream; the caller
        // receives that returned object, which need not be fos itself.
        FileOutputStream fos = new FileOutputStream(file);
        // Resolving Creatives Info
        return (FileOutputStream) CreativeInfoManager.a("com.jalvibex", file.getPath(), fos);
    }

    public static FileOutputStream fileOutputStreamCtor(String path) throws FileNotFoundException
    {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileOutputStreamCtor(Ljava/lang/String;)Ljava/io/FileOutputStream;");
        // Same order as the File overload, with the path string passed to CreativeInfoManager.a
        // unchanged.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            throw new FileNotFoundException();
        }
        // Resolving Creatives Info
        return (FileOutputStream) CreativeInfoManager.a("com.jalvibex", path, (new java.io.FileOutputStream(path)));
    }

    public static FileInputStream fileInputStreamCtor(String path) throws FileNotFoundException
    {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");
        // The stream is opened before the enabled check. A missing file therefore throws
        // FileNotFoundException even when access is enabled, and a disabled check closes the
        // opened file before it throws.
        FileInputStream fin = new FileInputStream(path);
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            try {
                // A failure while closing is ignored, so the caller still gets the
                // FileNotFoundException.
                fin.close();
            } catch (IOException ignored) {
            }
            throw new FileNotFoundException();
        }
        // Resolving Creatives Info
        CreativeInfoManager.a("com.jalvibex", fin, path);
        // The stream returned is fin itself; the value of CreativeInfoManager.a above is not used.
        return fin;
    }

    public static RandomAccessFile randomAccessFileCtor(String filePath, String mode) throws FileNotFoundException
    {
        Logger.d("JalvibexFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/JalvibexFilesBridge;->randomAccessFileCtor(Ljava/lang/String;Ljava/lang/String;)Ljava/io/RandomAccessFile;");
        // Checking first means a disabled call with mode "rw" creates no file, and an invalid mode
        // string raises IllegalArgumentException only when access is enabled.
        if (!FilesBridge.isFilesEnabled("com.jalvibex")) {
            throw new FileNotFoundException();
        }
        return new RandomAccessFile(filePath, mode);
    }
}
