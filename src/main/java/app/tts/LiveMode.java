package app.tts;

/**
 * Declaration order fixes ordinal values; append new targets at the end.
 */
public enum LiveMode {
    DIALOG,
    TRANSLATE
}
