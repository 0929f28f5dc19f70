/*
 * Holds one quiz attempt: its questions, the current index, the elapsed time, the answer counts
 * and the final result. loadExam must run first; it fills the item list from a stored or newly
 * created exam and may replace examId with the saved exam's id. While the user answers,
 * updateCounts keeps the counts current, or recountAnswers rebuilds them from the items.
 * submitResults computes the final state and writes the results and answers back to the exam in
 * one blocking Realm transaction, which reads this object's fields.
 */
package app.quiz;

import prefs.AppPreferences;

import enums.AnswerStatus;
import enums.SessionState;

import app.analytics.RealmHolder;

import android.content.Context;

import com.solraria.trafficlaws.models.Exam;
import com.solraria.trafficlaws.models.ExamDetail;
import com.solraria.trafficlaws.models.QuestionAnswered;
import com.solraria.trafficlaws.models.QuestionModel;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.Realm;

import exceptions.QuizException;

import utils.ExamRandomizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizSession {
   private final Context appContext;
   private final boolean reviewMode;
   private final boolean isRestart;
   private boolean isRandom;
   private int examId;
   private int currentIndex;
   private long elapsedTime;
   private String title;
   private final List<QuestionModel> items;
   private int unansweredCount;
   private int correctCount;
   private int answeredCount;
   private int wrongCount;
   /**
    * Result of the attempt. Inside submitResults, NotStarted also means that no required question
    * has failed yet.
    */
   private SessionState state;

   public QuizSession(Context context, int examId, boolean reviewMode, boolean isRestart, int currentIndex) {
      super();
      this.appContext = context;
      this.examId = examId;
      this.reviewMode = reviewMode;
      this.isRestart = isRestart;
      this.currentIndex = currentIndex;
      this.title = "Đề thi ngẫu nhiên";
      this.items = new ArrayList<>();
      this.state = SessionState.NotStarted;
      // Construction alone writes the practice-mode preference, as the opposite of reviewMode,
      // before any exam is loaded.
      AppPreferences.INSTANCE.setPracticeMode(context, !reviewMode);
   }

   public final int getCurrentIndex() {
      return this.currentIndex;
   }

   public final int getExamId() {
      return this.examId;
   }

   public final List<QuestionModel> getItems() {
      return this.items;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getCorrectCount() {
      return this.correctCount;
   }

   public final SessionState getState() {
      return this.state;
   }

   public final long getElapsedTime() {
      return this.elapsedTime;
   }

   public final int getAnsweredCount() {
      return this.answeredCount;
   }

   public final int getWrongCount() {
      return this.wrongCount;
   }

   public final boolean isReviewMode() {
      return this.reviewMode;
   }

   /**
    * An id of 0, or the current license's random exam id, marks the session as
    * random. A nonzero id must exist, because requireNonNull throws before QuizException could.
    * Throws QuizException when a detail cannot become a question.
    */
   public final void loadExam() {
      boolean random = true;
      if (this.examId != 0) {
         if (!Exam.Companion.isRandomExam(AppPreferences.INSTANCE.getLicenseType(), this.examId)) {
            random = false;
         }
      }

      // isRandom is true for id 0 and for an id that names the license's random exam, and it
      // decides which title is built below.
      this.isRandom = random;
      Realm realm = RealmHolder.Companion.getInstance().getRealm();
      Exam exam;
      // An exam id of 0 means a freshly generated random exam
      if (this.examId == 0) {
         int[] questionIds = ExamRandomizer.INSTANCE.pickQuestions(AppPreferences.INSTANCE.getLicenseType());
         exam = Exam.Companion.createExam(realm, AppPreferences.INSTANCE.getLicenseType(), questionIds);
      } else {
         exam = Exam.Companion.findById(realm, this.examId);
         Objects.requireNonNull(exam);
      }

      if (exam == null) {
         throw new QuizException("loadExamQuizData");
      } else {
         // Adopting the stored exam's id matters for a newly created exam: submitResults looks the
         // exam up by examId, and 0 would not match it.
         this.examId = exam.getId();
         int number = 0;
         Iterator<ExamDetail> iterator = exam.getExamDetails().iterator();

         while(iterator.hasNext()) {
            ExamDetail detail = iterator.next();
            // Numbers are 1-based and follow the exam's detail order, so the first detail becomes
            // question 1.
            ++number;
            QuestionModel question = QuestionModel.Companion.createFromExamDetail(detail, this.reviewMode, number);
            // A failure aborts loading part way and leaves the items added so far in the list.
            if (question == null) {
               throw new QuizException("loadExamQuizData");
            }

            this.items.add(question);
         }

         // Both titles end with the license type's enum name.
         if (this.isRandom) {
            this.title = "Đề ngẫu nhiên - " + AppPreferences.INSTANCE.getLicenseType().name();
         } else {
            this.title = "Đề số " + exam.getExamNo() + " - " + AppPreferences.INSTANCE.getLicenseType().name();
         }

      }
   }

   /**
    * Recomputes every count from scratch. A failed required question outranks the mark: the first
    * question with requiredAnswer above 0 that is empty or wrong sets the state. Only if no such
    * question exists does the correct count choose between Passed and FailedByMark; the test is
    * >=, so a pass mark of N is met by exactly N correct answers. The state and counts must be
    * final before the write, because the write reads them.
    */
   public final void submitResults() {
      this.correctCount = 0;
      this.wrongCount = 0;
      this.unansweredCount = 0;
      this.state = SessionState.NotStarted;
      Iterator<QuestionModel> iterator = this.items.iterator();

      while(iterator.hasNext()) {
         QuestionModel question = iterator.next();
         // The first required question left empty or answered wrong decides the failure reason
         if (this.state == SessionState.NotStarted && question.getRequiredAnswer() > 0) {
            if (question.getSelectedAnswer() == 0) {
               this.state = SessionState.FailedByRequiredAnswerEmpty;
            } else if (question.getSelectedAnswer() != question.getRightAnswer()) {
               this.state = SessionState.FailedByRequiredAnswerIncorrect;
            }
         }

         int selected = question.getSelectedAnswer();
         // A selection of 0 is tested first, so an unanswered question never counts as correct
         // here.
         if (selected == 0) {
            ++this.unansweredCount;
         } else if (selected == question.getRightAnswer()) {
            ++this.correctCount;
         } else {
            ++this.wrongCount;
         }
      }

      this.answeredCount = this.wrongCount + this.correctCount;
      if (this.state == SessionState.NotStarted) {
         if (this.correctCount >= AppPreferences.INSTANCE.getLicenseType().getPassMark()) {
            this.state = SessionState.Passed;
         } else {
            this.state = SessionState.FailedByMark;
         }
      }

      RealmHolder.Companion.getInstance().getRealm().writeBlocking(new SaveAnswersAction());
   }

   public final void setCurrentIndex(int currentIndex) {
      this.currentIndex = currentIndex;
   }

   public final void setElapsedTime(long elapsedTime) {
      this.elapsedTime = elapsedTime;
   }

   /**
    * Rebuilds the counts from the items and leaves state untouched. Equality with the right answer
    * is tested before the selection is checked, so any question whose selection equals its right
    * answer counts as correct.
    */
   public final void recountAnswers() {
      this.wrongCount = 0;
      this.correctCount = 0;
      this.unansweredCount = 0;
      Iterator<QuestionModel> iterator = this.items.iterator();

      while(iterator.hasNext()) {
         QuestionModel question = iterator.next();
         if (question.getSelectedAnswer() == question.getRightAnswer()) {
            ++this.correctCount;
         } else if (question.getSelectedAnswer() > 0) {
            ++this.wrongCount;
         } else {
            ++this.unansweredCount;
         }
      }

      this.answeredCount = this.correctCount + this.wrongCount;
   }

   /**
    * Adjusts the counts by the change from the item's stored answer to newAnswer, so it must be
    * called before the item's selection is overwritten; unansweredCount is left as it is. Example
    * with right answer 2: stored 0 to 2 adds a correct answer; stored 2 to 3 moves one from
    * correct to wrong; stored 3 to 4 changes nothing; stored 3 to 0 removes a wrong one. Passing
    * the stored answer again changes nothing.
    */
   public final void updateCounts(QuestionModel quizItem, int newAnswer) {
      if (newAnswer != quizItem.getSelectedAnswer()) {
         if (quizItem.getSelectedAnswer() == 0) {
            if (newAnswer != quizItem.getRightAnswer()) {
               ++this.wrongCount;
            } else {
               ++this.correctCount;
            }
         } else if (newAnswer != quizItem.getRightAnswer()) {
            if (newAnswer > 0) {
               if (quizItem.getSelectedAnswer() == quizItem.getRightAnswer()) {
                  ++this.wrongCount;
                  --this.correctCount;
               }
            } else if (quizItem.getSelectedAnswer() != quizItem.getRightAnswer()) {
               --this.wrongCount;
            } else {
               --this.correctCount;
            }
         } else {
            // Here newAnswer is right and differs from a nonzero stored answer, so the stored
            // answer was wrong.
            --this.wrongCount;
            ++this.correctCount;
         }

         this.answeredCount = this.correctCount + this.wrongCount;
      }

   }

   // Stores the session's results and the given answers on the saved exam
   private final class SaveAnswersAction implements Function1<MutableRealm, Unit> {
      @Override
      public Unit invoke(MutableRealm realm) {
         // If no exam has this id, the transaction changes nothing and returns null.
         Exam exam = Exam.Companion.findById(realm, QuizSession.this.getExamId());
         Unit result = null;
         if (exam != null) {
            exam.setTestResult(QuizSession.this.getState().getCode());
            exam.setNoAnswersCount(QuizSession.this.unansweredCount);
            exam.setWrongsCount(QuizSession.this.getWrongCount());
            exam.setRightsCount(QuizSession.this.getCorrectCount());
            exam.setStatus(AnswerStatus.Done.getCode());
            exam.setTotalTime(QuizSession.this.getElapsedTime());
            Iterator<QuestionModel> items = QuizSession.this.getItems().iterator();

            while(items.hasNext()) {
               QuestionModel question = items.next();
               // Unanswered questions are skipped entirely: their details keep whatever answer
               // they already held, and no answer result is recorded for them.
               if (question.getSelectedAnswer() == 0) {
                  continue;
               }

               ExamDetail matched = null;
               Iterator<ExamDetail> details = exam.getExamDetails().iterator();

               // The first detail with the same question id receives the answer. If none matches,
               // the result is still recorded below.
               while(details.hasNext()) {
                  ExamDetail detail = details.next();
                  if (detail.getQuestionId() == question.getQuestionId()) {
                     matched = detail;
                     break;
                  }
               }

               if (matched != null) {
                  matched.setSelectedAnswer(question.getSelectedAnswer());
               }

               // Records, under the exam's license, whether the question was required and whether
               // the selection was right.
               QuestionAnswered.Companion.recordAnswerResult(realm, exam.getLicenseId(), question.getQuestionId(),
                       question.getRequiredAnswer() > 0, question.getSelectedAnswer() == question.getRightAnswer());
            }

            result = Unit.INSTANCE;
         }

         return result;
      }
   }
}
