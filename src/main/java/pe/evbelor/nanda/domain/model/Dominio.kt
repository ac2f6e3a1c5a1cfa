/*
 * Holds one domain record (its number, class count, diagnosis count, name and description) as
 * strings and makes it Parcelable. writeToParcel writes the five fields in declaration order and
 * Creator.createFromParcel reads them back by position, so reordering either side alone would swap
 * field values.
 */
package pe.evbelor.nanda.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Dominio(
    val numdominio: String,
    val cantClases: String,
    val cantDiagnosticos: String,
    val nombredominio: String,
    val descripcion: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(numdominio)
            writeString(cantClases)
            writeString(cantDiagnosticos)
            writeString(nombredominio)
            writeString(descripcion)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dominio> = Creator()
    }

    class Creator : Parcelable.Creator<Dominio> {
        /**
         * Each read is non-null asserted, so a parcel whose string is null or missing fails with
         * an exception rather than building a Dominio.
         */
        override fun createFromParcel(parcel: Parcel): Dominio = Dominio(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<Dominio?> = arrayOfNulls(size)
    }
}
