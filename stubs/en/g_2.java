// Stand-in for the float window library's permission answer (as the app's build names it): whether
// the app may now draw float windows.
package en;

public interface g_2 {
    void a(boolean result);
}
