// Stand-in for Hilt's HiltViewModelFactory (plain: no job reaches it).
package o8;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.v0_2;

import l6.k0_2;
import p2.ExtrasHolder;

public final class f_2 implements c1_2 {
    public f_2(k0_2 viewModelKeys, v0_2 delegateFactory, ExtrasHolder viewModelComponentBuilder) {
    }
}
