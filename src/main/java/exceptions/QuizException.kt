package exceptions

/** Thrown when an exam cannot be loaded into a quiz session. */
class QuizException(message: String) : RuntimeException(message)
