/*
 * Two-argument callback that merges two objects into one result.
 */
package app.callbacks;

import functions.FunctionBase;

public interface Combiner extends FunctionBase {
    Object combine(Object object, Object object2);
}
