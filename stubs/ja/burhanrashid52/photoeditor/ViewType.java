/*
 * Stand-in for the photo editor library's kinds of added view, written from this project's
 * callers.
 */
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    /**
     * Only EMOJI here; the library also lists brush drawing, text and image.
     */
    EMOJI
}
