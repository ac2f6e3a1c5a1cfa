/*
 * Groups several one-argument callbacks in one class; kind picks the callback, and each uses up to
 * three captured objects. Kinds 0, 3 and 4 pass a completion cause to onCompleted, which either
 * closes a buffered queue and drains what it still holds, or reports an element that could not be
 * delivered. Kind 1 re-navigates a back-stack entry, and kind 2 attaches a lifecycle observer to a
 * screen when no pending operation names it. Kind 5, kind 6 and every other kind toggle a
 * diagnosis as favourite on one of three fragments.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.callbacks.Combiner;
import app.callbacks.Transformer;
import app.channels.BufferedQueue;
import app.channels.ClosedResult;
import app.channels.FailedResult;
import app.channels.Queue;
import app.channels.QueueMarkers;
import app.channels.QueueResults;
import app.channels.QueueSegment;
import app.common.Checks;
import app.common.Marker;
import app.common.Values;
import app.compat.CompatColors;
import app.context.CallContext;
import app.core.Couple;
import app.core.Done;
import app.entries.EntryFactory;
import app.jobs.JobStates;
import app.jobs.Waiter;
import app.lambdas.BaseLambda;
import app.navigation.BackStackEntry;
import app.navigation.Destination;
import app.navigation.NavigationHost;
import app.navigation.NavigationOptions;
import app.navigation.NavigatorState;
import app.navigation.RouteNavigator;
import app.notices.Notice;
import app.refs.Container;
import app.screennav.ScreenNavigator;
import app.screens.DeliveryException;
import app.screens.Screen;
import app.screens.ScreenViewOwner;
import app.ui.FragmentSearchBinding;
import app.util.Support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import pe.evbelor.nanda.R;
import pe.evbelor.nanda.databinding.FragmentDiagnosticosBinding;
import pe.evbelor.nanda.databinding.FragmentFavoritosBinding;
import pe.evbelor.nanda.domain.model.Diagnostico;
import pe.evbelor.nanda.view.DiagnosticosFragment;
import pe.evbelor.nanda.view.FavoritosFragment;
import pe.evbelor.nanda.view.SearchFragment;
import pe.evbelor.nanda.viewmodel.MainViewModel;

public final class FavoriteToggleHandler extends BaseLambda implements Transformer {
    /**
     * Picks the branch taken in every method. Each branch casts first, second and third to the
     * types it needs without checking, so the constructor arguments must match the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Passes arity 1 to the superclass, the number of arguments onDisposed takes.
     */
    public FavoriteToggleHandler(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Receives whether the diagnosis in second was a favourite before the change; first is the
     * fragment and third is the ImageView that shows the favourite icon. A null value fails the
     * not-null check before anything changes.
     */
    public final void onFavoriteChecked(Boolean wasFavorite) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 5:
                Checks.checkNotNull(wasFavorite);
                // An existing favourite is removed and its icon switched off; otherwise the
                // diagnosis is added and the icon switched on. In both cases a notice confirming
                // the change appears on the fragment's root view, with the primary colour as its
                // background.
                if (wasFavorite) {
                    DiagnosticosFragment fragment = (DiagnosticosFragment) first;
                    fragment.viewModel().deleteFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_off);
                    // If binding is null the check throws, but by then the view model and the icon
                    // have already been updated.
                    FragmentDiagnosticosBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.diagnosticosFragmentView;
                    Checks.checkExpression("diagnosticosFragmentView", root);
                    String string = fragment.getResources().getString(R.string.delete_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                } else {
                    DiagnosticosFragment fragment = (DiagnosticosFragment) first;
                    fragment.viewModel().addFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_on);
                    FragmentDiagnosticosBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.diagnosticosFragmentView;
                    Checks.checkExpression("diagnosticosFragmentView", root);
                    String string = fragment.getResources().getString(R.string.add_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                }
                return;
            // Same flow as kind 5, but for FavoritosFragment.
            case 6:
                Checks.checkNotNull(wasFavorite);
                if (wasFavorite) {
                    FavoritosFragment fragment = (FavoritosFragment) first;
                    fragment.viewModel().deleteFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_off);
                    FragmentFavoritosBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.favoritosFragmentView;
                    Checks.checkExpression("favoritosFragmentView", root);
                    String string = fragment.getResources().getString(R.string.delete_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                } else {
                    FavoritosFragment fragment = (FavoritosFragment) first;
                    fragment.viewModel().addFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_on);
                    FragmentFavoritosBinding binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.favoritosFragmentView;
                    Checks.checkExpression("favoritosFragmentView", root);
                    String string = fragment.getResources().getString(R.string.add_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                }
                return;
            // Every kind other than 5 and 6 lands here and casts first to SearchFragment. Its view
            // model comes from a lazy value and its binding from _binding.
            default:
                Checks.checkNotNull(wasFavorite);
                if (wasFavorite) {
                    SearchFragment fragment = (SearchFragment) first;
                    ((MainViewModel) fragment.viewModelLazy.getValue()).deleteFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_off);
                    FragmentSearchBinding binding = fragment._binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.searchFragmentView;
                    Checks.checkExpression("searchFragmentView", root);
                    String string = fragment.getResources().getString(R.string.delete_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                } else {
                    SearchFragment fragment = (SearchFragment) first;
                    ((MainViewModel) fragment.viewModelLazy.getValue()).addFavorito((Diagnostico) second);
                    ((ImageView) third).setImageResource(R.drawable.ic_favorite_on);
                    FragmentSearchBinding binding = fragment._binding;
                    Checks.checkNotNull(binding);
                    ConstraintLayout root = binding.searchFragmentView;
                    Checks.checkExpression("searchFragmentView", root);
                    String string = fragment.getResources().getString(R.string.add_favoritos);
                    Checks.checkExpression("getString(...)", string);
                    Notice notice = Notice.make(root, string, 0);
                    Context context = root.getContext();
                    int color = CompatColors.getColor(context, R.color.colorPrimary);
                    notice.view.setBackgroundColor(color);
                    notice.show();
                }
                return;
        }
    }

    /**
     * Handles the end of a job or queue, and what first, second and third hold depends on kind.
     * For kind 0, first is a callback for the cause, second is a Container whose third field holds
     * the queue, and third is a combiner that receives leftover elements.
     */
    public final void onCompleted(Throwable cause) {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Closes the queue, then hands every element still in it to the undelivered callback.
                    ((Transformer) first).onDisposed(cause);
                    // By this point the cause callback has already run; the queue is read from the
                    // container's third field.
                    Container actor = (Container) second;
                    BufferedQueue queue = (BufferedQueue) (Queue) actor.third;
                    queue.getClass();
                    Marker noCause = QueueMarkers.NO_CLOSE_CAUSE;
                    int closedNow;
                    // Sets cause as the close cause only if none has been set yet. closedNow is 1
                    // only for the call that wins this race and 0 if another close got there
                    // first, even when cause is null.
                    while (true) {
                        AtomicReferenceFieldUpdater causeUpdater = BufferedQueue.CLOSE_CAUSE;
                        if (causeUpdater.compareAndSet(queue, noCause, cause)) {
                            closedNow = 1;
                            break;
                        }
                        if (causeUpdater.get(queue) != noCause) {
                            closedNow = 0;
                            break;
                        }
                    }
                    AtomicLongFieldUpdater statusUpdater;
                    long status;
                    long counter;
                    int closeState;
                    // The top four bits of SENDERS_AND_STATUS hold the close state and the low 60
                    // bits hold the sender counter. State 0 becomes 2 and state 1 becomes 3, with
                    // the counter kept; any other state is left as it is. For example, state 0
                    // with counter 5 is rewritten as (2 << 60) + 5. The compare-and-set is retried
                    // if the word changed in the meantime.
                    do {
                        statusUpdater = BufferedQueue.SENDERS_AND_STATUS;
                        status = statusUpdater.get(queue);
                        int currentState = (int) (status >> 60);
                        if (currentState != 0) {
                            if (currentState != 1) {
                                break;
                            }
                            counter = status & 0xfffffffffffffffL;
                            closeState = 3;
                        } else {
                            counter = status & 0xfffffffffffffffL;
                            closeState = 2;
                        }
                    } while (!statusUpdater.compareAndSet(queue, status, ((long) closeState << 60) + counter));
                    queue.completeClose();
                    // Only the call that set the close cause runs the close handler. A null
                    // handler slot is replaced by HANDLER_CLOSED. A registered handler is replaced
                    // by HANDLER_INVOKED and then called once with the stored cause. If the slot
                    // changes between the read and the compare-and-set, the outer loop reads it
                    // again.
                    if (closedNow != 0) {
                        handlers: while (true) {
                            AtomicReferenceFieldUpdater handlerUpdater = BufferedQueue.CLOSE_HANDLER;
                            Object handler = handlerUpdater.get(queue);
                            Marker nextHandler = handler == null ? QueueMarkers.HANDLER_CLOSED : QueueMarkers.HANDLER_INVOKED;
                            do {
                                if (handlerUpdater.compareAndSet(queue, handler, nextHandler)) {
                                    if (handler == null) {
                                        break handlers;
                                    }
                                    Support.checkArity(1, handler);
                                    ((Transformer) handler).onDisposed((Throwable) BufferedQueue.CLOSE_CAUSE.get(queue));
                                    break handlers;
                                }
                            } while (handlerUpdater.get(queue) == handler);
                        }
                    }
                    // Drains the queue one element at a time without suspending, and hands each
                    // element to the combiner in third together with cause. The loop stops at the
                    // first attempt whose result ends up null, which includes every FailedResult.
                    Done result;
                    do {
                        BufferedQueue receiver = (BufferedQueue) (Queue) actor.third;
                        receiver.getClass();
                        AtomicLongFieldUpdater receiversUpdater = BufferedQueue.RECEIVERS;
                        long receivers = receiversUpdater.get(receiver);
                        long senders = BufferedQueue.SENDERS_AND_STATUS.get(receiver);
                        Object element;
                        receive: {
                            // A queue that is already closed for receiving yields a ClosedResult
                            // with the close cause instead of an element.
                            if (receiver.isClosed(true, senders)) {
                                Throwable closeCause = (Throwable) BufferedQueue.CLOSE_CAUSE.get(receiver);
                                element = new ClosedResult(closeCause);
                            } else {
                                FailedResult failed = QueueResults.FAILED;
                                // When the receive counter has caught up with the sender counter,
                                // nothing is left, so the attempt fails at once without claiming a
                                // cell.
                                if (receivers < (senders & 0xfffffffffffffffL)) {
                                    Marker waiter = QueueMarkers.NO_WAITER;
                                    QueueSegment segment = (QueueSegment) BufferedQueue.RECEIVE_SEGMENT.get(receiver);
                                    while (!receiver.isClosed(true, BufferedQueue.SENDERS_AND_STATUS.get(receiver))) {
                                        // Claims the next receive index and splits it into a
                                        // segment and a cell. With a segment size of 32, for
                                        // example, index 70 falls in segment 2, cell 6.
                                        long index = receiversUpdater.getAndIncrement(receiver);
                                        long segmentSize = QueueMarkers.SEGMENT_SIZE;
                                        long segmentId = index / segmentSize;
                                        int cell = (int) (index % segmentSize);
                                        QueueSegment current;
                                        if (segment.id != segmentId) {
                                            current = receiver.findSegment(segmentId, segment);
                                            // A null segment means it could not be found. The next
                                            // pass checks for closing again and then claims a
                                            // fresh index.
                                            if (current == null) {
                                                continue;
                                            }
                                        } else {
                                            current = segment;
                                        }
                                        element = receiver.updateCell(current, cell, index, waiter);
                                        // A cell that would require this receiver to suspend
                                        // counts as a failure here: the buffer expansion is
                                        // awaited, the slot is cleaned, and the attempt ends.
                                        if (element == QueueMarkers.SUSPENDED) {
                                            Waiter suspended;
                                            if ((Object) waiter instanceof Waiter) {
                                                suspended = (Waiter) (Object) waiter;
                                            } else {
                                                suspended = null;
                                            }
                                            if (suspended != null) {
                                                suspended.prepare(current, cell);
                                            }
                                            receiver.awaitExpandBuffer(index);
                                            current.onSlotCleaned();
                                            element = failed;
                                            break receive;
                                        }
                                        // Any result other than FAILED is a real element; earlier
                                        // segments are cleaned and the attempt ends.
                                        // SUSPENDED_NO_WAITER is not expected with the no-waiter
                                        // marker and throws.
                                        if (element != QueueMarkers.FAILED) {
                                            if (element == QueueMarkers.SUSPENDED_NO_WAITER) {
                                                throw new IllegalStateException("unexpected".toString());
                                            }
                                            current.cleanPrevious();
                                            break receive;
                                        }
                                        // On FAILED the cell is skipped. Previous segments are
                                        // cleaned only when the index is below the sender count,
                                        // and the loop moves on to the next index.
                                        if (index < receiver.sendersCount()) {
                                            current.cleanPrevious();
                                        }
                                        segment = current;
                                    }
                                    // Reached when the queue becomes closed while the loop is
                                    // running.
                                    Throwable closeCause = (Throwable) BufferedQueue.CLOSE_CAUSE.get(receiver);
                                    element = new ClosedResult(closeCause);
                                } else {
                                    element = failed;
                                }
                            }
                        }
                        // Failed receives become null so the loop condition can stop on them.
                        if (element instanceof FailedResult) {
                            element = null;
                        }
                        if (element == null) {
                            result = null;
                        } else {
                            ((Combiner) third).combine(element, cause);
                            result = Done.INSTANCE;
                        }
                    } while (result != null);
                    return;
                }
            case 3:
                // For kind 3, first is the element, second the queue and third the call context.
                // The BUFFERED marker is not an element and is skipped. Otherwise the queue's
                // onUndelivered callback is applied, and any error it produces is reported to the
                // context.
                if (first != QueueMarkers.BUFFERED) {
                    Transformer onUndelivered = ((BufferedQueue) second).onUndelivered;
                    DeliveryException error = JobStates.undeliveredError(onUndelivered, first, null);
                    if (error != null) {
                        Support.reportError((CallContext) third, error);
                    }
                }
                return;
            default:
                {
                    // For kind 4 and any other kind, first is the undelivered callback, second the
                    // element and third the context. An error is reported only when the callback
                    // produces one.
                    Transformer callback = (Transformer) first;
                    CallContext context = (CallContext) third;
                    DeliveryException error = JobStates.undeliveredError(callback, second, null);
                    if (error != null) {
                        Support.reportError(context, error);
                    }
                    return;
                }
        }
    }

    @Override // app.callbacks.Transformer
    public final Object onDisposed(Object value) {
        Done done = Done.INSTANCE;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                onCompleted((Throwable) value);
                return done;
            case 1:
                {
                    BackStackEntry entry = (BackStackEntry) value;
                    Checks.checkParameter("backStackEntry", entry);
                    Destination destination = entry.destination;
                    // The declared type is already Destination, so this only clears a null
                    // destination, and with no destination the method returns null.
                    boolean isDestination = destination instanceof Destination;
                    BackStackEntry result = null;
                    if (!isDestination) {
                        destination = null;
                    }
                    if (destination != null) {
                        RouteNavigator navigator = (RouteNavigator) first;
                        Bundle arguments = entry.arguments();
                        NavigationOptions options = (NavigationOptions) second;
                        Values.touch(third);
                        // Navigation can give three results. A null result means the entry is
                        // rejected and null is returned. The same destination means the original
                        // entry is returned. A different destination gets a new entry, built from
                        // the host's context, state and view model, with the new destination's
                        // defaults applied to the entry's arguments.
                        Destination target = navigator.navigate(destination, arguments, options);
                        if (target == null) {
                            entry = null;
                        } else if (!Checks.areEqual(target, destination)) {
                            NavigatorState state = navigator.state();
                            Bundle merged = target.withDefaults(entry.arguments());
                            NavigationHost host = state.host;
                            entry = EntryFactory.create(host.context, target, merged, host.hostState(), host.viewModel);
                        }
                        result = entry;
                    }
                    return result;
                }
            case 2:
                {
                    // value is the lifecycle owner for the screen's view, or null.
                    LifecycleOwner owner = (LifecycleOwner) value;
                    ScreenNavigator navigator = (ScreenNavigator) first;
                    ArrayList pendingOps = navigator.pendingOps;
                    Screen screen = (Screen) second;
                    // Searches pendingOps for a pair whose first item equals the screen's tag; an
                    // empty list leaves pending at 0.
                    boolean isCollection = pendingOps instanceof Collection;
                    int pending = 0;
                    search: {
                        if (!isCollection || !pendingOps.isEmpty()) {
                            Iterator iterator = pendingOps.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                            } while (!Checks.areEqual(((Couple) iterator.next()).first, screen.tag));
                            pending = 1;
                        }
                    }
                    // An observer is attached only when an owner exists, no pending operation
                    // refers to this screen, and the view owner's lifecycle has reached at least
                    // CREATED. The observer is made by the navigator's factory from the entry in
                    // third.
                    if (owner != null && pending == 0) {
                        ScreenViewOwner viewOwner = screen.viewOwner();
                        viewOwner.initialize();
                        LifecycleRegistry lifecycle = viewOwner.lifecycle;
                        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            BackStackEntry entry = (BackStackEntry) third;
                            lifecycle.addObserver((LifecycleObserver) navigator.observerFactory.onDisposed(entry));
                        }
                    }
                    return done;
                }
            // Kind 3 takes the element-reporting branch of onCompleted, and kind 4 takes its
            // default branch.
            case 3:
                onCompleted((Throwable) value);
                return done;
            case 4:
                onCompleted((Throwable) value);
                return done;
            // Kinds 5 and 6 and all other kinds go to onFavoriteChecked, which picks the fragment
            // type by the same kind.
            case 5:
                onFavoriteChecked((Boolean) value);
                return done;
            case 6:
                onFavoriteChecked((Boolean) value);
                return done;
            default:
                onFavoriteChecked((Boolean) value);
                return done;
        }
    }
}
