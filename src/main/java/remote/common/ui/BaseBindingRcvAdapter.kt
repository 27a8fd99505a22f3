package remote.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A RecyclerView adapter over the given holder classes. Each item goes to the first holder whose
 * data type (the first type argument of its BaseBindingViewHolder) it is an instance of. The
 * holder's binding (the second type argument) is inflated by reflection, as in
 * BaseBindingActivity. An optional footer row follows the items.
 */
open class BaseBindingRcvAdapter<T, VB : ViewBinding>(
    vararg holderClasses: Class<out BaseBindingViewHolder<out T, out VB>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val holderClasses = holderClasses.toList()

    // The caller's list itself is kept, so a caller that changes it and calls notify* is shown.
    var dataList: List<T> = emptyList()

    // (view id, listener); View.NO_ID means the whole row
    private val viewClickListeners = ArrayList<Pair<Int, (Int, View, T) -> Any?>>()

    private var footerBinding: ViewBinding? = null
    private var footerCallback: ((View) -> Any?)? = null

    /**
     * Takes a list of any element type, since with several holder classes the items are of
     * several types; each item must suit one of the holders.
     */
    @Suppress("UNCHECKED_CAST")
    fun setDatas(datas: List<*>) {
        dataList = datas as List<T>
        notifyDataSetChanged()
    }

    /**
     * The listener gets the position, the clicked view and the item of that position.
     */
    fun addOnViewClickListener(viewId: Int = View.NO_ID, listener: (Int, View, T) -> Any?) {
        viewClickListeners.add(Pair(viewId, listener))
    }

    /**
     * The listener gets the clicked row's view and its item.
     */
    fun setOnItemClickListener(listener: (View, T) -> Any?) {
        addOnViewClickListener { _, view, item -> listener(view, item) }
    }

    /**
     * Appends items after the shown ones (into a new list, so the caller's list is not changed).
     */
    @Suppress("UNCHECKED_CAST")
    fun addAll(items: List<*>) {
        dataList = dataList + (items as List<T>)
        notifyItemRangeInserted(dataList.size - items.size, items.size)
    }

    /**
     * The callback gets the footer's root view each time the footer row is bound.
     */
    fun setFooterLayout(binding: ViewBinding, callback: ((View) -> Any?)? = null) {
        footerBinding = binding
        footerCallback = callback
        notifyDataSetChanged()
    }

    fun getFooterView(): View? {
        return footerBinding?.root
    }

    fun removeFooterLayout() {
        footerBinding = null
        footerCallback = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size + if (footerBinding != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= dataList.size) return FOOTER_TYPE
        if (holderClasses.size == 1) return 0
        val item = dataList[position]
        val index = holderClasses.indexOfFirst { rawClass(typeArgument(it, 0)).isInstance(item) }
        // No holder takes this item's type
        if (index < 0) throw IllegalArgumentException("no view holder for ${item?.let { it::class.java.name }}")
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER_TYPE) {
            val footerView = footerBinding!!.root
            // A footer view detached from an earlier list is taken over by this one.
            (footerView.parent as? ViewGroup)?.removeView(footerView)
            return FooterViewHolder(footerView)
        }
        val holderClass = holderClasses[viewType]
        val bindingClass = rawClass(typeArgument(holderClass, 1))
        val binding = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false)
        val constructor = holderClass.getDeclaredConstructor(bindingClass)
        constructor.isAccessible = true
        val holder = constructor.newInstance(binding)
        holder.createView(holder.itemView)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            footerCallback?.invoke(holder.itemView)
            return
        }
        (holder as BaseBindingViewHolder<T, *>).bindView(dataList[position])
        for ((viewId, listener) in viewClickListeners) {
            val view = if (viewId == View.NO_ID) holder.itemView else holder.itemView.findViewById<View?>(viewId)
            view?.setOnClickListener { clicked ->
                // The position is read at click time, so moved rows report where they are now.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION && pos < dataList.size) {
                    listener(pos, clicked, dataList[pos])
                }
            }
        }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val FOOTER_TYPE = Int.MAX_VALUE

        /**
         * The type argument at [index] of BaseBindingViewHolder, as declared by [cls] or one of its
         * superclasses.
         */
        fun typeArgument(cls: Class<*>, index: Int): Type {
            var current: Class<*> = cls
            while (true) {
                val type = current.genericSuperclass
                if (type is ParameterizedType && type.rawType == BaseBindingViewHolder::class.java) {
                    return type.actualTypeArguments[index]
                }
                current = current.superclass!!
            }
        }

        fun rawClass(type: Type): Class<*> {
            return if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>
        }
    }
}
