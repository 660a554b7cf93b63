/*
 * Stand-in for the remote config client's provider type that KeyValueCache holds; nothing is
 * called on it.
 */
package h7;

public class a_2 {
}
