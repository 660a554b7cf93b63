/*
 * Immutable record of one transition entry for a list. All three fields are set once, in the
 * constructor.
 */
package model;

/**
 * One movie transition: its picture, its name and its code (1 to 8).
 */
public class TransferItem {
    public final int drawable;
    public final String name;
    public final int code;

    public TransferItem(int drawable, String name, int code) {
        this.drawable = drawable;
        this.name = name;
        this.code = code;
    }
}
