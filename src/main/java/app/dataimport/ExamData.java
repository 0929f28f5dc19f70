/*
 * Immutable value holding one row of the exam CSV: a license id, an exam number and a question
 * number. ExamLoader builds one per accepted row and reads it back through the getters, and equals
 * and hashCode compare all three fields, so two rows with the same triple are equal.
 */
package app.dataimport;

public final class ExamData {
    private final int licenseId;
    private final int examNo;
    private final int questionNo;

    public ExamData(int licenseId, int examNo, int questionNo) {
        this.licenseId = licenseId;
        this.examNo = examNo;
        this.questionNo = questionNo;
    }

    public final int getExamNo() {
        return examNo;
    }

    public final int getLicenseId() {
        return licenseId;
    }

    public final int getQuestionNo() {
        return questionNo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExamData)) {
            return false;
        }

        ExamData that = (ExamData) other;
        if (licenseId != that.licenseId) {
            return false;
        }
        if (examNo != that.examNo) {
            return false;
        }
        return questionNo == that.questionNo;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31, e.g. (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        int result = licenseId;
        result = result * 31 + examNo;
        result = result * 31 + questionNo;
        return result;
    }

    @Override
    public String toString() {
        return "ExamData(licenseId=" + licenseId + ", examNo=" + examNo + ", questionNo=" + questionNo + ")";
    }
}
