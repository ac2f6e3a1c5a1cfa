package app.callbacks;

import functions.FunctionBase;

/**
 * Callback that maps one object to another.
 */
public interface Transformer extends FunctionBase {
    public Object transform(Object object);
}
