/*
 * A checked exception that carries a message and no cause.
 */
package app.callbacks;

public final class ParseFailureException extends Exception {
    public ParseFailureException(String str) {
        super(str);
    }
}
