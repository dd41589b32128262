/*
 * Gates file operations made on behalf of the "com.google.android.exoplayer" package. Each wrapper
 * logs its own signature, asks FilesBridge.isFilesEnabled about that package, and only then runs
 * the matching java.io call on the object it was given. When the check fails, the boolean, String,
 * long and array wrappers return false, an empty string, 0 or an empty array. The create, open and
 * write wrappers instead throw IOException or FileNotFoundException, so callers see an ordinary
 * I/O failure. The wrappers share no state; the FileDescriptor constructor is the one wrapper
 * without the check, and the FileOutputStream constructor is the one that passes its result
 * through CreativeInfoManager.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ExoPlayerFilesBridge {

    /**
     * When disabled, this throws an IOException with no message, so a caller's existing catch
     * block for a failed temp-file creation handles the blocked case on the same path.
     */
    public static File fileCreateTempFile(String prefix, String suffix, File directory) throws IOException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileCreateTempFile(Ljava/lang/String;Ljava/lang/String;Ljava/io/File;)Ljava/io/File;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new IOException();
        }
        
        return File.createTempFile(prefix, suffix, directory);
    }

    /**
     * False on the disabled path matches what File.delete returns when a delete fails, so callers
     * need no extra branch; the file is left in place.
     */
    public static boolean fileDelete(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileDelete(Ljava/io/File;)Z");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return false;
        }
        
        return targetInstance.delete();
    }

    /**
     * Disabled reports false, so a caller that checks existence before reading takes its
     * missing-file path.
     */
    public static boolean fileExists(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileExists(Ljava/io/File;)Z");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return false;
        }
        
        return targetInstance.exists();
    }

    /**
     * The disabled value is a new, non-null empty string, so callers that call methods on the
     * result or concatenate it do not hit a null.
     */
    public static String fileGetName(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return new String();
        }
        
        return targetInstance.getName();
    }

    public static String fileGetPath(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileGetPath(Ljava/io/File;)Ljava/lang/String;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return new String();
        }
        
        return targetInstance.getPath();
    }
    
    /**
     * Zero on the disabled path is also what File.length gives for a file that does not exist, so
     * a size check sees nothing to read.
     */
    public static long fileLength(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileLength(Ljava/io/File;)J");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return 0;
        }
        
        return targetInstance.length();
    }
    
    /**
     * Disabled returns a zero-length array rather than null, but the enabled path returns
     * File.listFiles directly, which is null when the path is not a directory or cannot be read,
     * so callers must handle both.
     */
    public static File[] fileListFiles(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return new File[0];
        }
        
        return targetInstance.listFiles();
    }
   
    /**
     * Disabled returns false, as if the directory could not be created; nothing is made on disk.
     */
    public static boolean fileMkdir(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileMkdir(Ljava/io/File;)Z");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return false;
        }
        
        return targetInstance.mkdir();
    }
    
    public static boolean fileMkdirs(File targetInstance) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileMkdirs(Ljava/io/File;)Z");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return false;
        }
        
        return targetInstance.mkdirs();
    }

    /**
     * Disabled returns false and the file stays at its old path.
     */
    public static boolean fileRenameTo(File targetInstance, File newPath) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileRenameTo(Ljava/io/File;Ljava/io/File;)Z");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            return false;
        }
        
        return targetInstance.renameTo(newPath);
    }

    /**
     * The stream is opened before CreativeInfoManager sees it, so a FileNotFoundException from the
     * constructor ends the call before that hand-off happens.
     */
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new FileNotFoundException();
        }

        FileOutputStream stream = new FileOutputStream(file);
        // The caller gets whatever CreativeInfoManager.a returns for this package, path and
        // stream, not necessarily the stream opened above.
        return CreativeInfoManager.a("com.google.android.exoplayer", file.getPath(), stream);
    }
    
    /**
     * The gate is checked on every write, not only when the stream is opened, so a stream opened
     * while enabled starts throwing IOException mid-write once files are disabled.
     */
    public static void fileOutputStreamWrite(FileOutputStream targetInstance, byte[] buffer, int offset, int count) throws IOException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[BII)V");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new IOException();
        }

        targetInstance.write(buffer, offset, count);
    }

    public static void fileOutputStreamWrite(FileOutputStream targetInstance, byte[] buffer) throws IOException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[B)V");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new IOException();
        }

        targetInstance.write(buffer);
    }

    /**
     * Per OutputStream.write(int), only the low eight bits are written: passing 0x1FF writes the
     * single byte 0xFF.
     */
    public static void fileOutputStreamWrite(FileOutputStream targetInstance, int oneByte) throws IOException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;I)V");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new IOException();
        }

        targetInstance.write(oneByte);
    }

    /**
     * Unlike the output constructor, the raw stream is returned without passing through
     * CreativeInfoManager.
     */
    public static FileInputStream fileInputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileInputStreamCtor(Ljava/io/File;)Ljava/io/FileInputStream;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new FileNotFoundException();
        }
        
        return new FileInputStream(file);
    }
    
    /**
     * No gate here: a stream over an already open descriptor is built even when files are
     * disabled.
     */
    public static FileInputStream fileInputStreamCtor(FileDescriptor fd) {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->fileInputStreamCtor(Ljava/io/FileDescriptor;)Ljava/io/FileInputStream;");
        return new FileInputStream(fd);
    }
    
    /**
     * The mode is passed through unchanged; RandomAccessFile accepts "r", "rw", "rws" or "rwd" and
     * throws IllegalArgumentException for anything else.
     */
    public static RandomAccessFile randomAccessFileCtor(String filePath, String mode) throws FileNotFoundException  {
        Logger.d("ExoPlayerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/ExoPlayerFilesBridge;->randomAccessFileCtor(Ljava/lang/String;Ljava/lang/String;)Ljava/io/RandomAccessFile;");
        if (FilesBridge.isFilesEnabled("com.google.android.exoplayer") == false) {
            throw new FileNotFoundException();
        }
        
        return new RandomAccessFile(filePath, mode);
    }
}
