/*
 * Callback pair that reports either an id with a token, or a failure message.
 */
package app.auth;

public interface CredentialsCallback {
    void onCredentialsRequestSuccess(String id, String token);

    void onCredentialsRequestFailed(String message);
}
