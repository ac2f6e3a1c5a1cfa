/*
 * Callback given a ValueCollector and two objects, returning one result.
 */
package app.callbacks;

import flow.ValueCollector;

import functions.FunctionBase;

public interface Visitor extends FunctionBase {
    Object visit(ValueCollector collector, Object object, Object object2);
}
