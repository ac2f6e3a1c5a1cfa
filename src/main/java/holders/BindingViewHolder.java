/*
 * Adds nothing to ViewHolderBase; subclasses pass a binding's root as the item view.
 */
package holders;

import android.view.View;

import recycler.ViewHolderBase;

/**
 * Holder of a bound row, whose item view is the binding's root.
 */
public abstract class BindingViewHolder extends ViewHolderBase {
    public BindingViewHolder(View root) {
        super(root);
    }
}
