// Stand-in for ExoPlayer 2's player view (served only on Google's repository): a frame that holds
// the player and shows the playing item's URI.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class StyledPlayerView extends FrameLayout {
    private final TextView label;
    private Player player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) player).addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    SimpleExoPlayer p = (SimpleExoPlayer) StyledPlayerView.this.player;
                    label.setText(p.getCurrentMediaItem() == null ? "" : String.valueOf(p.getCurrentMediaItem().uri));
                }
            });
        }
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * These four setters ignore their argument here, while the library's view shows or hides the
     * matching controller button.
     */
    public void setShowFastForwardButton(boolean show) {
    }

    public void setShowRewindButton(boolean show) {
    }

    public void setShowPreviousButton(boolean show) {
    }

    public void setShowNextButton(boolean show) {
    }
}
