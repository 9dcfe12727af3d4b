/*
 * parse turns an .srt stream into timed cues; a runnable that reposts itself on the main looper
 * then asks the bound player for its position and shows the cue covering it. Each load posts its
 * result to the main thread, where mPath decides whether it is still wanted, so reset drops late
 * results. The control methods add or remove that runnable and clear text, path and references.
 */
package com.melbenix.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.melbenix.subtitle.OnSubtitlePlayImpl;
import com.melbenix.subtitle.runtime.AppTaskExecutor;
import com.melbenix.subtitle.runtime.TaskExecutor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the line of an .srt file that matches the bound player's position. The file (a URL or a path)
 * is read and parsed off the main thread; the prepared listener hears of it on the main thread, and
 * while started the text follows the player every REFRESH_MS.
 */
public class SimpleSubtitleView extends AppCompatTextView {

    private static final String TAG = "SimpleSubtitleView";
    static final long REFRESH_MS = 100;
    /**
     * Hours may have more than two digits and the milliseconds may follow a comma or a dot; find()
     * lets a timing line carry trailing text.
     */
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    /** One cue: shown from start to end (ms). */
    public static class Subtitle {
        public final long start;
        public final long end;
        public final String content;

        Subtitle(long start, long end, String content) {
            this.start = start;
            this.end = end;
            this.content = content;
        }
    }

    public interface OnSubtitlePreparedListener {
        void onSubtitlePrepared(List<Subtitle> subtitles);
    }

    private final TaskExecutor mTaskExecutor = AppTaskExecutor.getInstance();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each refresh, so once posted it runs every REFRESH_MS until
     * removeCallbacks drops it.
     */
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
            mHandler.postDelayed(this, REFRESH_MS);
        }
    };
    /**
     * Replaced whole by main-thread posts or reset, never changed in place by this class, so
     * refresh iterates a stable list.
     */
    private List<Subtitle> mSubtitles = Collections.emptyList();
    private OnSubtitlePlayImpl mPlayer;
    private OnSubtitlePreparedListener mPreparedListener;
    /** The player kind (VideoViewManager's PlayerFactoryType); every kind reports its position alike. */
    private int mEngine;
    /**
     * The latest requested path; a load whose path no longer equals it is discarded, so a slow
     * earlier load cannot replace a later one.
     */
    private String mPath;

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubtitleEngine(int engine) {
        mEngine = engine;
    }

    public void bindToMediaPlayer(OnSubtitlePlayImpl player) {
        mPlayer = player;
    }

    public void setOnSubtitlePreparedListener(OnSubtitlePreparedListener listener) {
        mPreparedListener = listener;
    }

    /** Loads the .srt at path (http(s) URL or file); a file that can't be read leaves no subtitles. */
    public void setSubtitlePath(final String path) {
        mPath = path;
        mTaskExecutor.executeOnDeskIO(() -> {
            List<Subtitle> subtitles;
            try (InputStream in = path.startsWith("http://") || path.startsWith("https://")
                    ? new URL(path).openStream() : new FileInputStream(path)) {
                subtitles = parse(in);
            } catch (IOException e) {
                Log.w(TAG, "cannot read subtitles " + path, e);
                // On failure the prepared listener is not told; the list is cleared only if this
                // path is still current.
                mTaskExecutor.postToMainThread(() -> {
                    if (path.equals(mPath)) mSubtitles = Collections.emptyList();
                });
                return;
            }
            mTaskExecutor.postToMainThread(() -> {
                if (!path.equals(mPath)) return;
                mSubtitles = subtitles;
                if (mPreparedListener != null) mPreparedListener.onSubtitlePrepared(subtitles);
            });
        });
    }

    /**
     * A cue ends at a blank line or end of input; lines before its timing line, such as the index,
     * are skipped, a second timing line in a block replaces the first, and text lines are trimmed
     * and joined by newlines.
     */
    static List<Subtitle> parse(InputStream in) throws IOException {
        List<Subtitle> subtitles = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        Matcher timing = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            line = reader.readLine();
            if (line == null || line.trim().isEmpty()) {
                if (timing != null) subtitles.add(new Subtitle(ms(timing, 1), ms(timing, 5), text.toString()));
                timing = null;
                text.setLength(0);
                // End of input first flushes the last cue, so a file with no trailing blank line
                // keeps it.
                if (line == null) break;
                continue;
            }
            Matcher m = TIMING.matcher(line);
            if (m.find()) {
                timing = m;
            } else if (timing != null) {
                if (text.length() > 0) text.append('\n');
                text.append(line.trim());
            }
        }
        return subtitles;
    }

    /**
     * Reads four groups from the given start: for "01:02:03,456", ((1*60+2)*60+3)*1000+456 gives
     * 3723456 ms. Group 1 starts the cue, group 5 ends it.
     */
    private static long ms(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    /**
     * Positions are compared with cue times in milliseconds; the end is exclusive and the first
     * matching cue wins where cues overlap, with empty text between cues.
     */
    private void refresh() {
        if (mPlayer == null) return;
        long position = mPlayer.getCurrentPosition();
        String content = "";
        for (Subtitle subtitle : mSubtitles) {
            if (position >= subtitle.start && position < subtitle.end) {
                content = subtitle.content;
                break;
            }
        }
        // Setting text only on change avoids a relayout every REFRESH_MS.
        if (!content.contentEquals(getText())) setText(content);
    }

    public void start() {
        // Removing first keeps repeated start or resume calls from running two loops at once.
        mHandler.removeCallbacks(mRefresh);
        mHandler.post(mRefresh);
    }

    public void pause() {
        mHandler.removeCallbacks(mRefresh);
    }

    public void resume() {
        start();
    }

    /**
     * Clears the text but keeps the cues, so a later start shows them again.
     */
    public void stop() {
        mHandler.removeCallbacks(mRefresh);
        setText("");
    }

    /** Drops the loaded file. */
    public void reset() {
        stop();
        mPath = null;
        mSubtitles = Collections.emptyList();
    }

    public void destroy() {
        reset();
        // After this, refresh returns early until a player is bound again.
        mPlayer = null;
        mPreparedListener = null;
    }
}
