/*
 * Holds one class record (its number, domain number, diagnosis count, name and description), all
 * as strings, and makes it Parcelable. writeToParcel writes the five fields in declaration order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package pe.evbelor.nanda.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Clase(
    val numclase: String,
    val numdominio: String,
    val cantDiagnosticos: String,
    val nombreclase: String,
    val descripcion: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(numclase)
            writeString(numdominio)
            writeString(cantDiagnosticos)
            writeString(nombreclase)
            writeString(descripcion)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clase> = Creator()
    }

    class Creator : Parcelable.Creator<Clase> {
        /**
         * Each readString is non-null asserted, so a null or missing string in the parcel throws
         * instead of yielding a Clase.
         */
        override fun createFromParcel(parcel: Parcel): Clase = Clase(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<Clase?> = arrayOfNulls(size)
    }
}
