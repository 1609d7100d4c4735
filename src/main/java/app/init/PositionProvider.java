/*
 * Contract for objects that report an integer position.
 */
package app.init;

public interface PositionProvider {

    int getPosition();

}
