// Stand-in for kotlin.coroutines.CoroutineContext (plain: only a type here).
package app.context;

public interface CallContext {
}
