/*
 * Holds one answered question of a finished quiz: the exam record id, the question, the chosen and
 * right answers, and whether the question is marked required. Companion.fromExamDetail looks the
 * question up in Realm by the record's question id and passes it to create, which also accepts a
 * null question. index starts at 0 in create and is the only state that can change afterwards,
 * through setIndex.
 */
package com.solraria.trafficlaws.ui.quiz;

import app.analytics.RealmHolder;
import com.solraria.trafficlaws.models.ExamDetail;
import com.solraria.trafficlaws.models.Question;

import java.util.Objects;

public final class QuizResultItem {

    public static final Companion Companion = new Companion();

    private final int examDetailId;
    /**
     * May be null when the record's question is not found in Realm; equals and hashCode both allow
     * this.
     */
    private Question question;
    private int index;
    private final int selectedAnswer;
    private final int rightAnswer;
    /**
     * True for any non-zero rightRequired, negative values included, and false when question is
     * null.
     */
    private final boolean isRequiredRight;

    public int getIndex() { return index; }

    public Question getQuestion() { return question; }

    public int getRightAnswer() { return rightAnswer; }

    public int getSelectedAnswer() { return selectedAnswer; }

    public boolean isRequiredRight() { return isRequiredRight; }

    public void setIndex(int index) { this.index = index; }

    public QuizResultItem(int examDetailId, Question question, int index, int selectedAnswer, int rightAnswer, boolean isRequiredRight) {
        this.examDetailId = examDetailId;
        this.question = question;
        this.index = index;
        this.selectedAnswer = selectedAnswer;
        this.rightAnswer = rightAnswer;
        this.isRequiredRight = isRequiredRight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizResultItem)) return false;
        QuizResultItem that = (QuizResultItem) o;
        return examDetailId == that.examDetailId
                && index == that.index
                && selectedAnswer == that.selectedAnswer
                && rightAnswer == that.rightAnswer
                && isRequiredRight == that.isRequiredRight
                && Objects.equals(question, that.question);
    }

    @Override
    public int hashCode() {
        // A null question contributes 0, and the other fields follow equals, with isRequiredRight
        // counted as 1 or 0.
        int result = examDetailId * 31 + (question == null ? 0 : question.hashCode());
        result = (((result * 31 + index) * 31 + selectedAnswer) * 31 + rightAnswer) * 31;
        return result + (isRequiredRight ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QuizResultItem(examDetailId=" + examDetailId +
                ", question=" + question +
                ", index=" + index +
                ", selectedAnswer=" + selectedAnswer +
                ", rightAnswer=" + rightAnswer +
                ", isRequiredRight=" + isRequiredRight + ")";
    }

    /** Kotlin callers reach the Companion through this (the nested class hides the field). */
    public static QuizResultItem fromDetail(ExamDetail examDetail) {
        return Companion.fromExamDetail(examDetail);
    }

    // Static inner Companion class
    public static final class Companion {

        private Companion() {}

        public QuizResultItem fromExamDetail(ExamDetail examDetail) {
            Question question = Question.Companion.byId(RealmHolder.Companion.getInstance().getRealm(),
                    examDetail.getQuestionId());
            return create(examDetail, question);
        }

        public QuizResultItem create(ExamDetail examDetail, Question question) {
            int examDetailId = examDetail.getId();
            int selectedAnswer = examDetail.getSelectedAnswer();
            // With a null question the item is still built: rightAnswer becomes 0 and
            // isRequiredRight becomes false.
            int rightAnswer = question != null ? question.getRightAnswer() : 0;
            boolean isRequiredRight = question != null && question.getRightRequired() != 0;
            // index is always 0 here. setIndex is the only way to change it, and because index is
            // part of equals and hashCode, renumbering an item changes both.
            return new QuizResultItem(examDetailId, question, 0, selectedAnswer, rightAnswer, isRequiredRight);
        }
    }
}
