/*
 * Feeds HLSParser playlists as bytes and checks what it returns and the index.m3u8 it writes into
 * the folder given to its constructor. With absolute URIs, every URI line is expected to become a
 * local path and every tag to stay. A relative URI is expected to make parsing fail and leave no
 * file.
 */
package genesis.nur.music.download.task.parser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import genesis.nur.music.download.DownloadUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HLSParserTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void uriLinesBecomeLocalFilesAndTheTagsStay() throws Exception {
        File dir = mTemp.getRoot();
        String a = "http://h/media/t-1/t-1-0.mp3?expires=9&md5=ab";
        String b = "http://h/media/t-1/t-1-1.mp3?expires=9&md5=ab";
        HLSParser parser = new HLSParser(dir);

        // The input mixes \r\n and \n endings, holds a blank line and puts spaces around the
        // second URI. The expected index therefore shows line endings normalised, the blank line
        // dropped and the URI trimmed.
        assertTrue(parser.parseIndex(("#EXTM3U\r\n#EXT-X-TARGETDURATION:10\n\n#EXTINF:10.0,\n" + a
                + "\n#EXTINF:5.0,\n  " + b + "  \n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8)));

        // The remote list keeps the absolute URIs in playlist order, with the surrounding spaces
        // of the second one removed.
        assertEquals(Arrays.asList(a, b), parser.getRemoteChunkUrls());
        assertEquals(new File(dir, "index.m3u8").getAbsolutePath(), parser.getManifestUrl());
        List<String> index = Files.readAllLines(new File(parser.getManifestUrl()).toPath());
        // The local name hashes the last segment with its query, as the download task names the file.
        assertEquals(Arrays.asList("#EXTM3U", "#EXT-X-TARGETDURATION:10", "#EXTINF:10.0,",
                dir.getAbsolutePath() + "/" + DownloadUtils.getHashedFileName("/t-1-0.mp3?expires=9&md5=ab"),
                "#EXTINF:5.0,", dir.getAbsolutePath() + "/" + DownloadUtils.getHashedFileName("/t-1-1.mp3?expires=9&md5=ab"),
                "#EXT-X-ENDLIST"), index);
    }

    @Test
    public void aRelativeUriFailsAndWritesNoIndex() {
        HLSParser parser = new HLSParser(mTemp.getRoot());

        assertFalse(parser.parseIndex("#EXTM3U\n#EXTINF:10.0,\nt-1-0.mp3\n".getBytes(StandardCharsets.UTF_8)));
        assertFalse(new File(mTemp.getRoot(), "index.m3u8").exists());
    }
}
