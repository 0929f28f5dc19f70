/*
 * Holds one practice session's questions and the answer state around them. loadQuestions picks a
 * Realm query by view type and then by category, wraps each Question in a QuestionModel for the
 * current license type, and records a resume position; applyFilter narrows allQuestions into
 * filteredQuestions; resetAnswers clears saved answers in the database and on the loaded models.
 * The constructor points both lists at one empty list, so filtering or resetting does nothing
 * useful until loadQuestions has run. profileId is read once at construction, while load and reset
 * read the license type again on every call.
 */
package app.practice;

import app.analytics.RealmHolder;
import app.types.ViewType;

import com.solraria.trafficlaws.models.Question;
import com.solraria.trafficlaws.models.QuestionAnswered;
import com.solraria.trafficlaws.models.QuestionModel;

import io.realm.kotlin.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import prefs.AppPreferences;

public final class PracticeQuestionList {
    private String practiceTitle;
    private final int category;
    private final int profileId;
    private final ViewType viewType;
    private List<QuestionModel> allQuestions;
    private List filteredQuestions;
    private String query;
    private boolean locked;
    private int resumeId;

    public final void resetAnswers() {
        // The whole-license view (All with category 0) clears every stored answer for the license
        // type; any other view or category only resets the ids of the questions currently loaded.
        if (this.viewType == ViewType.All && this.category == 0) {
            Realm examDatabase = RealmHolder.Companion.getInstance().getRealm();
            QuestionAnswered.Companion.resetAnswers(examDatabase, AppPreferences.INSTANCE.getLicenseType().getId());
        } else {
            // The question id serves as the question key throughout this class. The same value is
            // sent here and stored as resumeId.
            List<Integer> questionPrimaryIds = new ArrayList<>();
            for (QuestionModel questionModel : this.allQuestions) {
                questionPrimaryIds.add(questionModel.getQuestionId());
            }
            Realm examDatabase = RealmHolder.Companion.getInstance().getRealm();
            QuestionAnswered.Companion.resetAnswersForQuestions(examDatabase, AppPreferences.INSTANCE.getLicenseType().getId(), questionPrimaryIds);
        }

        // The in-memory models are cleared too, so the list shows no answers without reloading;
        // resumeId is left unchanged.
        for (QuestionModel questionModel : this.allQuestions) {
            questionModel.setViewAnswer(false);
            questionModel.setSelectedAnswer(0);
            questionModel.setAnswerVerified(false);
        }
    }

    public final void applyFilter(String query) {
        this.query = query;
        List filtered;
        // A blank or whitespace-only query makes filteredQuestions the same list instance as
        // allQuestions, not a copy.
        if (StringsKt.isBlank(query)) {
            filtered = this.allQuestions;
        } else {
            Collection matches = new ArrayList<>();
            // Short numeric queries are matched against the shown number, anything else against the texts
            if (query.length() < 4 && StringsKt.toIntOrNull(query) != null) {
                for (QuestionModel questionModel : this.allQuestions) {
                    if (String.valueOf(questionModel.getViewIndex()).equals(query)) {
                        matches.add(questionModel);
                    }
                }
            } else {
                // Only the local parameter is lowercased; the field already holds the query as
                // typed, which getQuery returns.
                query = query.toLowerCase(Locale.getDefault());
                for (QuestionModel questionModel : this.allQuestions) {
                    Locale locale = Locale.getDefault();
                    // The texts and the query are lowercased with the app locale. Options 3 and 4
                    // are only searched when they are not empty.
                    boolean matched = StringsKt.contains(questionModel.getContent().toLowerCase(locale), query, false)
                            || StringsKt.contains(questionModel.getOption1Text().toLowerCase(locale), query, false)
                            || StringsKt.contains(questionModel.getOption2Text().toLowerCase(locale), query, false)
                            || (questionModel.getOption3Text().length() > 0
                                    && StringsKt.contains(questionModel.getOption3Text().toLowerCase(locale), query, false))
                            || (questionModel.getOption4Text().length() > 0
                                    && StringsKt.contains(questionModel.getOption4Text().toLowerCase(locale), query, false));
                    if (matched) {
                        matches.add(questionModel);
                    }
                }
            }

            // Matches are copied into a new list, so the filtered list is separate from
            // allQuestions.
            filtered = CollectionsKt.toMutableList(matches);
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
     * Checks the loaded questions, not the filtered ones, so a filter with no matches still
     * reports a non-empty list.
     */
    public final boolean isEmpty() {
        return this.allQuestions.isEmpty();
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void loadQuestions() {
        // Both fields share one new list, so loaded questions show unfiltered and any earlier
        // filter is dropped, though the query field keeps its old text.
        this.filteredQuestions = this.allQuestions = new ArrayList<>();
        Realm examDatabase = RealmHolder.Companion.getInstance().getRealm();
        List<Question> list;
        // Incorrect, CorrectRequired and Top50 ignore category; every other view type selects by
        // category, where 0 loads the whole license set, 8 uses the same required query as
        // CorrectRequired, and any other value is passed to forNo.
        switch (this.viewType) {
            case Incorrect:
                list = Question.Companion.incorrectQuestions(examDatabase, AppPreferences.INSTANCE.getLicenseType());
                break;
            case CorrectRequired:
                list = Question.Companion.requiredQuestions(examDatabase, AppPreferences.INSTANCE.getLicenseType());
                break;
            case Top50:
                list = Question.Companion.top50Questions(examDatabase, AppPreferences.INSTANCE.getLicenseType());
                break;
            default:
                switch (this.category) {
                    case 0:
                        list = Question.Companion.licenseQuestions(examDatabase, AppPreferences.INSTANCE.getLicenseType());
                        break;
                    case 8:
                        list = Question.Companion.requiredQuestions(examDatabase, AppPreferences.INSTANCE.getLicenseType());
                        break;
                    default:
                        list = Question.Companion.forNo(examDatabase, this.category, AppPreferences.INSTANCE.getLicenseType());
                }
        }

        // resumeId is only set while it is still 0 and loadQuestions never clears it, so a reload
        // keeps the earlier id; if every question already has an answer it stays 0.
        for (Question question : list) {
            QuestionModel questionModel = QuestionModel.Companion.create(question, this.viewType, AppPreferences.INSTANCE.getLicenseType().getId());
            this.allQuestions.add(questionModel);
            // Resume at the first question that has no selected answer yet
            if (this.resumeId == 0 && questionModel.getSelectedAnswer() == 0) {
                this.resumeId = questionModel.getQuestionId();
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
        // Captured once here; a later license change does not update it.
        this.profileId = AppPreferences.INSTANCE.getLicenseType().getId();
        this.filteredQuestions = this.allQuestions = new ArrayList<>();
    }
}
