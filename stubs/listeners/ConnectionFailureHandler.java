// Stand-in for GMS BaseOnConnectionFailedListener.
package listeners;

import status.ConnectionStatus;

public interface ConnectionFailureHandler {
    void handleConnectionFailure(ConnectionStatus status);
}
