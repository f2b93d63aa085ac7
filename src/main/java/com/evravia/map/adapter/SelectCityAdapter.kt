/*
 * Shows a city picker list built on LetterAdapter, which receives the context, the entries and the
 * special letter. Header rows are created and bound by the letter overrides and show an
 * upper-cased English name. City rows are created and bound by the other pair and show a
 * MapItemData name. Taps on a city name go to the listener registered through
 * setClickItemListener.
 */
package com.evravia.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.image.BackgroundUtil
import com.evravia.map.databinding.ItemCityLetterBinding
import com.evravia.map.databinding.ItemCitySelectBinding
import com.evravia.map.interfaces.LetterInterface
import com.evravia.map.model.MapData
import java.util.Locale

class SelectCityAdapter(
    private val context: Context, entities: List<LetterInterface>?, specialLetter: String,
) : LetterAdapter<RecyclerView.ViewHolder>(context, entities, specialLetter) {
    /**
     * Holder for a letter header row.
     */
    class ViewHolder(val binding: ItemCityLetterBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holder for a city row.
     */
    class CityViewHolder(itemBinding : ItemCitySelectBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
        init {
            // Set once when the holder is created, so every recycled city row keeps the same
            // rounded background (4f radius) without resetting it on each bind.
            binding.name.background = BackgroundUtil.createBackground("26293B", radius = 4f);
        }
    }


    /**
     * Stays null until setClickItemListener runs, and taps are ignored while it is null.
     */
    private var  clickItemListener: ((MapData.MapItemData) -> Unit)? = null

    fun setClickItemListener(clickItemListener: (MapData.MapItemData) -> Unit) {
        this.clickItemListener = clickItemListener
    }

    override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCityLetterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewHolder = ViewHolder(binding)
        return viewHolder
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCitySelectBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val viewHolder = CityViewHolder(binding)
        return viewHolder
    }

    /**
     * Only a CityViewHolder bound to a MapItemData gets its text and click handler. Any other
     * holder or entity, including null, leaves the row as it was.
     */
    override fun onBindHolder(holder: RecyclerView.ViewHolder, entity: LetterInterface?, position: Int) {
        if (holder is CityViewHolder){
            entity?.let {data->
                if (data is MapData.MapItemData) {
                    holder.binding.name.text = data.name
                    // The listener is looked up when the tap happens, so a listener set after
                    // binding still receives taps.
                    holder.binding.name.setOnClickListener {
                        clickItemListener?.let { it(data) }
                    }
                }
            }
        }
    }

    override fun onBindLetterHolder(holder: RecyclerView.ViewHolder, entity: LetterEntity?, position: Int) {
        if (holder is ViewHolder) {
            // Upper-cases with the device's default locale. A null entity or name sets the text to
            // null.
            holder.binding.text.text = entity?.englishName?.uppercase(Locale.getDefault())
        }
    }
}
