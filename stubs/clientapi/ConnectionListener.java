// Stand-in for GMS connection callbacks (plain marker: the wrapper implements none of their methods).
package clientapi;

public interface ConnectionListener {
}
