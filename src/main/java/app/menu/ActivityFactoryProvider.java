package app.menu;

import app.callbacks.a_2;

import collection.util.i_2;

/**
 * Kind 0 returns activity.e(), and any other kind returns activity.h(). Nothing is cached, so each
 * b() call asks the activity again.
 */
public final class ActivityFactoryProvider extends i_2 implements a_2 {
    public final int kind;
    public final b.o_2 activity;

    public ActivityFactoryProvider(b.o_2 activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.e();
            default:
                return this.activity.h();
        }
    }
}
