/*
 * Stands in for the Firebase client and server, which are not served here. The in-memory
 * database never cancels a listener, so it creates none of these.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
