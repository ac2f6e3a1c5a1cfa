package app.callbacks;

import androidx.lifecycle.Observer;

import functions.FunctionBase;

/**
 * Callback that maps one object to another. As a LiveData observer it is handed each new value.
 */
public interface Transformer extends FunctionBase, Observer<Object> {
    public Object onDisposed(Object object);

    @Override
    default void onChanged(Object value) {
        onDisposed(value);
    }
}
