package app.types

/** Which questions a practice list holds. */
enum class ViewType { All, Incorrect, CorrectRequired, Top50 }
