// Stand-in for the ads SDK's client-side services holder (plain: no job reaches it).
package client;

import com.google.android.gms.internal.ads.ps;

public class ClientServices {
    public static final ClientServices instance = new ClientServices();

    public final ps util = new ps();
}
