// Stand-in for the kotlin.Function marker interface; hands on to it.
package functions;

public interface FunctionBase extends kotlin.Function<Object> {
}
