/*
 * An AssertionError subtype that adds no state or behaviour of its own.
 */
package errors;

public class AssertionFailure extends AssertionError {}
