package imaging;

/**
 * App-wide camera setting of the web pages' photo actions: true sends every shot to the system
 * camera app instead of the in-app camera.
 */
public class CameraConfig {
    public static boolean forceSystemCamera = false;
}
