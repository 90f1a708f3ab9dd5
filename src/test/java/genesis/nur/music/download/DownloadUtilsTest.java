/*
 * Checks three DownloadUtils helpers against fixed inputs: the MD5 hex of a string, the file name
 * made from a URL path, and creating nested directories under a JUnit temporary folder that is
 * deleted after each test.
 */
package genesis.nur.music.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilsTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void md5HexIsTheLowerCaseDigest() {
        // The two expected values are the standard MD5 digests of the empty string and of "abc",
        // written in lower case.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", DownloadUtils.md5Hex(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DownloadUtils.md5Hex("abc"));
    }

    @Test
    public void hashedFileNameIsAStableNameWithoutSeparators() {
        // The input holds both '/' and '?', which cannot stand as they are in one file name, so
        // the checks below show that neither survives.
        String name = DownloadUtils.getHashedFileName("/seg-1.ts?token=a/b");

        assertEquals(name, DownloadUtils.getHashedFileName("/seg-1.ts?token=a/b"));
        // Only the segment number differs, so equal names here would mean that part of the path is
        // ignored.
        assertNotEquals(name, DownloadUtils.getHashedFileName("/seg-2.ts?token=a/b"));
        assertFalse(name.contains("/"));
        assertFalse(name.contains("?"));
    }

    @Test
    public void makeDirsCreatesMissingParents() {
        File dir = new File(mTemp.getRoot(), "user/album/track");

        DownloadUtils.makeDirs(dir, "test");
        // The repeated call checks that a directory which already exists is accepted without an
        // exception.
        DownloadUtils.makeDirs(dir, "test");

        assertTrue(dir.isDirectory());
    }
}
