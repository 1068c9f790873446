/*
 * Empty interface that declares no members for implementers.
 */
package app.datetime;

public interface Marker {
}
