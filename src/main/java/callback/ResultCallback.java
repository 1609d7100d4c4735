package callback;

/** Takes the result of a background load (a File for images). */
public interface ResultCallback {
    void run(Object result);
}
