/*
 * Holds the shared base address that API request URLs start from; the field is static and can be
 * reassigned.
 */
package app.api;

abstract public class ApiConstants {

    public static String baseUrl = "https://integration.api.example/ServiceAPI/api/";
}
