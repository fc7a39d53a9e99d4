package audio_video;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Single shared instance that records microphone audio into a folder under the public Music
 * directory. It plays files back through one MediaPlayer.
 */
public class AudioRecorderUtility {
    /**
     * Static, so the path of the most recent startRecording is seen by every caller.
     */
    static String recordingFilePath;
    MediaRecorder mRecorder = null;
    String mFileName;
    Context context;
    static AudioRecorderUtility audioRecorderUtility;
    MediaPlayer mPlayer;

    private AudioRecorderUtility(Context context) {
        this.context = context;
        // The folder is created once, when the instance is built. mkdir leaves an existing folder
        // as it is.
        mFileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/Eduscoop";
        new File(mFileName).mkdir();

    }

    /**
     * The Context from the first call is the one kept. Later contexts are ignored.
     */
    public static AudioRecorderUtility getInstance(Context context) {
        if (audioRecorderUtility == null) {
            audioRecorderUtility = new AudioRecorderUtility(context);
        }
        return audioRecorderUtility;
    }

    public void startRecording() {
        // A recording still running is finished first, so its recorder is not left holding the
        // microphone.
        stopRecording();
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // One timestamp names both the output file and recordingFilePath, so both point to the
        // same file.
        long time = System.currentTimeMillis();
        mRecorder.setOutputFile(mFileName + "/Rec" + time + ".mp3");
        recordingFilePath = mFileName + "/Rec" + time + ".mp3";
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            // An unprepared recorder can't start: it is released and nothing is recorded.
            Log.e("Err", " " + e.toString());
            mRecorder.release();
            mRecorder = null;
            return;
        }
        mRecorder.start();
    }

    public String getRecordingFilePath() {
        return recordingFilePath;
    }

    public int getMaxDuration() {
        if (mPlayer == null) return 0;
        // The player reports milliseconds; integer division gives whole seconds, e.g. 65432 gives
        // 65.
        return mPlayer.getDuration() / 1000;
    }

    public int getCurrentPos() {
        // With no player this returns 1, while getMaxDuration returns 0.
        if (mPlayer == null) return 1;
        return mPlayer.getCurrentPosition() / 1000;
    }

    /**
     * Does nothing when no recorder exists. Nulling mRecorder makes a second call a no-op.
     */
    public void stopRecording() {
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
    }

    //----------------Playing -------------------//
    public void startPlaying(String filepath) {
        // On IOException the error is only logged and mPlayer keeps the unprepared player.
        // A player from an earlier call is released first.
        if (mPlayer != null) mPlayer.release();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(filepath);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.e("Err", "prepare() failed");
        }
    }

    /**
     * Expects startPlaying to have run since the last stop; mPlayer is used without a null check.
     */
    public void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
    }

    /**
     * Takes seconds and seeks in milliseconds, e.g. 12 seeks to 12000.
     */
    public void seekPlayer(int currentSec) {
        if (mPlayer == null) return;
        mPlayer.seekTo(currentSec * 1000);
    }

    public void pausePlayer() {
        if (mPlayer == null) return;
        mPlayer.pause();
    }

    public void resumePlayer() {
        if (mPlayer == null) return;
        mPlayer.start();
    }
}
