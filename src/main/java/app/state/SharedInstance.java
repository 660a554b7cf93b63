/*
 * Holds one static, mutable slot for a shared object, null until some code assigns it.
 */
package app.state;

public class SharedInstance {
    public static SharedInstance instance;
}
