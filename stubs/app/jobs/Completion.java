// Stand-in for kotlinx.coroutines' CompletableDeferred (plain: only a type here).
package app.jobs;

public interface Completion {
}
