/*
 * Abstract activity base that builds its p8.b_2 component once under a lock, delegates b() to it
 * and supplies a view-model factory from e(). e() wraps a cached v0_2 in an o8.f_2 keyed by the
 * MainViewModel class name, together with the activity component's singleton and retained
 * components. onCreate fetches a p8.i_2 through the component and fills its field a only if that
 * field is empty, and onDestroy sets it back to null.
 */
package app.menu;

import android.os.Bundle;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.v0_2;

import java.util.Objects;

import l6.k0_2;

import p2.ExtrasHolder;
import pe.evbelor.nanda.view.MainActivity;
import w9.ActivityComponent;

public abstract class AppBaseActivity extends g.l_2 implements r8.b_2 {
    /**
     * Volatile so that a thread passing the unlocked check in getComponent sees a fully built
     * object.
     */
    public volatile p8.b_2 component;
    public boolean componentInjected;
    public final Object lock;
    public p8.i_2 viewModel;

    public AppBaseActivity() {
        // Because of this cast, construction only succeeds when the concrete class is
        // MainActivity.
        final MainActivity activity = (MainActivity) (Object) this;
        w.b.c("androidx:appcompat", new g.j_2(activity));
        l(new g.k_2(activity, 0));
        lock = new Object();
        componentInjected = false;
        l(new g.k_2(activity, 1));
    }

    @Override
    public final Object b() {
        return getComponent().b();
    }

    @Override
    public final c1_2 e() {
        // y is built once and then reused; a null intent leaves extras null instead of failing.
        if (this.y == null) {
            Bundle extras = null;
            if (getIntent() != null) {
                extras = getIntent().getExtras();
            }
            this.y = new v0_2(getApplication(), this, extras);
        }
        v0_2 factory = this.y;
        ActivityComponent activityComponent = (ActivityComponent) (o8.a_2) s6.r_2.t(this, o8.a_2.class);
        activityComponent.getClass();
        int ignored = l6.s_2.u;
        k0_2 viewModelKeys = new k0_2("pe.evbelor.nanda.viewmodel.MainViewModel");
        ExtrasHolder builder = new ExtrasHolder();
        builder.singletonComponent = activityComponent.singletonComponent;
        builder.retainedComponent = activityComponent.retainedComponent;
        return new o8.f_2(viewModelKeys, Objects.requireNonNull(factory), builder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof r8.b_2) {
            p8.f_2 retainedManager = getComponent().v;
            this.viewModel = ((p8.d_2) new d.e_2(retainedManager.s, new o8.d_2(retainedManager, 1, retainedManager.t)).e(p8.d_2.class)).e;
            // f() runs only while a is null, so an existing value is kept.
            if (this.viewModel.a != null) {
                return;
            }
            this.viewModel.a = f();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        p8.i_2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.a = null;
        }
    }

    public final p8.b_2 getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new p8.b_2(this);
                }
            }
        }
        return this.component;
    }
}
