/*
 * Observable value holder: setValue stores the value and pushes it to every bound object in the
 * order they were added. addObject sends the current value at once, so a new observer starts in
 * sync.
 */
package com.eltatra.rovertown.Util;

import java.util.ArrayList;

public class RTBindProperty<T> {
    protected T value = null;
    protected ArrayList<RTBindProperty.RTBindObject<T>> bindObjects;

    public RTBindProperty() {
        bindObjects = new ArrayList<>();
    }

    public RTBindProperty(T value) {
        this.value = value;
        bindObjects = new ArrayList<>();
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        // There is no equality check, so setting an unchanged value still notifies every object.
        for (RTBindProperty.RTBindObject<T> o : bindObjects) {
            o.setValues(newValue);
        }
    }

    public void addObject(RTBindProperty.RTBindObject<T> object) {
        bindObjects.add(object);
        object.setValues(value);
    }

    public void removeObject(RTBindProperty.RTBindObject<T> object) {
        // Removal uses equals and drops the first match only. Until then the property keeps the
        // observer reachable.
        bindObjects.remove(object);
    }

    public interface RTBindObject<T> {
        /**
         * Interface fields are implicitly public static final, so this is a constant that is
         * always null.
         */
        Object object = null;

        public void setValues(T value);
    }
}
