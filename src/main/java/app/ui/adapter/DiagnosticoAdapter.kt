/*
 * Binds a fixed list of Diagnostico items into RecyclerView rows built from
 * ItemDiagnosticoBinding. onCreateViewHolder inflates a row, and onBindViewHolder passes the item
 * at each position to bindDiagnostico. bindDiagnostico fills the code, domain, class, level and
 * focus labels from string resources, shows either plain or highlighted name and definition, and
 * sets the favorite icon and its click listener. The list, the highlight switch and the query are
 * all set at construction.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.ItemDiagnosticoBinding
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.view.MainActivity
import recycler.AdapterBase
import recycler.ViewHolderBase

class DiagnosticoAdapter(
    val context: Context,
    private val listaDiagnosticos: List<Diagnostico>,
    val itemFavoritoClickListener: OnFavoriteClickListener,
    private val highlightEnabled: Boolean,
    private val searchQuery: String
) : AdapterBase() {

    /**
     * Every view is assigned in both branches because rows are recycled, and a row would otherwise
     * keep text or icons from an earlier item.
     */
    fun DiagnosticoViewHolder.bindDiagnostico(diagnostico: Diagnostico) {
        binding.apply {
            
            tvCodDiagnostico.text = context.resources.getString(R.string.codDiagnostico, diagnostico.code)
            tvDom.text = context.resources.getString(R.string.numDominio, diagnostico.numdominio)
            tvClas.text = context.resources.getString(R.string.numClase, diagnostico.numclase)
            tvNivel.text = context.resources.getString(R.string.levelDiagnostico, diagnostico.evidencia)
            tvFoco.text = context.resources.getString(R.string.focus, diagnostico.enfoque)


            if (highlightEnabled) {
                tvNombre.text = highlightMatches(searchQuery, diagnostico.nombre)
                tvDescripcion.text = highlightMatches(searchQuery, diagnostico.definicion)

            } else {
                tvNombre.text = diagnostico.nombre
                tvDescripcion.text = diagnostico.definicion

            }

            if (diagnostico.isfavorito) {
                imgFavorito.setImageResource(R.drawable.ic_favorite_on)
            } else {
                imgFavorito.setImageResource(R.drawable.ic_favorite_off)
            }

            // Configurar el listener de clic para el ImageView de favorito
            imgFavorito.setOnClickListener(
                FavoriteClickListener(
                    this@DiagnosticoAdapter, this,
                    diagnostico
                )
            )
        }
    }

    // Resalta en amarillo cada palabra de la búsqueda que aparece en el texto
    private fun highlightMatches(query: String, text: String): CharSequence {
        // Matching runs on a lowercased copy while spans go on the original text. Lowercasing can
        // change the length of some characters, so indices are clamped to text.length below.
        val lowerText = text.lowercase()
        // The query is split on single spaces, so consecutive spaces yield empty keywords, which
        // are skipped.
        val keywords = query.lowercase().split(" ").toTypedArray()
        val spannable = SpannableString(text)
        try {
            for (keyword in keywords) {
                if (keyword.isNotEmpty()) {
                    var startIndex = lowerText.indexOf(keyword)
                    while (startIndex >= 0) {
                        val start = startIndex.coerceAtMost(text.length)
                        val endIndex = (startIndex + keyword.length).coerceAtMost(text.length)
                        spannable.setSpan(
                            BackgroundColorSpan(Color.YELLOW),
                            start,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The next search starts at the end of the current match, so matches never
                        // overlap. For query "dolor" in "Dolor y dolor", the spans cover 0–5 and
                        // 8–13.
                        startIndex = lowerText.indexOf(keyword, endIndex)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (context as MainActivity).crashlytics.recordException(e)
            // On any failure, the exception is reported through the MainActivity that the context
            // is cast to, and the row shows an empty string.
            return ""
        }
        return spannable
    }

    override fun getItemCount(): Int = listaDiagnosticos.size

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is DiagnosticoViewHolder) {
            holder.bindDiagnostico(listaDiagnosticos[position])
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView): ViewHolderBase {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemDiagnosticoBinding.inflate(LayoutInflater.from(context), parent, false)
        return DiagnosticoViewHolder(this, binding)
    }
}
