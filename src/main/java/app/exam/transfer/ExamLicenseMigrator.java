/*
 * Copies saved exams, with their per-question answers, from one license to another inside a Realm
 * write transaction. migrateExams queries the source license's exams and passes each to
 * copyExamForLicense, which builds a new Exam with ids taken from the target license and fresh
 * ExamDetail children. copyToRealm then stores each copy.
 */
package app.exam.transfer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.solraria.trafficlaws.models.Exam;
import com.solraria.trafficlaws.models.ExamDetail;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.UpdatePolicy;

import java.util.List;

import model.LicenseType;

public final class ExamLicenseMigrator {

    public static final ExamLicenseMigrator INSTANCE = new ExamLicenseMigrator();

    /**
     * Builds a new Exam under toLicense. Exam and detail ids are rebuilt from the target
     * license. Counts, time, result, status and selected answers are copied unchanged.
     */
    public final Exam copyExamForLicense(Exam fromExam, LicenseType toLicense) {
        Intrinsics.checkNotNullParameter(fromExam, "fromExam");
        Intrinsics.checkNotNullParameter(toLicense, "toLicense");

        Exam createdExam = new Exam();
        // The id comes from the target license and the unchanged exam number, the same pair later
        // used again for every detail id.
        createdExam.setId(Exam.Companion.buildExamId(toLicense, fromExam.getExamNo()));
        createdExam.setLicenseId(toLicense.getId());
        createdExam.setExamNo(fromExam.getExamNo());
        createdExam.setRightsCount(fromExam.getRightsCount());
        createdExam.setWrongsCount(fromExam.getWrongsCount());
        createdExam.setNoAnswersCount(fromExam.getNoAnswersCount());
        createdExam.setTotalTime(fromExam.getTotalTime());
        createdExam.setTestResult(fromExam.getTestResult());
        createdExam.setStatus(fromExam.getStatus());

        List<ExamDetail> examDetails = fromExam.getExamDetails();
        int size = examDetails.size();
        for (int i = 0; i < size; i++) {
            ExamDetail examDetail = examDetails.get(i);
            ExamDetail createdDetail = new ExamDetail();
            // Detail ids come from the target license, exam number and question id rather than
            // from the source detail's own id.
            int detailId = ExamDetail.Companion.createId(toLicense, createdExam.getExamNo(), examDetail.getQuestionId());

            createdDetail.setId(detailId);
            createdDetail.setExamId(createdExam.getId());
            createdDetail.setQuestionId(examDetail.getQuestionId());
            createdDetail.setSelectedAnswer(examDetail.getSelectedAnswer());

            // Details go into the new exam's own list, so copyToRealm stores them together with
            // the exam.
            createdExam.getExamDetails().add(createdDetail);
        }
        return createdExam;
    }

    /**
     * Copies every exam of fromLicense into toLicense within the given transaction; the source
     * exams are left as they are.
     */
    public final void migrateExams(MutableRealm transaction, LicenseType fromLicense, LicenseType toLicense) {
        Intrinsics.checkNotNullParameter(transaction, "trans");
        Intrinsics.checkNotNullParameter(fromLicense, "fromLicense");
        Intrinsics.checkNotNullParameter(toLicense, "toLicense");

        // Only exams whose licenseId equals the source license id are returned; if there are none,
        // the loop does nothing and no copies are made.
        List<Exam> exams = transaction.query(Reflection.getOrCreateKotlinClass(Exam.class), "licenseId == $0", fromLicense.getId()).find();
        int size = exams.size();
        for (int i = 0; i < size; i++) {
            Exam exam = exams.get(i);
            Exam copiedExam = copyExamForLicense(exam, toLicense);
            // With UpdatePolicy.ALL, an existing object with the same primary key is updated
            // instead of raising an error.
            transaction.copyToRealm(copiedExam, UpdatePolicy.ALL);
        }
    }

    private ExamLicenseMigrator() {
    }
}
