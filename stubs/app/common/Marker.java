// Stand-in for kotlinx.coroutines' internal Symbol (plain: compared by identity).
package app.common;

public final class Marker {
}
