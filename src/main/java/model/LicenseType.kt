package model

/**
 * Licence classes with their stored id and exam rules: number of questions, pass mark and
 * exam length in minutes. Unknown means no licence has been chosen yet.
 */
enum class LicenseType(val id: Int, val questionCount: Int, val passMark: Int, val examMinutes: Int) {
    A1(1, 25, 21, 19),
    A2(2, 25, 23, 19),
    A3(3, 25, 23, 19),
    A4(4, 25, 23, 19),
    B1(5, 30, 27, 20),
    B2(6, 35, 32, 22),
    C(7, 40, 36, 24),
    D(8, 45, 41, 26),
    E(9, 45, 41, 26),
    F(10, 45, 41, 26),
    Unknown(0, 0, 0, 0);

    val examDurationMillis: Long get() = examMinutes * 60_000L

    /** Position in the licence spinner (A1..F). */
    val position: Int get() = ordinal

    companion object {
        @JvmStatic
        fun fromId(id: Int): LicenseType = entries.firstOrNull { it.id == id } ?: Unknown

        /** Id of the licence shown at a spinner position. */
        @JvmStatic
        fun idAtPosition(position: Int): Int = entries[position].id
    }
}
