/*
 * Checked exception that carries only a message, for loading errors.
 */
package ru.quararel.utils.exception;

public class LoadException extends Exception {

    public LoadException(String msg) {
        super(msg);
    }

}
