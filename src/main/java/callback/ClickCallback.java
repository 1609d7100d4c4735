package callback;

import android.view.View;

/**
 * Click listener that the generated bindings set on views with a lambda onClick: passes the
 * click on to the binding with the callback's id.
 */
public class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    /** The same listener, under the name some bindings implement. */
    public interface ClickCallbackListener extends Listener {
    }
}
