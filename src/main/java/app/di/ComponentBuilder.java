/*
 * Empty interface with no members, defined in the injection package.
 */
package app.di;

public interface ComponentBuilder {
}
