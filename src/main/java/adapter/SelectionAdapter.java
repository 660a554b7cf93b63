/*
 * Holds only an empty Callback interface that declares no methods.
 */
package adapter;

public class SelectionAdapter {
    public interface Callback {
    }
}
