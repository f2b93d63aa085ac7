// Stand-in for the item-layout registration of com.zl.recyclerviewext (not served by any
// registry): each call puts a BaseRvMultipleDataBindingAdapter on the RecyclerView if it has no
// adapter yet and shows items of class T with a data-binding layout B. The app calls this under
// several names and type-argument orders; each below is one of them.
package com.zl.recyclerviewext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@PublishedApi
internal fun <B : ViewDataBinding, T : Any> RecyclerView.addItemLayout(
    modelClass: Class<T>,
    inflate: (LayoutInflater, ViewGroup) -> ViewDataBinding,
    bind: (B, T, Int) -> Unit,
): RecyclerView {
    val multiple = rvAdapter as? BaseRvMultipleDataBindingAdapter
        ?: throw IllegalStateException("RecyclerView adapter does not take item layouts")
    multiple.addItemType(modelClass, inflate, bind)
    return this
}

@PublishedApi
internal fun <B : ViewDataBinding, T : Any> RecyclerView.addItemLayout(
    layoutId: Int,
    modelClass: Class<T>,
    bind: (B, T, Int) -> Unit,
) = addItemLayout(modelClass, { inflater, parent -> DataBindingUtil.inflate(inflater, layoutId, parent, false) }, bind)

/** The layout is the one the binding class B was generated from (its static inflate). */
@PublishedApi
internal fun <B : ViewDataBinding, T : Any> RecyclerView.addItemBinding(
    bindingClass: Class<B>,
    modelClass: Class<T>,
    bind: (B, T, Int) -> Unit,
): RecyclerView {
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return addItemLayout(modelClass, { inflater, parent -> inflate.invoke(null, inflater, parent, false) as ViewDataBinding }, bind)
}

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.registerItemLayout(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

fun <B : ViewDataBinding, T : Any> RecyclerView.registerItemLayout(
    layoutId: Int,
    modelClass: Class<T>,
    bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, modelClass, bind)

/**
 * The same with the item class first. It is declared on ViewGroup so that a call whose types are
 * inferred resolves to the RecyclerView form above.
 */
@JvmName("registerItemLayoutOf")
inline fun <reified T : Any, B : ViewDataBinding> ViewGroup.registerItemLayout(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = (this as RecyclerView).addItemLayout(layoutId, T::class.java, bind)

inline fun <reified T : Any, B : ViewDataBinding> RecyclerView.registerItem(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.register(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.supportItem(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <reified T : Any, B : ViewDataBinding> RecyclerView.setSingleDataBindingAdapter(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <reified T : Any, B : ViewDataBinding> RecyclerView.itemLayout(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.itemData(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <reified T : Any, B : ViewDataBinding> RecyclerView.itemBinding(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.injectMultiDataBinding(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.dataBind(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <reified T : Any, B : ViewDataBinding> RecyclerView.adapter(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <B : ViewDataBinding, reified T : Any> RecyclerView.bindData(
    layoutId: Int,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = addItemLayout(layoutId, T::class.java, bind)

inline fun <reified B : ViewDataBinding, reified T : Any> RecyclerView.generateVertical(
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = vertical().addItemBinding(B::class.java, T::class.java, bind)

inline fun <reified B : ViewDataBinding, reified T : Any> RecyclerView.generateHorizontal(
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = horizontal().addItemBinding(B::class.java, T::class.java, bind)

/** [spanCount] columns; without [useDefault] the list sits in a scrolling parent (see vertical). */
inline fun <reified B : ViewDataBinding, reified T : Any> RecyclerView.generateLinear(
    spanCount: Int,
    useDefault: Boolean = true,
    noinline bind: (binding: B, data: T, position: Int) -> Unit,
) = vertical(spanCount, nestScroll = !useDefault).addItemBinding(B::class.java, T::class.java, bind)

class MultipleLayoutBuilder(@PublishedApi internal val recyclerView: RecyclerView) {
    inline fun <B : ViewDataBinding, reified T : Any> item(
        layoutId: Int,
        noinline bind: (binding: B, data: T, position: Int) -> Unit,
    ) {
        recyclerView.addItemLayout(layoutId, T::class.java, bind)
    }
}

fun RecyclerView.buildMultipleLayout(items: MultipleLayoutBuilder.() -> Unit): RecyclerView {
    MultipleLayoutBuilder(this).items()
    return this
}
