/*
 * Holds one strip entry: id is fixed once built, while path can be replaced in place.
 */
package model;

/**
 * One picked photo: its id in the strip and its file path.
 */
public class PhotoItem {
    public final int id;
    public String path;

    public PhotoItem(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
