package decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Draws the header of the section at the top of the list over the rows; the next header pushes it up. */
class StickyHeaderDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /** What the adapter tells the decoration about its headers. */
    interface StickyHeaderInterface {
        fun createHeaderBinding(parent: ViewGroup): ViewBinding
        fun bindHeaderData(binding: ViewBinding, headerPosition: Int)
        fun getHeaderPositionForItem(position: Int): Int
        fun isHeader(position: Int): Boolean
    }

    private var headerBinding: ViewBinding? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val binding = headerBinding ?: listener.createHeaderBinding(parent).also { headerBinding = it }
        listener.bindHeaderData(binding, listener.getHeaderPositionForItem(topPosition))
        val header = binding.root
        fixLayoutSize(parent, header)

        // The first header row below the top edge pushes the drawn header up as it arrives.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && listener.isHeader(position)) {
                if (child.top in 1 until header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
