// Stand-in for GMS ConnectionResult (plain: the served ConnectionResult is final).
package status;

public class ConnectionStatus {
}
