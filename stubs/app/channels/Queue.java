// Stand-in for kotlinx.coroutines' Channel interface (plain: only cast to).
package app.channels;

public interface Queue {
}
