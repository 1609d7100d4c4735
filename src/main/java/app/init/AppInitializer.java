/*
 * Contract for a component that runs setup work with the Application.
 */
package app.init;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
