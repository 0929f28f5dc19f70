package app.practice;

import A4.q_2;

import app.analytics.RealmHolder;
import app.data.ExamDatabase;
import app.settings.AppPreferences;
import app.settings.LocaleProvider;
import app.types.ViewType;

import com.solraria.trafficlaws.models.Question;
import com.solraria.trafficlaws.models.QuestionAnswered;
import com.solraria.trafficlaws.models.QuestionModel;

import e6.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PracticeQuestionList {
    private String practiceTitle;
    private final int category;
    private final int profileId;
    private final ViewType viewType;
    private List allQuestions;
    private List filteredQuestions;
    private String query;
    private boolean locked;
    private int resumeId;

    /**
     * Clears stored answers for the profile that is current at call time, which may differ from
     * the profileId captured at construction. It then resets the in-memory answer state of every
     * loaded model so the list matches the store.
     */
    public final void submitAnswers() {
        if (this.viewType == ViewType.All) {
            ExamDatabase examDatabase = RealmHolder.Companion.getInstance().getDatabase();
            QuestionAnswered.Companion.resetAnswers(examDatabase, AppPreferences.INSTANCE.getCurrentProfile().getId());
        } else {
            // The value from getCorrectAnswer serves as the question key throughout this class.
            // The same value is sent here, stored as resumeId and compared with numeric queries.
            List questionPrimaryIds = new ArrayList<>();
            for (QuestionModel questionModel : (List<QuestionModel>) this.allQuestions) {
                questionPrimaryIds.add(Integer.valueOf(questionModel.getCorrectAnswer()));
            }
            ExamDatabase examDatabase = RealmHolder.Companion.getInstance().getDatabase();
            QuestionAnswered.Companion.resetAnswersForQuestions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile().getId(), questionPrimaryIds);
        }

        for (QuestionModel questionModel : (List<QuestionModel>) this.allQuestions) {
            questionModel.setViewAnswer(false);
            questionModel.setSelectedAnswer(0);
            questionModel.setAnswerVerified(false);
        }
    }

    /**
     * An empty query restores the full list by reference. Any other query builds a new list, even
     * when nothing matches.
     */
    public final void applyFilter(String query) {
        this.query = query;
        List filtered;
        if (l_2.p(query)) {
            filtered = this.allQuestions;
        } else {
            Collection matches = new ArrayList<>();
            // Short numeric queries are matched against the number, anything else against the texts
            if (query.length() < 4 && l_2.h(query) != null) {
                for (QuestionModel questionModel : (List<QuestionModel>) this.allQuestions) {
                    if (String.valueOf(questionModel.getCorrectAnswer()).equals(query)) {
                        matches.add(questionModel);
                    }
                }
            } else {
                for (QuestionModel questionModel : (List<QuestionModel>) this.allQuestions) {
                    LocaleProvider localeProvider = LocaleProvider.INSTANCE;
                    // The texts are lowercased with the app locale, but the query is passed as
                    // given. Options 3 and 4 are only searched when they are not empty.
                    boolean matched = l_2.E(questionModel.getExplanation().toLowerCase(localeProvider.getLocale()), query, false, 2, null)
                            || l_2.E(questionModel.getOption1Text().toLowerCase(localeProvider.getLocale()), query, false, 2, null)
                            || l_2.E(questionModel.getOption2Text().toLowerCase(localeProvider.getLocale()), query, false, 2, null)
                            || (questionModel.getOption3Text().length() > 0
                                    && l_2.E(questionModel.getOption3Text().toLowerCase(localeProvider.getLocale()), query, false, 2, null))
                            || (questionModel.getOption4Text().length() > 0
                                    && l_2.E(questionModel.getOption4Text().toLowerCase(localeProvider.getLocale()), query, false, 2, null));
                    if (matched) {
                        matches.add(questionModel);
                    }
                }
            }

            filtered = q_2.w0(matches);
        }
        this.filteredQuestions = filtered;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List getFilteredQuestions() {
        return this.filteredQuestions;
    }

    public final int getResumeId() {
        return this.resumeId;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final String getPracticeTitle() {
        return this.practiceTitle;
    }

    public final ViewType getViewType() {
        return this.viewType;
    }

    /**
     * Checks all loaded questions, so a filter that matches nothing still reports not empty.
     */
    public final boolean isEmpty() {
        return this.allQuestions.isEmpty();
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Both lists start as one shared list, so getFilteredQuestions returns every loaded question
     * until applyFilter runs.
     */
    public final void loadQuestions() {
        this.filteredQuestions = this.allQuestions = new ArrayList<>();
        ExamDatabase examDatabase = RealmHolder.Companion.getInstance().getDatabase();
        List list;
        switch (this.viewType) {
            case Incorrect:
                list = Question.Companion.getIncorrectQuestions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile());
                break;
            case CorrectRequired:
                list = Question.Companion.getCorrectRequiredQuestions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile());
                break;
            case Top50:
                list = Question.Companion.getTop50Questions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile());
                break;
            default:
                // In the default view, category 0 loads every question and category 8 the
                // correct-required set. Any other value is passed on as a category.
                switch (this.category) {
                    case 0:
                        list = Question.Companion.getAllQuestions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile());
                        break;
                    case 8:
                        list = Question.Companion.getCorrectRequiredQuestions(examDatabase, AppPreferences.INSTANCE.getCurrentProfile());
                        break;
                    default:
                        list = Question.Companion.getQuestionsByCategory(examDatabase, this.category, AppPreferences.INSTANCE.getCurrentProfile());
                }
        }

        for (Question question : (List<Question>) list) {
            QuestionModel questionModel = QuestionModel.Companion.fromQuestion(question, this.viewType, AppPreferences.INSTANCE.getCurrentProfile().getId());
            this.allQuestions.add(questionModel);
            // Resume at the first question that has no selected answer yet
            if (this.resumeId == 0 && questionModel.getSelectedAnswer() == 0) {
                this.resumeId = questionModel.getCorrectAnswer();
            }
        }
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public PracticeQuestionList(ViewType questionsViewType, int category, String practiceTitle) {
        this.viewType = questionsViewType;
        this.category = category;
        this.practiceTitle = practiceTitle;
        this.profileId = AppPreferences.INSTANCE.getCurrentProfile().getId();
        this.filteredQuestions = this.allQuestions = new ArrayList<>();
    }
}
