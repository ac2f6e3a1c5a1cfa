// Stand-in for kotlinx.coroutines' internal CompletableDeferredImpl (plain).
package app.jobs;

public class CompletionJob extends JobCore implements Completion {
}
