package cj;

/** Takes the file an image was loaded from. */
public interface LoadCallback {
    void run(Object file);
}
