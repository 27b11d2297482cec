/*
 * Checked exception that carries only a message, for configuration errors.
 */
package ru.quararel.utils.exception;

public class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
    }

}
