/*
 * Stand-in for the Firebase provider type that KeyValueCache holds; nothing is called on it.
 */
package com.google.firebase.inject;

/**
 * Empty and not generic here; Firebase's Provider<T> declares get().
 */
public interface Provider {
}
