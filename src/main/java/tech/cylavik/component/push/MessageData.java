package tech.cylavik.component.push;

import java.io.Serializable;
import java.util.Map;

/**
 * A push message as the vendors deliver it: title and text shown, the app's data, the badge, the
 * vendor extras and the push message id. Serializable so it can ride in an Intent extra.
 */
public class MessageData implements Serializable {

    public String title;
    public String content;
    public String data;
    public String bubble;
    public Map<String, String> extr;
    public String messageId;
}
