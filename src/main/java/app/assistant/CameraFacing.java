/*
 * Lists the two camera directions, back and front.
 */
package app.assistant;

public enum CameraFacing { BACK, FRONT }
