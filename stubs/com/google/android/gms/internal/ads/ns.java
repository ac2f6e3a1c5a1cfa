// Stand-in for the ads SDK's internal background-executor holder (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ns {
    public static Executor b;
}
