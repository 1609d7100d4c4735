/*
 * Marker type with no members, used as the element type of ExtensionRegistry.
 */
package app.init;

public interface ExtensionMarker {
}
