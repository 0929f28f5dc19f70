package app.listitems

/** One row of the tips list: type 0 is a chapter heading, any other type is a tip of that chapter. */
class TipItem(val type: Int, val text: String)
