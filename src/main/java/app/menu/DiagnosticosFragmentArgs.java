/*
 * Holds the single required Clase navigation argument, which fromBundle parses from a Bundle and
 * equals and hashCode compare by value.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.evbelor.nanda.domain.model.Clase;

public final class DiagnosticosFragmentArgs implements NavArgs {
    public final Clase clase;

    public DiagnosticosFragmentArgs(Clase clase) {
        this.clase = clase;
    }

    public static final DiagnosticosFragmentArgs fromBundle(Bundle bundle) {
        Clase clase;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before get() so the Bundle can unmarshal a stored Clase.
        bundle.setClassLoader(DiagnosticosFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different IllegalArgumentException
        // messages.
        if (!bundle.containsKey("clase")) {
            throw new IllegalArgumentException("Required argument \"clase\" is missing and does not have an android:defaultValue");
        }
        // Clase must be Parcelable or Serializable at run time; otherwise fromBundle throws
        // UnsupportedOperationException even when the key exists.
        if (Parcelable.class.isAssignableFrom(Clase.class) || Serializable.class.isAssignableFrom(Clase.class)) {
            clase = (Clase) bundle.get("clase");
            if (clase == null) {
                throw new IllegalArgumentException("Argument \"clase\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Clase.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new DiagnosticosFragmentArgs(clase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticosFragmentArgs)) {
            return false;
        }
        // Two args objects are equal exactly when their clase values are equal.
        return Intrinsics.areEqual(this.clase, ((DiagnosticosFragmentArgs) obj).clase);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null clase, which fromBundle ensures but the constructor does not check.
        return this.clase.hashCode();
    }

    @Override
    public final String toString() {
        return "DiagnosticosFragmentArgs(clase=" + this.clase + ")";
    }
}
