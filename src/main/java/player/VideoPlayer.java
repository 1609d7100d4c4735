/*
 * Plays video through a VideoView in one of two setups. The one-argument constructor builds a
 * black page holding the video, a thumbnail drawn over it and a length label, and a tap on the
 * page plays the video. The two-argument constructor drives a VideoView the caller owns and builds
 * no page, thumbnail or label, so the setters for those do nothing. In both setups a path must be
 * set through setVideoPath or playVideo before play does anything. The VideoView's prepared,
 * completion and error events, and the start in play, go to the PlaybackListener.
 */
package player;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import imageloader.ImageLoader2;

/**
 * Plays a chat video in a VideoView: as a page of the media preview (its own view with the
 * thumbnail, the length and a close mark; a tap plays it), or in a given VideoView (the video
 * recorder's replay), telling a PlaybackListener how playback goes.
 */
public class VideoPlayer {
    public interface OnLongPressListener {
        void onLongPress();
    }

    public interface OnCloseListener {
        void close();
    }

    public interface OnPlayedListener {
        void onPlayed();
    }

    public interface PlaybackListener {
        void onPlaybackFailed();

        void onPlaybackPrepared();

        void onPlaybackStarted();

        void onComplete();
    }

    private final Activity mActivity;
    private final VideoView mVideoView;
    private FrameLayout mPage;
    private ImageView mThumb;
    private TextView mLength;
    private String mPath;
    private boolean mPlayed;
    private OnPlayedListener mPlayedListener;
    private PlaybackListener mPlaybackListener;

    public VideoPlayer(Activity activity) {
        // This chains to the other constructor first, so the VideoView listeners are installed
        // while mThumb is still null. This is why they check it.
        this(activity, new VideoView(activity));
        mPage = new FrameLayout(activity);
        mPage.setBackgroundColor(Color.BLACK);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The thumbnail is added after the video, so it
        // draws on top and hides the video until play.
        mPage.addView(mVideoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        mThumb = new ImageView(activity);
        mThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mPage.addView(mThumb, new FrameLayout.LayoutParams(-1, -1));
        mLength = new TextView(activity);
        mLength.setTextColor(Color.WHITE);
        mPage.addView(mLength, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        mPage.setOnClickListener(v -> play());
    }

    public VideoPlayer(Activity activity, VideoView videoView) {
        mActivity = activity;
        mVideoView = videoView;
        // This fires some time after play sets the URI, once the media is ready.
        mVideoView.setOnPreparedListener(mp -> {
            if (mPlaybackListener != null) {
                mPlaybackListener.onPlaybackPrepared();
            }
        });
        // When the video completes, the thumbnail is shown again, leaving the page as it was
        // before play.
        mVideoView.setOnCompletionListener(mp -> {
            if (mThumb != null) {
                mThumb.setVisibility(View.VISIBLE);
            }
            if (mPlaybackListener != null) {
                mPlaybackListener.onComplete();
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            if (mPlaybackListener != null) {
                mPlaybackListener.onPlaybackFailed();
            }
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and sends no completion event afterwards.
            return true;
        });
    }

    /** The page view of the preview. */
    public View getView() {
        return mPage;
    }

    public void setVideoLength(long seconds) {
        if (mLength != null) {
            // 125 seconds gives "2:05". Minutes are never turned into hours, so 3725 gives
            // "62:05". Locale.US keeps the digits ASCII.
            mLength.setText(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
    }

    public void setVideoPath(String path) {
        mPath = path;
    }

    public void setThumbUrl(String url) {
        if (mThumb != null) {
            ImageLoader2.loadImage(mActivity, url, mThumb);
        }
    }

    public void setOnLongPressListener(final OnLongPressListener listener) {
        if (mPage != null) {
            mPage.setOnLongClickListener(v -> {
                listener.onLongPress();
                // Returning true consumes the long press, so it does not also count as the tap
                // that plays.
                return true;
            });
        }
    }

    public void setOnCloseListener(final OnCloseListener listener) {
        if (mLength != null) {
            mLength.setOnClickListener(v -> listener.close());
        }
    }

    public void setOnPlayedListener(OnPlayedListener listener) {
        mPlayedListener = listener;
    }

    public void setPlaybackListener(PlaybackListener listener) {
        mPlaybackListener = listener;
    }

    /** Plays the video at path from its start. */
    public void playVideo(String path) {
        setVideoPath(path);
        play();
    }

    public void play() {
        if (mPath == null) {
            return;
        }
        if (mThumb != null) {
            mThumb.setVisibility(View.GONE);
        }
        // Any path starting with "http" (which includes https) is treated as a URI and streamed.
        // Anything else is taken as a local file path. Setting the URI again on each call means
        // play starts from the beginning rather than resuming after pause.
        mVideoView.setVideoURI(mPath.startsWith("http") ? Uri.parse(mPath) : Uri.fromFile(new java.io.File(mPath)));
        mVideoView.start();
        // This fires as soon as start is requested, which comes before the prepared event.
        if (mPlaybackListener != null) {
            mPlaybackListener.onPlaybackStarted();
        }
        if (!mPlayed && mPlayedListener != null) {
            // mPlayed is only ever set to true, so onPlayed fires once per player, even across
            // stop and a later play.
            mPlayed = true;
            mPlayedListener.onPlayed();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void stop() {
        // stopPlayback releases the media. play can still be called again afterwards because it
        // sets the URI again.
        mVideoView.stopPlayback();
        if (mThumb != null) {
            mThumb.setVisibility(View.VISIBLE);
        }
    }
}
