/*
 * Part of the phone stand-in: the sound device. Robolectric's AudioTrack counts every frame written
 * as played at once; a device plays them at the track's sample rate. This shadow (robolectric.properties
 * names it) reports as the playback head the frames played while the track plays, by the phone's clock.
 */
package stubs.driver;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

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
}
