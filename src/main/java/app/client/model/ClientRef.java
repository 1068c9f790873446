/*
 * Wraps a single client id and has no getter or setter.
 */
package app.client.model;

public final class ClientRef {

    private int ClientId;
    public ClientRef(int clientId) {
       ClientId = clientId;
    }
}
