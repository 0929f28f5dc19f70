/*
 * Wraps a stored Question with the state one quiz screen needs: the number shown to the user, the
 * chosen answer, whether the answer is revealed and whether it was checked. Companion.create
 * builds a practice model. It takes the displayed number from the license type in AppPreferences
 * and restores any saved answer from Realm. createFromExamDetail builds a model from an exam
 * record instead. The UI changes the selection and flags through the setters, and submitAnswer
 * writes the current selection and verified flag back through QuestionAnswered. Content, options,
 * hint, image and answer keys are read from the wrapped question on every call.
 */
package com.solraria.trafficlaws.models;

import prefs.AppPreferences;
import model.LicenseType;
import app.analytics.RealmHolder;
import app.types.ViewType;
import io.realm.kotlin.Realm;

import java.util.Objects;

/**
 * Represents a question UI model that contains a question
 * from database and few more properties
 */
public final class QuestionModel {
    public static final Companion Companion = new Companion();

    /**
     * Source of every text and answer-key getter; it is never replaced after construction.
     */
    private final Question question;
    /**
     * Number shown to the user, which can differ from the question id (see Companion.create).
     */
    private final int viewIndex;
    private boolean isViewAnswer;
    private boolean isAnswerVerified;
    /**
     * Chosen option; create starts it at 0 or the saved value, createFromExamDetail takes the
     * record's value, and submitAnswer saves whatever it holds at call time.
     */
    private int selectedAnswer;
    private int examDetailId;

    public QuestionModel(Question question, int viewIndex, int examDetailId,
                         int selectedAnswer, boolean isViewAnswer, boolean isAnswerVerified) {
        this.question = question;
        this.viewIndex = viewIndex;
        this.examDetailId = examDetailId;
        this.selectedAnswer = selectedAnswer;
        this.isViewAnswer = isViewAnswer;
        this.isAnswerVerified = isAnswerVerified;
    }

    public String getOption1Text() {
        return "1. " + question.getAnswer1();
    }

    public String getOption2Text() {
        return "2. " + question.getAnswer2();
    }

    public String getOption3Text() {
        String option3 = question.getAnswer3();
        // An empty third answer yields an empty string instead of a bare "3. " label;
        // getOption4Text does the same for the fourth answer.
        return option3.length() > 0 ? "3. " + option3 : "";
    }

    public String getOption4Text() {
        String option4 = question.getAnswer4();
        return option4.length() > 0 ? "4. " + option4 : "";
    }

    public String getContent() {
        return question.getContent();
    }

    public String getHint() {
        return question.getHint();
    }

    public String getImageFile() {
        return question.getImageFile();
    }

    public int getQuestionId() {
        return question.getId();
    }

    public int getRightAnswer() {
        return question.getRightAnswer();
    }

    public int getRequiredAnswer() {
        return question.getRightRequired();
    }

    public int getSelectedAnswer() { return selectedAnswer; }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public boolean isViewAnswer() { return isViewAnswer; }

    public void setViewAnswer(boolean viewAnswer) {
        isViewAnswer = viewAnswer;
    }

    /**
     * Saves under the licence passed in; the examDetailId field is not used here. Any positive
     * required value is stored as required.
     */
    public void submitAnswer(int licenseId) {
        // The Realm is fetched from the shared holder on each call rather than kept in the model,
        // and the saved record takes the current selectedAnswer and isAnswerVerified, so set both
        // before calling.
        Realm realm = RealmHolder.Companion.getInstance().getRealm();
        QuestionAnswered.Companion.saveAnswer(realm, licenseId, getQuestionId(),
                selectedAnswer, getRequiredAnswer() > 0, isAnswerVerified);
    }

    public int getViewIndex() { return viewIndex; }

    public boolean isAnswerVerified() { return isAnswerVerified; }

    public void setAnswerVerified(boolean answerVerified) {
        isAnswerVerified = answerVerified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionModel)) return false;
        QuestionModel that = (QuestionModel) o;
        // All six fields take part, including the mutable selection and flags, so equality and
        // hash change as the user answers; do not mutate a model while it is held in a hashed
        // collection.
        return viewIndex == that.viewIndex
                && examDetailId == that.examDetailId
                && selectedAnswer == that.selectedAnswer
                && isViewAnswer == that.isViewAnswer
                && isAnswerVerified == that.isAnswerVerified
                && Objects.equals(question, that.question);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the multiplier 31, counting booleans as 1 or 0;
        // question must be non-null here.
        int result = (((question.hashCode() * 31 + viewIndex) * 31 + examDetailId) * 31 + selectedAnswer) * 31;
        result = (result + (isViewAnswer ? 1 : 0)) * 31;
        return result + (isAnswerVerified ? 1 : 0);
    }

    @Override
    public String toString() {
        return "QuestionModel(question=" + question +
                ", viewIndex=" + viewIndex +
                ", examDetailId=" + examDetailId +
                ", selectedAnswer=" + selectedAnswer +
                ", isViewAnswer=" + isViewAnswer +
                ", isAnswerVerified=" + isAnswerVerified + ")";
    }

    public static final class Companion {

        private Companion() {}

        public QuestionModel create(Question question, ViewType viewType, int licenseId) {
            // The shown index depends on the selected license
            int questionIndex;
            LicenseType licenseType = AppPreferences.INSTANCE.getLicenseType();
            // Example: with license A4 the case falls through to A3 and a3No is shown; B1, B2 or
            // any other type reaches default and shows the raw question id.
            switch (licenseType) {
                case A1:
                    questionIndex = question.getA1No();
                    break;
                case A2:
                    questionIndex = question.getA2No();
                    break;
                case A3:
                case A4:
                    questionIndex = question.getA3No();
                    break;
                default:
                    questionIndex = question.getId();
                    break;
            }

            // The model always starts with examDetailId 0. The licenseId parameter is used only to
            // look up a saved answer.
            QuestionModel model = new QuestionModel(question, questionIndex, 0, 0, false, false);

            Realm realm = RealmHolder.Companion.getInstance().getRealm();
            QuestionAnswered answered = QuestionAnswered.Companion.findAnswer(realm, licenseId, question.getId());
            // A saved answer restores the selection, and viewAnswer copies the verified flag, so a
            // checked answer reopens revealed while an unchecked one keeps its selection but stays
            // hidden.
            if (answered != null) {
                model.setSelectedAnswer(answered.getAnswered());
                model.setViewAnswer(answered.isAnswerVerified());
                model.setAnswerVerified(answered.isAnswerVerified());
            }

            return model;
        }

        public QuestionModel createFromExamDetail(ExamDetail examDetail, boolean isViewAnswer, int index) {
            Question question = Question.Companion.byId(RealmHolder.Companion.getInstance().getRealm(),
                    examDetail.getQuestionId());
            // Returns null when the exam record points at a question not found in Realm; callers
            // must handle that.
            if (question == null) return null;

            // The selection comes from the exam record and isAnswerVerified always starts false;
            // the index is used as passed, not taken from the license-specific number.
            return new QuestionModel(question, index, examDetail.getId(), examDetail.getSelectedAnswer(),
                    isViewAnswer, false);
        }
    }
}
