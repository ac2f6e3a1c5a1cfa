package app.menu;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns the activity's default view model factory, and any other kind its view model
 * store. Nothing is cached, so each invoke() call asks the activity again.
 */
public final class ActivityFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
