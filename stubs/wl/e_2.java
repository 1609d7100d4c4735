// Stand-in for the Guoou paint-thickness gauge SDK's "reading received" event (not served).
package wl;

public class e_2 {
}
