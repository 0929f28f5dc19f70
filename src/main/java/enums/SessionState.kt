package enums

/** Result of an exam attempt, stored in Exam.testResult as [code]. */
enum class SessionState(val code: Int) {
    NotStarted(0),
    Passed(1),
    FailedByMark(2),
    FailedByRequiredAnswerEmpty(3),
    FailedByRequiredAnswerIncorrect(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): SessionState = entries.firstOrNull { it.code == value } ?: NotStarted
    }
}
