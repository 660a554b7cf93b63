/*
 * Holds only an empty Callback interface that declares no methods.
 */
package adapter;

public class ItemAdapter {
    public interface Callback {
    }
}
