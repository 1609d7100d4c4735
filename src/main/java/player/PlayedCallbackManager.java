package player;

/**
 * Tells the open chat when the user has played a received video, so it sends the read receipt.
 */
public class PlayedCallbackManager {
    public interface PlayedListener {
        void played(long msgSvrId);
    }

    private static final PlayedCallbackManager INSTANCE = new PlayedCallbackManager();
    private PlayedListener mListener;

    public static PlayedCallbackManager getInstance() {
        return INSTANCE;
    }

    public void setPlayedListener(PlayedListener listener) {
        mListener = listener;
    }

    public void setCallback(PlayedListener listener) {
        setPlayedListener(listener);
    }

    /** A video was played: unless its receipt was sent already, the chat sends one. */
    public void sendReadReceipt(long msgSvrId, boolean alreadyRead) {
        if (!alreadyRead && mListener != null) {
            mListener.played(msgSvrId);
        }
    }
}
