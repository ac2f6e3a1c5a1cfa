/*
 * Holds the single required Dominio navigation argument, which fromBundle reads from a Bundle and
 * equals and hashCode compare by value.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.evbelor.nanda.domain.model.Dominio;

public final class ClasesFragmentArgs implements NavArgs {
    public final Dominio dominio;

    public ClasesFragmentArgs(Dominio dominio) {
        this.dominio = dominio;
    }

    public static final ClasesFragmentArgs fromBundle(Bundle bundle) {
        Dominio dominio;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before get() so the Bundle can unmarshal a Dominio stored in it.
        bundle.setClassLoader(ClasesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("dominio")) {
            throw new IllegalArgumentException("Required argument \"dominio\" is missing and does not have an android:defaultValue");
        }
        // This runtime type check picks the branch: a Dominio that is neither Parcelable nor
        // Serializable ends in UnsupportedOperationException even when the key is present.
        if (Parcelable.class.isAssignableFrom(Dominio.class) || Serializable.class.isAssignableFrom(Dominio.class)) {
            dominio = (Dominio) bundle.get("dominio");
            if (dominio == null) {
                throw new IllegalArgumentException("Argument \"dominio\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Dominio.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ClasesFragmentArgs(dominio);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClasesFragmentArgs)) {
            return false;
        }
        // areEqual also treats two null values as equal.
        return Intrinsics.areEqual(this.dominio, ((ClasesFragmentArgs) obj).dominio);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null dominio; fromBundle guarantees one, while the constructor accepts
        // whatever it is given.
        return this.dominio.hashCode();
    }

    @Override
    public final String toString() {
        return "ClasesFragmentArgs(dominio=" + this.dominio + ")";
    }
}
