// Stand-in for the app's backend (test code): makes HLS playlists, silent MP3 segments and plain-colour PNG covers in code.
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.IntFunction;
import javax.imageio.ImageIO;

/**
 * Serves a track as HLS VOD: playlist splits a duration into 10-second segments and lists each
 * one's URL, built from its index 0 to n-1. silentMp3 makes one such segment's bytes, and png
 * makes a 300×300 single-colour cover. segments() gives the count that playlist lists, so anything
 * serving segments by index can check against the same number. It keeps no state.
 */
final class Media {
    /**
     * Also written as EXT-X-TARGETDURATION, which no EXTINF may exceed; every segment is at most
     * this long.
     */
    static final int SEGMENT_SECONDS = 10;
    // MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, no padding, mono: 104-byte frames, audio data all zero.
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, 0x10, (byte) 0xC4};
    /**
     * floor(144 × 32000 / 44100) = floor(104.49) = 104, since the frame header sets no padding
     * bit.
     */
    private static final int FRAME_BYTES = 104;

    private Media() {
    }

    static int segments(long duration) {
        // Ceiling division with a floor of one: 25 s gives 3 segments, and 0 or a negative
        // duration gives 1.
        return (int) Math.max(1, (duration + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
    }

    static String playlist(long duration, IntFunction<String> segmentUrl) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        int n = segments(duration);
        for (int i = 0; i < n; i++) {
            // The last segment gets the remainder: 25 s gives 10, 10 and 5.
            long len = Math.min(SEGMENT_SECONDS, duration - i * (long) SEGMENT_SECONDS);
            // The floor of 1 keeps a 0 s track from getting a zero-length entry; Locale.ROOT
            // writes "10.0" with a dot.
            sb.append(String.format(Locale.ROOT, "#EXTINF:%.1f,\n", (double) Math.max(1, len)))
                    .append(segmentUrl.apply(i)).append('\n');
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /**
     * A packed-audio segment: as HLS requires, an ID3 tag whose PRIV frame gives the first sample's
     * time (90 kHz, "com.apple.streaming.transportStreamTimestamp"), then the MP3 frames.
     */
    static byte[] silentMp3(long startSeconds, long seconds) {
        // 44 characters plus the terminating zero give 45 bytes, one byte per character in
        // ISO-8859-1.
        byte[] owner = "com.apple.streaming.transportStreamTimestamp\0".getBytes(StandardCharsets.ISO_8859_1);
        // A 10-byte ID3 header, a 10-byte PRIV frame header, the owner and an 8-byte timestamp: 73
        // bytes.
        ByteBuffer id3 = ByteBuffer.allocate(20 + owner.length + 8);
        // ID3v2.4 expects synchsafe sizes; a plain int gives the same bytes here, because the tag
        // size (63) and frame size (53) are both under 128.
        id3.put(new byte[]{'I', 'D', '3', 4, 0, 0}).putInt(10 + owner.length + 8)
                .put(new byte[]{'P', 'R', 'I', 'V'}).putInt(owner.length + 8).putShort((short) 0)
                .put(owner).putLong(startSeconds * 90000);
        // 1152 samples per frame: 10 s gives 441000 / 1152 = 382 frames (truncated), or 39,728
        // bytes of audio.
        int frames = (int) (seconds * 44100 / 1152);
        // copyOf pads with zeros, so only the frame headers need writing; the audio data stays
        // silent.
        byte[] out = Arrays.copyOf(id3.array(), id3.capacity() + frames * FRAME_BYTES);
        for (int i = 0; i < frames; i++) {
            System.arraycopy(FRAME_HEADER, 0, out, id3.capacity() + i * FRAME_BYTES, FRAME_HEADER.length);
        }
        return out;
    }

    static byte[] png(String key, String color) throws IOException {
        // An explicit colour such as "#336699" is decoded, and a bad one throws
        // NumberFormatException; without one, the hue comes from String.hashCode, so the same key
        // always gets the same colour.
        Color c = color != null ? Color.decode(color)
                : Color.getHSBColor((key.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
