// Stand-in for GMS OnConnectionFailedListener.
package clientinternal;

import status.ConnectionStatus;

public interface FailureListener {
    void onConnectionFailed(ConnectionStatus status);
}
