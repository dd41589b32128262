/*
 * Wraps java.io file operations made by the im.getsocial SDK so that they run only while
 * FilesBridge.isFilesEnabled allows it for that package. A denied call either returns a neutral
 * value (false, an empty String or an empty File array) or throws the exception the wrapped API
 * declares, so callers see an ordinary I/O failure. The two stream constructors also pass the path
 * and the stream to CreativeInfoManager. printWriterCtor is the one method that does not consult
 * the flag.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Writer;

public class GetSocialFilesBridge {
  public static boolean fileCreateNewFile(File aFile) throws IOException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileCreateNewFile(Ljava/io/File;)Z");

    if (FilesBridge.isFilesEnabled("im.getsocial")) {
      return aFile.createNewFile();
    }

    // Returning false here would tell callers that the file already existed, so a denial is
    // signalled with IOException instead.
    throw new IOException();
  }

  public static File fileCreateTempFile(String aPrefix, String aSuffix) throws IOException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileCreateTempFile(Ljava/lang/String;Ljava/lang/String;)Ljava/io/File;");

    if (FilesBridge.isFilesEnabled("im.getsocial")) {
      return File.createTempFile(aPrefix, aSuffix);
    }

    throw new IOException();
  }

  public static boolean fileDelete(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileDelete(Ljava/io/File;)Z");

    // A denied delete returns false, which is the same result as a delete that failed.
    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.delete() : false;
  }

  public static boolean fileExists(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileExists(Ljava/io/File;)Z");

    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.exists() : false;
  }

  public static String fileGetName(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileGetName(Ljava/io/File;)Ljava/lang/String;");

    // new String() gives callers an empty name rather than null, so concatenation or comparison
    // still works when access is denied.
    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.getName() : new String();
  }

  public static String fileGetPath(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileGetPath(Ljava/io/File;)Ljava/lang/String;");

    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.getPath() : new String();
  }

  public static File[] fileListFiles(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileListFiles(Ljava/io/File;)[Ljava/io/File;");

    // A denied listing gives an empty array, not the null that listFiles returns for a
    // non-directory, so loops over the result see no entries.
    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.listFiles() : new File[] {};
  }

  public static boolean fileMkdir(File aFile) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileMkdir(Ljava/io/File;)Z");

    return FilesBridge.isFilesEnabled("im.getsocial") ? aFile.mkdir() : false;
  }

  /**
   * No flag is checked here, because wrapping a Writer does not touch any file by itself.
   */
  public static PrintWriter printWriterCtor(Writer aWriter) {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->printWriterCtor(Ljava/io/Writer;)Ljava/io/PrintWriter;");

    return new PrintWriter(aWriter);
  }

  public static FileOutputStream fileOutputStreamCtor(File aFile) throws FileNotFoundException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

    if (FilesBridge.isFilesEnabled("im.getsocial")) {
      FileOutputStream fileOutputStream = new FileOutputStream(aFile);

      // The stream is opened first, so the file is already created or truncated. The caller
      // receives the FileOutputStream returned by CreativeInfoManager.a, which is given the
      // package, the path and that stream.
      return CreativeInfoManager.a("im.getsocial", aFile.getPath(), fileOutputStream);
    }

    throw new FileNotFoundException();
  }

  /**
   * Both write overloads check the flag on every write, so a stream opened while access was
   * enabled starts throwing IOException once access is disabled.
   */
  public static void fileOutputStreamWrite(FileOutputStream aFileOutputStream, byte[] aBuffer, int aByteOffset, int aByteCount)
      throws IOException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[BII)V");

    if (FilesBridge.isFilesEnabled("im.getsocial")) {
      aFileOutputStream.write(aBuffer, aByteOffset, aByteCount);
    } else {
      throw new IOException();
    }

  }

  public static void fileOutputStreamWrite(FileOutputStream aFileOutputStream, byte[] aBuffer) throws IOException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileOutputStreamWrite(Ljava/io/FileOutputStream;[B)V");

    if (FilesBridge.isFilesEnabled("im.getsocial")) {
      aFileOutputStream.write(aBuffer);
    } else {
      throw new IOException();
    }

  }

  public static FileInputStream fileInputStreamCtor(String aFilePath) throws FileNotFoundException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");

      // The stream is opened before the check, so a missing file raises FileNotFoundException from
      // this constructor even when access is disabled.
      FileInputStream fis = new FileInputStream(aFilePath);

      if (FilesBridge.isFilesEnabled("im.getsocial")) {

          // The result of CreativeInfoManager.a is ignored here, and the caller gets the original
          // fis.
          CreativeInfoManager.a("im.getsocial", fis, aFilePath);

          return fis;
      }

    // When disabled, the already opened stream is closed before throwing.
    try {
      fis.close();
    } catch (IOException ignored) {
    }
    throw new FileNotFoundException();
  }

  public static RandomAccessFile randomAccessFileCtor(File aFile, String aMode) throws FileNotFoundException {
    Logger.d(
        "GetSocialFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/GetSocialFilesBridge;->randomAccessFileCtor(Ljava/io/File;Ljava/lang/String;)Ljava/io/RandomAccessFile;");
    if (FilesBridge.isFilesEnabled("im.getsocial")) {

      // The mode string is passed through unchanged, so RandomAccessFile still validates values
      // such as "r" or "rw" itself.
      return new RandomAccessFile(aFile, aMode);
    }
    throw new FileNotFoundException();
  }
}
