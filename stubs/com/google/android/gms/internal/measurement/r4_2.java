// Stand-in for the ads SDK's query-info generation callback (plain: no job reaches it).
package com.google.android.gms.internal.measurement;

public interface r4_2 {
}
