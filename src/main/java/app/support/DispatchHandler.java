/*
 * Bundles several unrelated one-argument callbacks in one class; the kind passed to the
 * constructor picks the callback, and target holds the object it works on. onDisposed switches on
 * kind. It either computes a value from its argument or, for kinds 0 and 7, forwards a completion
 * cause to onFinished and returns Done.INSTANCE. The callbacks cover file-store cleanup, permit
 * release, view-name and deep-link filters, back-stack observers, collection rendering, text
 * slicing, exception copying and in-app update handling on MainActivity.
 */
package app.support;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.Transformer;
import app.collections.BaseCollection;
import app.collections.CollectionOps;
import app.collections.ListOps;
import app.common.Checks;
import app.common.Values;
import app.compat.CompatColors;
import app.core.Done;
import app.core.FailureResult;
import app.lambdas.BaseLambda;
import app.navigation.BackStackEntry;
import app.navigation.DeepLink;
import app.navigation.QueryParam;
import app.notices.Notice;
import app.ranges.IndexRange;
import app.screennav.EntryObserver;
import app.screennav.ScreenNavigator;
import app.sync.Permit;
import app.text.TextOps;
import app.updates.UpdateManager;
import app.views.ViewNames;
import app.views.ViewTags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import pe.evbelor.nanda.R;
import pe.evbelor.nanda.databinding.ActivityMainBinding;
import pe.evbelor.nanda.view.MainActivity;

public final class DispatchHandler extends BaseLambda implements Transformer {
    /**
     * Fixes which branch runs, and so also the type target must have, because each branch casts
     * target without checking it.
     */
    public final int kind;
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called when a job ends; a null cause means it completed normally.
     */
    public final void onFinished(Throwable cause) {
        switch (kind) {
            case 0:
                {
                    // Only a failure is published, as a FinalState carrying the cause, and this
                    // happens before the file is released.
                    if (cause != null) {
                        ((FileStore) this.target).stateFlow.update(new FinalState(cause));
                    }
                    Object lock = FileStore.FILES_LOCK;
                    FileStore store = (FileStore) this.target;
                    // The store's absolute path is removed from ACTIVE_FILES while FILES_LOCK is
                    // held, so the removal is serialized with any other code that synchronizes on
                    // that lock.
                    synchronized (lock) {
                        FileStore.ACTIVE_FILES.remove(store.file().getAbsolutePath());
                    }
                    return;
                }
            case 7:
                ((Permit) this.target).release();
                return;
            default:
                Values.touch(this.target);
                throw null;
        }
    }

    @Override // app.callbacks.Transformer
    public final Object onDisposed(Object value) {
        Done done = Done.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onFinished((Throwable) value);
                return done;
            case 1:
                {
                    Map.Entry entry = (Map.Entry) value;
                    Checks.checkParameter("entry", entry);
                    Iterable names = (Iterable) (Collection) target;
                    View view = (View) entry.getValue();
                    WeakHashMap tags = ViewTags.TAGS;
                    // Keeps the entry only when the name of its View appears in the target
                    // collection of names.
                    return CollectionOps.contains(names, ViewNames.nameOf(view));
                }
            case 2:
                {
                    // Returns true only when key appears in none of the deep link's
                    // query-parameter arguments, path arguments or fragment arguments. For
                    // example, with a path argument "id", the key "id" gives false and the key
                    // "page" gives true.
                    String key = (String) value;
                    Checks.checkParameter("key", key);
                    DeepLink deepLink = (DeepLink) target;
                    ArrayList pathArguments = deepLink.pathArguments;
                    Iterable params = (Iterable) ((Map) deepLink.queryParams.getValue()).values();
                    ArrayList list = new ArrayList<>();
                    for (QueryParam param : (Iterable<QueryParam>) params) {
                        ListOps.addAll(param.arguments, list);
                    }
                    ArrayList combined = CollectionOps.plus(list, pathArguments);
                    return !CollectionOps.plus((Iterable) (List) deepLink.fragmentArguments.getValue(), combined).contains(key);
                }
            case 3:
                {
                    BackStackEntry entry = (BackStackEntry) value;
                    Checks.checkParameter("entry", entry);
                    ScreenNavigator navigator = (ScreenNavigator) target;
                    return new EntryObserver(navigator, entry);
                }
            case 4:
                // Renders "(this Collection)" when an element is the collection itself, so
                // rendering a collection that contains itself does not recurse forever.
                return value == (BaseCollection) target ? "(this Collection)" : String.valueOf(value);
            case 5:
                {
                    IndexRange range = (IndexRange) value;
                    Checks.checkParameter("it", range);
                    // Returns the part of the target text that falls inside the given range.
                    return TextOps.slice((CharSequence) target, range);
                }
            case 6:
                {
                    Throwable original = (Throwable) value;
                    Transformer factory = (Transformer) target;
                    Object recovered;
                    try {
                        // The factory builds a replacement exception from the original. The copy
                        // is kept only if its message equals the original's message or the
                        // original's toString(). For example, an original "boom" with a copy
                        // "boom" keeps the copy, while a copy saying "other" yields null.
                        Throwable copy = (Throwable) factory.onDisposed(original);
                        recovered = copy;
                        if (!Checks.areEqual(original.getMessage(), copy.getMessage()) && !Checks.areEqual(copy.getMessage(), original.toString())) {
                            recovered = null;
                        }
                    } catch (Throwable failure) {
                        // If the factory itself throws, the failure is wrapped, and that wrapped
                        // failure makes the method return null.
                        recovered = Checks.createFailure(failure);
                    }
                    return (Throwable) (!(recovered instanceof FailureResult) ? recovered : null);
                }
            case 7:
                onFinished((Throwable) value);
                return done;
            default:
                {
                    // The first update type is tried before the second. register runs whenever
                    // an update is available, even if neither flow starts. A missing appUpdateManager
                    // throws.
                    AppUpdateInfo info = (AppUpdateInfo) value;
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                            MainActivity activity = (MainActivity) target;
                            if (activity.appUpdateManager == null) {
                                Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                            UpdateManager.startFlow(info, AppUpdateType.FLEXIBLE, activity, 790);
                        } else if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                            MainActivity activity = (MainActivity) target;
                            if (activity.appUpdateManager == null) {
                                Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                            UpdateManager.startFlow(info, AppUpdateType.IMMEDIATE, activity, 789);
                        }
                        MainActivity activity = (MainActivity) target;
                        AppUpdateManager manager = activity.appUpdateManager;
                        if (manager == null) {
                            Checks.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        manager.registerListener(activity);
                    }
                    // This check does not depend on availability. When the install status is
                    // INSTALLED, a notice with the update_installed text is shown on the main
                    // view, with the primary colour as its background.
                    if (info.installStatus() == InstallStatus.INSTALLED) {
                        MainActivity activity = (MainActivity) target;
                        ActivityMainBinding binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout mainActivityView = binding.MainActivityView;
                        Checks.checkExpression("MainActivityView", mainActivityView);
                        String string = activity.getResources().getString(R.string.update_installed);
                        Checks.checkExpression("getString(...)", string);
                        Notice notice = Notice.make(mainActivityView, string, 0);
                        Context context = mainActivityView.getContext();
                        int color = CompatColors.getColor(context, R.color.colorPrimary);
                        notice.view.setBackgroundColor(color);
                        notice.show();
                    }
                    return done;
                }
        }
    }
}
