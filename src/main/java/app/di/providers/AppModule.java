/*
 * A type with no members; several provider classes take an instance and store it.
 */
package app.di.providers;

public final class AppModule {
}
