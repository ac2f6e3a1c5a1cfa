// Stand-in for the ads SDK's internal query-info generator (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdKind;

import com.google.android.gms.internal.measurement.r4_2;

public class po {
    public po(Context context, AdKind kind, Object request, Object extra, int flags) {
    }

    public void P(r4_2 callback) {
    }
}
