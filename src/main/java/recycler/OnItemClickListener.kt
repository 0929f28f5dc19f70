package recycler

/** Click callback of a list adapter: the clicked row's position and the id of its item. */
interface OnItemClickListener {
    fun onItemClick(position: Int, id: Int)
}
