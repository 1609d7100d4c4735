package tracking;

/**
 * Page-view tracking of a screen; a screen returns null from getIpageTrack when it reports none.
 */
public interface IPageTrack {
}
