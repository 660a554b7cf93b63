/*
 * Stand-in for the photo editor library's kinds of added view, under the short name that the
 * project's files use.
 */
package l9;

public enum v_2 {
    EMOJI
}
