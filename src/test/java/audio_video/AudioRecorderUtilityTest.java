/*
 * Robolectric tests for AudioRecorderUtility. One test records a file and plays it back through
 * ShadowMediaPlayer, advancing the main looper's clock to check playback positions in whole
 * seconds. The other test uses a stricter MediaRecorder shadow to check that recording without its
 * output leaves no recorder and that stopping afterwards does not throw.
 */
package audio_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderUtilityTest {

    /**
     * Leaves MediaRecorder.prepare its own code, which opens the output file, and refuses to
     * start unprepared, as a device does.
     */
    @Implements(MediaRecorder.class)
    public static class ShadowDeviceMediaRecorder {
        /**
         * Belongs to each recorder; start throws IllegalStateException unless _prepare has run
         * first.
         */
        boolean prepared;

        /**
         * Only this step is replaced. If the file opening in prepare's own code throws, this never
         * runs and prepared stays false.
         */
        @Implementation
        protected void _prepare() {
            prepared = true;
        }

        @Implementation
        protected void start() {
            if (!prepared) throw new IllegalStateException();
        }
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs whatever became due, which is
     * how the shadow player advances its position.
     */
    private static void play(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void recordsThenPlaysSeeksPausesResumesAndStops() {
        AudioRecorderUtility audio = AudioRecorderUtility.getInstance(RuntimeEnvironment.getApplication());
        audio.startRecording();
        audio.stopRecording();
        String path = audio.getRecordingFilePath();
        // The recording path must end in Music/Eduscoop/Rec, then digits, then .mp3.
        assertTrue(path, path.matches(".*/Music/Eduscoop/Rec\\d+\\.mp3"));

        // Gives the file a length of 65432 ms and no preparation delay; the shadow player rejects
        // a data source it does not know.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65432, 0));
        audio.startPlaying(path);
        // The utility reports times in whole seconds, truncated: 65432 ms becomes 65.
        assertEquals(65, audio.getMaxDuration());
        audio.seekPlayer(12);
        play(Duration.ZERO); // the seek completes on the main looper
        assertEquals(12, audio.getCurrentPos());
        play(Duration.ofSeconds(3));
        // The position was 12 s after the seek, and 3 s of play bring it to 15.
        assertEquals(15, audio.getCurrentPos());

        audio.pausePlayer();
        play(Duration.ofSeconds(3));
        // While paused, 3 more seconds leave the position at 15. After resume, 2 s bring it to 17.
        assertEquals(15, audio.getCurrentPos());
        audio.resumePlayer();
        play(Duration.ofSeconds(2));
        assertEquals(17, audio.getCurrentPos());

        audio.stopPlaying();
        // After stopping, the utility reports 0 as the maximum and 1 as the position, and the test
        // pins both values.
        assertEquals(0, audio.getMaxDuration());
        assertEquals(1, audio.getCurrentPos());
    }

    @Test
    @Config(shadows = ShadowDeviceMediaRecorder.class)
    public void recordingWithoutItsFolderRecordsNothingAndDoesNotCrash() {
        AudioRecorderUtility audio = AudioRecorderUtility.getInstance(RuntimeEnvironment.getApplication());
        // Deletes whatever is at mFileName before recording starts.
        new File(audio.mFileName).delete(); // e.g. storage that was unmounted
        audio.startRecording();
        // The failed start must leave mRecorder null. stopRecording must then return without
        // throwing.
        assertNull(audio.mRecorder);
        audio.stopRecording();
    }
}
