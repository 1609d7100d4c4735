package scrollpause;

/**
 * A screen whose image loading pauses while its lists scroll: it keeps the paused flag.
 */
public interface ScrollPauseController {
    void setPaused(boolean paused);

    boolean isPaused();
}
