/*
 * Binds a country-code picker list that mixes letter header rows with country rows, supplying the
 * holder creation and binding hooks of CountryCodeLetterAdapter. Country rows show the name and a
 * plus-prefixed dialing code, and a tap on the name is passed back to the owning
 * SelectCountryCodeActivity.
 */
package com.evravia.ai.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.databinding.ItemSelectCountryCodeBinding
import com.evravia.ai.login.SelectCountryCodeActivity
import com.evravia.ai.model.CountryCodeData
import com.evravia.map.databinding.ItemCityLetterBinding
import com.evravia.map.interfaces.LetterInterface
import java.util.Locale

class SelectCountryCodeAdapter(
    private val context: SelectCountryCodeActivity,
    entities: List<LetterInterface>?,
    specialLetter: String
) :
    CountryCodeLetterAdapter<RecyclerView.ViewHolder>(context, entities, specialLetter) {
    
    class CountryCodeViewHolder(val binding: ItemSelectCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root)
    
    class ViewHolder(val binding: ItemCityLetterBinding) :
        RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCityLetterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryCodeViewHolder(ItemSelectCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    
    override fun onBindHolder(holder: RecyclerView.ViewHolder, entity: LetterInterface?, position: Int) {
        // Binds only when the holder and the entity are both the country-row types; any other
        // pairing leaves the holder as it was.
        if (holder is CountryCodeViewHolder && entity is CountryCodeData.CountryCodeItemData) {
            holder.binding.name.text = entity.name
            // Prefixes the stored code with a plus sign, so a code of 86 shows as +86.
            holder.binding.code.text = "+${entity.code}"
            
            // Only the name view takes the tap, not the code or the rest of the row.
            holder.binding.name.setOnClickListener {
                context.clickItemCountryCode(entity)
            }
        }
    }
    
    override fun onBindLetterHolder(holder: RecyclerView.ViewHolder, entity: LetterEntity?, position: Int) {
        if (holder is ViewHolder) {
            // Upper-cases the header with the device locale; a null entity or name sets null text,
            // which a TextView shows as empty.
            holder.binding.text.text = entity?.englishName?.uppercase(Locale.getDefault())
        }
    }
}
