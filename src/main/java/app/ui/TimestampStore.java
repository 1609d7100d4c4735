/*
 * Holds one mutable long timestamp in a process-wide instance obtained through a Singleton
 * subclass. It starts at 0 and can be reached through the public field or the accessors.
 */
package app.ui;

import tech.cylavik.component.common.utils.Singleton;

public class TimestampStore  {
    public long timestamp = 0;
    private static final Singleton<TimestampStore> holder = new TimestampStoreFactory();

    public static TimestampStore getInstance() {
        return holder.get();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
