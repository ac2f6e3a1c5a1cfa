// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint (plain: no job reaches it).
package o8;

public interface a_2 {
}
