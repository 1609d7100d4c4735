// Stand-in for the Guoou paint-thickness gauge SDK (Bluetooth device, not served): this machine has
// no gauge, so a search finds no device and a connection fails.
package xl;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class b {
    private static final b INSTANCE = new b();
    private final Readings readings = new Readings();

    public static b f() {
        return INSTANCE;
    }

    /** Starts the SDK. */
    public void h(Context context) {
    }

    /** Searches for gauges whose name starts with the prefix. */
    public void i(String prefix, SearchCallback callback) {
        callback.onResult(Collections.<Device>emptyList());
    }

    /** Connects to the gauge at the address. */
    public void b(String mac, ConnectCallback callback) {
        callback.onResult(false);
    }

    /** Disconnects. */
    public void c() {
    }

    /** The readings of the connected gauge. */
    public Readings e() {
        return readings;
    }

    public interface SearchCallback {
        void onResult(List<Device> devices);
    }

    public interface ConnectCallback {
        void onResult(boolean connected);
    }

    /** A gauge found: a is its address, b its name. */
    public static class Device {
        public String a;
        public String b;
    }

    /** c is the last reading. */
    public static class Readings {
        public Reading c = new Reading();
    }

    /** a is the thickness, b the substrate. */
    public static class Reading {
        public float a;
        public int b;
    }
}
