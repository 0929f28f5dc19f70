package enums

/** Exam status stored in Exam.status as [code]; 0 means not finished. */
enum class AnswerStatus(val code: Int) { Done(1) }
