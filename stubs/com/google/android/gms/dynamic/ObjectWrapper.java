// Stand-in for play-services' ObjectWrapper (not served): holds one value.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    private final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
