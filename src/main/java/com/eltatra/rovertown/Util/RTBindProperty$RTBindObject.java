package com.eltatra.rovertown.Util;

public interface RTBindProperty$RTBindObject<T> {
    /**
     * Interface fields are implicitly public static final, so object is always null.
     */
    Object object = null;

    public void setValues(T value);
}
