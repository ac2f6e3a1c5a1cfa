/*
 * Holds one diagnosis record of seven strings plus a favorite flag and makes it Parcelable. The
 * flag is the only var, so it can change after creation. writeToParcel and
 * Creator.createFromParcel match fields purely by position: strings first in declaration order,
 * then the flag last, so both sides must change together.
 */
package pe.evbelor.nanda.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Diagnostico(
    val numdominio: String,
    val numclase: String,
    val code: String,
    val evidencia: String,
    val nombre: String,
    val enfoque: String,
    val definicion: String,
    var isfavorito: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(numdominio)
            writeString(numclase)
            writeString(code)
            writeString(evidencia)
            writeString(nombre)
            writeString(enfoque)
            writeString(definicion)
            // The flag travels as an Int, with true written as 1 and false as 0; createFromParcel
            // maps any nonzero value back to true, so 1 becomes true.
            writeInt(if (isfavorito) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Diagnostico> = Creator()
    }

    class Creator : Parcelable.Creator<Diagnostico> {
        override fun createFromParcel(parcel: Parcel): Diagnostico = Diagnostico(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<Diagnostico?> = arrayOfNulls(size)
    }
}
