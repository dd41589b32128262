/*
 * Tests for the file bridges of three package families, run against real files in a temporary
 * folder. The first test runs each wrapper and checks that it does what the java.io call it wraps
 * would do, by writing, reading, listing, renaming and deleting files. The second test switches
 * files off for all three prefixes and checks each wrapper's fallback: an IOException or
 * FileNotFoundException, false, an empty string, zero or an empty array. It then checks that the
 * file on disk is unchanged and that no descriptor is left open on it.
 */
package com.safedk.android.internal.partials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesBridgesTest {
    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards, so
     * paths such as "gs" and "d/a" never clash between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void switchOn() {
        // The files switch is process-wide, so it is cleared even when a test fails part way.
        System.clearProperty("safedk.disabled.files");
    }

    private static String read(InputStream in) throws IOException {
        // try (in) closes the stream once it has been read, including streams the bridges opened.
        try (in) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    /** How many of this process's file descriptors are open on the file (Linux's /proc/self/fd). */
    private static int openDescriptors(File file) throws IOException {
        int open = 0;
        // Each entry under /proc/self/fd is a link to whatever that descriptor has open;
        // getCanonicalPath resolves it, and comparing canonical paths on both sides counts a match
        // even when the temp path itself runs through a link.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            open += fd.getCanonicalPath().equals(file.getCanonicalPath()) ? 1 : 0;
        }
        return open;
    }

    @Test
    public void filesBridgesCreateWriteReadListRenameAndDelete() throws IOException {
        File gs = new File(tmp.getRoot(), "gs"), a = new File(gs, "a");
        // mkdir then createNewFile both return true only when they create something new, so these
        // asserts also show the folder started empty.
        assertTrue(GetSocialFilesBridge.fileMkdir(gs));
        assertTrue(GetSocialFilesBridge.fileCreateNewFile(a));
        try (FileOutputStream out = GetSocialFilesBridge.fileOutputStreamCtor(a)) {
            GetSocialFilesBridge.fileOutputStreamWrite(out, "ab".getBytes());
            // Offset 1 and length 2 take "cd" out of "xcdx", so after the earlier "ab" the file
            // reads "abcd" and its length is 4.
            GetSocialFilesBridge.fileOutputStreamWrite(out, "xcdx".getBytes(), 1, 2);
        }
        assertEquals("abcd", read(GetSocialFilesBridge.fileInputStreamCtor(a.getPath())));
        try (RandomAccessFile raf = GetSocialFilesBridge.randomAccessFileCtor(a, "r")) {
            assertEquals(4, raf.length());
        }
        assertTrue(GetSocialFilesBridge.fileExists(a));
        assertEquals("a", GetSocialFilesBridge.fileGetName(a));
        assertEquals(a.getPath(), GetSocialFilesBridge.fileGetPath(a));
        // The one file created is the only entry the listing should return.
        assertArrayEquals(new File[] {a}, GetSocialFilesBridge.fileListFiles(gs));
        assertTrue(GetSocialFilesBridge.fileDelete(a) && !a.exists());
        // Without a directory argument the temp file goes into the default temp directory;
        // deleting it returns true only if it was really created.
        assertTrue(GetSocialFilesBridge.fileCreateTempFile("gs-", ".tmp").delete());

        // jx is two levels deep, "jx/sub", so fileMkdirs must create the parent as well.
        File jx = new File(tmp.getRoot(), "jx/sub"), b = new File(jx, "b"), c = new File(jx, "c");
        assertTrue(JalvibexFilesBridge.fileMkdirs(jx));
        assertTrue(JalvibexFilesBridge.fileCreateNewFile(b));
        try (FileOutputStream out = JalvibexFilesBridge.fileOutputStreamCtor(b)) {
            out.write("bb".getBytes());
        }
        // c gets "c" here, then the FileWriter below opens it without append, which truncates it,
        // so it holds "ccc".
        try (FileOutputStream out = JalvibexFilesBridge.fileOutputStreamCtor(c.getPath())) {
            out.write("c".getBytes());
        }
        try (PrintWriter w = JalvibexFilesBridge.printWriterCtor(JalvibexFilesBridge.fileWriterCtor(c.getPath()))) {
            w.print("ccc");
        }
        assertEquals("bb", read(JalvibexFilesBridge.fileInputStreamCtor(b.getPath())));
        // Seeking to 3, the end of "ccc", and writing '!' extends c to 4 bytes, the length checked
        // next.
        try (RandomAccessFile raf = JalvibexFilesBridge.randomAccessFileCtor(c.getPath(), "rw")) {
            raf.seek(3);
            raf.write('!');
        }
        assertEquals(4, JalvibexFilesBridge.fileLength(c));
        assertTrue(JalvibexFilesBridge.fileExists(b));
        assertEquals("b", JalvibexFilesBridge.fileGetName(b));
        assertEquals(b.getPath(), JalvibexFilesBridge.fileGetPath(b));
        // The listing holds b and c; the filtered listing below keeps only c.
        assertEquals(2, JalvibexFilesBridge.fileListFiles(jx).length);
        assertArrayEquals(new File[] {c}, JalvibexFilesBridge.fileListFiles(jx, f -> f.getName().equals("c")));
        // The second true asks for owner-only execute permission, which is enough for canExecute
        // to see it.
        assertTrue(JalvibexFilesBridge.fileSetExecutable(b, true, true) && b.canExecute());
        assertTrue(JalvibexFilesBridge.fileSetWritable(b, true) && JalvibexFilesBridge.fileSetReadable(b, true, false));
        assertTrue(JalvibexFilesBridge.fileDelete(b) && !b.exists());

        File exo = new File(tmp.getRoot(), "exo/sub"), e = new File(exo, "e");
        // mkdir creates "exo" first, so mkdirs then only has to add "sub"; both must return true.
        assertTrue(ExoPlayerFilesBridge.fileMkdir(exo.getParentFile()) && ExoPlayerFilesBridge.fileMkdirs(exo));
        // The temp file is created inside exo/sub and renamed to e below.
        File t = ExoPlayerFilesBridge.fileCreateTempFile("exo", ".tmp", exo);
        try (FileOutputStream out = ExoPlayerFilesBridge.fileOutputStreamCtor(t)) {
            ExoPlayerFilesBridge.fileOutputStreamWrite(out, "ab".getBytes());
            // Offset 1 and length 1 take "c" from "xcx", and the single int write adds 'd', so the
            // file reads "abcd".
            ExoPlayerFilesBridge.fileOutputStreamWrite(out, "xcx".getBytes(), 1, 1);
            ExoPlayerFilesBridge.fileOutputStreamWrite(out, 'd');
        }
        // renameTo must move the temp file: it succeeds and the old name no longer exists.
        assertTrue(ExoPlayerFilesBridge.fileRenameTo(t, e) && !t.exists());
        try (FileInputStream in = ExoPlayerFilesBridge.fileInputStreamCtor(e)) {
            // A second stream built on the first stream's descriptor reads the same file, "abcd".
            assertEquals("abcd", read(ExoPlayerFilesBridge.fileInputStreamCtor(in.getFD())));
        }
        try (RandomAccessFile raf = ExoPlayerFilesBridge.randomAccessFileCtor(e.getPath(), "r")) {
            assertEquals('a', raf.read());
        }
        assertTrue(ExoPlayerFilesBridge.fileExists(e));
        assertEquals(4, ExoPlayerFilesBridge.fileLength(e));
        assertEquals("e", ExoPlayerFilesBridge.fileGetName(e));
        assertEquals(e.getPath(), ExoPlayerFilesBridge.fileGetPath(e));
        assertArrayEquals(new File[] {e}, ExoPlayerFilesBridge.fileListFiles(exo));
        assertTrue(ExoPlayerFilesBridge.fileDelete(e) && !e.exists());
    }

    @Test
    public void filesOffFailEachCallAsItsCodeSaysAndTouchNoFile() throws IOException {
        // a holds "data" so that later checks can show that none of the switched-off calls changed
        // it.
        File dir = tmp.newFolder("d"), a = tmp.newFile("d/a"), none = new File(dir, "none");
        Files.write(a.toPath(), "data".getBytes());
        // These two streams are opened while files are still on, so the write bridges below can be
        // tried on open streams once files are off.
        FileOutputStream gsOut = GetSocialFilesBridge.fileOutputStreamCtor(tmp.newFile());
        FileOutputStream exoOut = ExoPlayerFilesBridge.fileOutputStreamCtor(tmp.newFile());
        System.setProperty("safedk.disabled.files", "im.getsocial,com.jalvibex,com.google.android.exoplayer");

        // Each switched-off call is expected to fail with the exception type its wrapped method
        // declares.
        assertThrows(IOException.class, () -> GetSocialFilesBridge.fileCreateNewFile(none));
        // A null suffix would make createTempFile use ".tmp"; it must still throw here.
        assertThrows(IOException.class, () -> GetSocialFilesBridge.fileCreateTempFile("gs-", null));
        assertThrows(IOException.class, () -> GetSocialFilesBridge.fileOutputStreamWrite(gsOut, new byte[1]));
        assertThrows(IOException.class, () -> GetSocialFilesBridge.fileOutputStreamWrite(gsOut, new byte[1], 0, 1));
        assertThrows(FileNotFoundException.class, () -> GetSocialFilesBridge.fileOutputStreamCtor(none));
        assertThrows(FileNotFoundException.class, () -> GetSocialFilesBridge.fileInputStreamCtor(a.getPath()));
        assertThrows(FileNotFoundException.class, () -> GetSocialFilesBridge.randomAccessFileCtor(a, "r"));
        // Each call must return false; the || chain fails the assert if any returns true,
        // including fileExists for a file that does exist.
        assertFalse(GetSocialFilesBridge.fileDelete(a) || GetSocialFilesBridge.fileExists(a)
                || GetSocialFilesBridge.fileMkdir(none));
        // Both name and path must be empty; because concatenating a null gives "null", this also
        // rules out a null result.
        assertEquals("", GetSocialFilesBridge.fileGetName(a) + GetSocialFilesBridge.fileGetPath(a));
        // An empty array, not null, is expected, since .length on null would throw.
        assertEquals(0, GetSocialFilesBridge.fileListFiles(dir).length);
        // printWriterCtor over a StringWriter touches no file and is expected to work while files
        // are off.
        GetSocialFilesBridge.printWriterCtor(new StringWriter()).print("never gated");

        assertThrows(IOException.class, () -> JalvibexFilesBridge.fileCreateNewFile(none));
        assertThrows(IOException.class, () -> JalvibexFilesBridge.fileWriterCtor(none.getPath()));
        assertThrows(FileNotFoundException.class, () -> JalvibexFilesBridge.fileOutputStreamCtor(none));
        assertThrows(FileNotFoundException.class, () -> JalvibexFilesBridge.fileOutputStreamCtor(none.getPath()));
        assertThrows(FileNotFoundException.class, () -> JalvibexFilesBridge.fileInputStreamCtor(a.getPath()));
        assertThrows(FileNotFoundException.class, () -> JalvibexFilesBridge.randomAccessFileCtor(a.getPath(), "r"));
        assertFalse(JalvibexFilesBridge.fileDelete(a) || JalvibexFilesBridge.fileExists(a)
                || JalvibexFilesBridge.fileMkdirs(none) || JalvibexFilesBridge.fileSetExecutable(a, true, true)
                || JalvibexFilesBridge.fileSetReadable(a, false, false) || JalvibexFilesBridge.fileSetWritable(a, false));
        assertEquals("", JalvibexFilesBridge.fileGetName(a) + JalvibexFilesBridge.fileGetPath(a));
        // fileLength reports 0 even though a holds 4 bytes.
        assertEquals(0, JalvibexFilesBridge.fileLength(a));
        // The two lengths add up to 0 only if both listings are empty arrays.
        assertEquals(0, JalvibexFilesBridge.fileListFiles(dir).length + JalvibexFilesBridge.fileListFiles(dir, f -> true).length);

        assertThrows(IOException.class, () -> ExoPlayerFilesBridge.fileCreateTempFile("exo", null, dir));
        assertThrows(IOException.class, () -> ExoPlayerFilesBridge.fileOutputStreamWrite(exoOut, new byte[1]));
        assertThrows(IOException.class, () -> ExoPlayerFilesBridge.fileOutputStreamWrite(exoOut, new byte[1], 0, 1));
        assertThrows(IOException.class, () -> ExoPlayerFilesBridge.fileOutputStreamWrite(exoOut, 1));
        assertThrows(FileNotFoundException.class, () -> ExoPlayerFilesBridge.fileOutputStreamCtor(none));
        assertThrows(FileNotFoundException.class, () -> ExoPlayerFilesBridge.fileInputStreamCtor(a));
        assertThrows(FileNotFoundException.class, () -> ExoPlayerFilesBridge.randomAccessFileCtor(a.getPath(), "r"));
        assertFalse(ExoPlayerFilesBridge.fileDelete(a) || ExoPlayerFilesBridge.fileExists(a)
                || ExoPlayerFilesBridge.fileMkdir(none) || ExoPlayerFilesBridge.fileMkdirs(none)
                || ExoPlayerFilesBridge.fileRenameTo(a, none));
        assertEquals("", ExoPlayerFilesBridge.fileGetName(a) + ExoPlayerFilesBridge.fileGetPath(a));
        assertEquals(0, ExoPlayerFilesBridge.fileLength(a));
        assertEquals(0, ExoPlayerFilesBridge.fileListFiles(dir).length);

        // The two streams opened before the switch are closed first, so any descriptor still open
        // on a afterwards would come from a switched-off call.
        gsOut.close();
        exoOut.close();
        assertEquals(0, openDescriptors(a));
        // Only a remains: none was not created, and a was not deleted or renamed.
        assertArrayEquals(new String[] {"a"}, dir.list());
        assertEquals("data", new String(Files.readAllBytes(a.toPath()), UTF_8));
        // The switched-off fileSetExecutable left a without execute permission.
        assertFalse(a.canExecute());
    }
}
