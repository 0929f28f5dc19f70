/*
 * Single-method check of whether two SimpleTypeMarker values are equal.
 */
package app.typesystem;

/** @noinspection unused*/
public interface TypeEqualityChecker {
    boolean areEqual(SimpleTypeMarker first, SimpleTypeMarker second);
}
