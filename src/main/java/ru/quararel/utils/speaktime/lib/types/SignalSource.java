/*
 * Gives the integer codes kept in AlarmItem's type for a user alarm (1) and the cuckoo signal
 * (-2), with helpers that test a raw code.
 */
package ru.quararel.utils.speaktime.lib.types;

/**
 * Типы сигналов.
 */
public enum SignalSource {
    USER(1), CUCKOO(-2);

    private int value;

    SignalSource(int value) {
        this.value = value;
    }

    public static boolean isUser(int type) {
        return USER.getValue() == type;
    }

    public static boolean isCuckoo(int type) {
        return CUCKOO.getValue() == type;
    }

    public int getValue() {
        return value;
    }
}
