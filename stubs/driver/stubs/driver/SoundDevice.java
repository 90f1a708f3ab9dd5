/*
 * Part of the phone stand-in: the sound device. Robolectric's AudioTrack takes every write whole and
 * counts every frame written as played at once; a device takes no more than its buffer holds and plays
 * the frames at the track's sample rate. This shadow (robolectric.properties names it) takes a write as
 * far as the buffer has room and reports as the playback head the frames played while the track plays,
 * by the phone's clock.
 */
package stubs.driver;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

@Implements(AudioTrack.class)
public class SoundDevice extends ShadowAudioTrack {

    @RealObject private AudioTrack mTrack;
    private long mPlayed;
    private long mLast;

    @Override
    @Implementation
    protected void play() {
        super.play();
        mLast = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) mPlayed += (now - mLast) * mTrack.getSampleRate() / 1000;
        mLast = now;
        mPlayed = Math.min(mPlayed, super.getPlaybackHeadPosition());
        return (int) mPlayed;
    }

    /** A write takes no more than the track's buffer holds beside the frames written and not yet played. */
    @Override
    @Implementation
    protected int native_write_native_bytes(ByteBuffer buffer, int position, int sizeInBytes, int format, boolean isBlocking) {
        long free = mTrack.getBufferSizeInFrames() - (super.getPlaybackHeadPosition() - getPlaybackHeadPosition());
        return super.native_write_native_bytes(buffer, position,
                (int) Math.max(0, Math.min(sizeInBytes, free * mTrack.getFormat().getFrameSizeInBytes())), format, isBlocking);
    }
}
