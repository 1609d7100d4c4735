package callback;

import com.cylavik.cspsdk.model.options.NValue;

/** Told when the chosen-keyword bar of the advanced filter is cleared, or one of its values removed. */
public interface KeywordDeleteListener {

    void onClear(String mixKey);

    void onValueDeleted(NValue value, String mixKey);
}
