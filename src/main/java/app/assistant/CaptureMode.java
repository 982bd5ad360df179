/*
 * Lists the three sources a capture can use: none, camera or screen.
 */
package app.assistant;

public enum CaptureMode {
    NONE,
    CAMERA,
    SCREEN,
    ;
}
