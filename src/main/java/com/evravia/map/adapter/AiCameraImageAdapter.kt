/*
 * Shows a list of AiPhotoData images and loads either photoHigh or photoLow as a bitmap through
 * CoilUtil. A full bind chooses the URL from each item's hd flag. Two private payload strings
 * allow partial rebinds: UPDATE_DEFINITION re-reads one item's hd flag after
 * updateDataDefinitionStatus, and UPDATE_COMPARE_DEFINITION applies the adapter-wide isCompare
 * flag after updateCompareDefinitionStatus. Callers read the URL or item currently shown through
 * getImageUrl and getData.
 */
package com.evravia.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.image.CoilUtil
import com.evravia.map.databinding.ItemAiCameraSuccessImageBinding
import com.evravia.map.model.AiPhotoData

class AiCameraImageAdapter(private val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    private val mData: MutableList<AiPhotoData> = mutableListOf()
    /**
     * This is a single flag for all items and is read only in the compare payload branch. A full
     * bind ignores it and falls back to the hd choice.
     */
    private var isCompare = false

    /**
     * Items are appended rather than replacing the list, and null is ignored. notifyDataSetChanged
     * then rebinds every row.
     */
    fun addAllData(data: List<AiPhotoData>?) {
        if (data == null) {
            return
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemAiCameraSuccessImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast is unchecked here because onCreateViewHolder only ever creates this binding
        // type.
        val binding = holder.binding as ItemAiCameraSuccessImageBinding
        mData[position].run {
            if (hd) {
                CoilUtil.loadImageBitmap(context, photoHigh) { bitmap, _ ->
                    binding.image.setImageBitmap(bitmap)
                }
            } else {
                CoilUtil.loadImageBitmap(context, photoLow) { bitmap, _ ->
                    binding.image.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is inspected, so when several payloads are merged the others
            // are dropped.
            val any = payloads[0]
            val binding = holder.binding
            if (any is String && binding is ItemAiCameraSuccessImageBinding) {
                if (any == UPDATE_DEFINITION) {
                    mData[position].run {
                        if (hd) {
                            CoilUtil.loadImageBitmap(context, photoHigh) { bitmap, _ ->
                                binding.image.setImageBitmap(bitmap)
                            }
                        } else {
                            CoilUtil.loadImageBitmap(context, photoLow) { bitmap, _ ->
                                binding.image.setImageBitmap(bitmap)
                            }
                        }
                    }
                } else if (any == UPDATE_COMPARE_DEFINITION) {
                    // While comparing, the low-definition image is shown
                    mData[position].run {
                        // In compare mode the item's hd flag is ignored. With isCompare true,
                        // photoLow loads even if hd is true, and with false, photoHigh loads even
                        // if hd is false.
                        if (isCompare) {
                            CoilUtil.loadImageBitmap(context, photoLow) { bitmap, _ ->
                                binding.image.setImageBitmap(bitmap)
                            }
                        } else {
                            CoilUtil.loadImageBitmap(context, photoHigh) { bitmap, _ ->
                                binding.image.setImageBitmap(bitmap)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getImageUrl(position: Int): String? {
        // Out-of-range positions at the upper end return null instead of throwing. For example,
        // position 3 in a 3-item list gives null.
        return if (position < mData.size) {
            mData[position].run {
                if (hd) {
                    photoHigh
                } else {
                    photoLow
                }
            }
        } else {
            null
        }
    }

    fun getData(position: Int): AiPhotoData? {
        return if (position < mData.size) {
            mData[position]
        } else {
            null
        }
    }

    fun updateDataDefinitionStatus(position: Int, isDefinition: Boolean) {
        if (position < mData.size) {
            // The flag is written before notifying, so the partial bind reads the new value.
            mData[position].hd = isDefinition
            notifyItemChanged(position, UPDATE_DEFINITION)
        }
    }

    fun updateCompareDefinitionStatus(position: Int, compare: Boolean) {
        if (position < mData.size) {
            // Only the given position is rebound, although the flag is shared. Other visible rows
            // keep their image until they bind again.
            isCompare = compare
            notifyItemChanged(position, UPDATE_COMPARE_DEFINITION)
        }
    }

    override fun getItemCount(): Int = mData.size

    companion object {
        private const val UPDATE_DEFINITION = "update_definition"
        private const val UPDATE_COMPARE_DEFINITION = "update_compare_definition"
    }
}
