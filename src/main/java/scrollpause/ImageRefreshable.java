package scrollpause;

/** A view that loads its image again when asked, e.g. once a list stops scrolling. */
public interface ImageRefreshable {
    void refresh();
}
