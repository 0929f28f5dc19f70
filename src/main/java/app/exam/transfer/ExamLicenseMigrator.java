package app.exam.transfer;

import M4.E_2;
import M4.l_2;

import com.solraria.trafficlaws.models.Exam;
import com.solraria.trafficlaws.models.ExamDetail;

import g4.h_2;
import g4.m_2;

import java.util.List;

import license.LicenseType;

public final class ExamLicenseMigrator {

    public static final ExamLicenseMigrator INSTANCE = new ExamLicenseMigrator();

    /**
     * Builds a new Exam under toLicenseId. Exam and detail ids are rebuilt from the target
     * license. Counts, time, result, status and selected answers are copied unchanged.
     */
    public final Exam copyExamForLicense(Exam fromExam, LicenseType toLicenseId) {
        l_2.e(fromExam, "fromExam");
        l_2.e(toLicenseId, "toLicenseId");

        Exam createdExam = new Exam();
        createdExam.setId(Exam.Companion.buildExamId(toLicenseId, fromExam.getExamNo()));
        createdExam.setLicenseId(toLicenseId.getId());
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
            // The detail id is built from the target license, exam number and question id, never
            // copied from the source detail.
            String detailId = ExamDetail.Companion.createId(toLicenseId, createdExam.getExamNo(), examDetail.getQuestionId());

            createdDetail.setId(detailId);
            // Relies on the new exam's id being set above, so setId must come before this loop.
            createdDetail.setExamId(createdExam.getId());
            createdDetail.setQuestionId(examDetail.getQuestionId());
            createdDetail.setSelectedAnswer(examDetail.getSelectedAnswer());

            createdExam.getExamDetails().add(createdDetail);
        }
        return createdExam;
    }

    /**
     * Copies every exam of fromLicenseId into toLicenseId within the given transaction; the source
     * exams are left as they are.
     */
    public final void migrateExams(h_2 transaction, LicenseType fromLicenseId, LicenseType toLicenseId) {
        l_2.e(transaction, "trans");
        l_2.e(fromLicenseId, "fromLicenseId");
        l_2.e(toLicenseId, "toLicenseId");

        // The source license id is bound as the $0 argument of the query.
        List<Exam> exams = transaction.k(E_2.b(Exam.class), "licenseId == $0", fromLicenseId.getId()).f();
        int size = exams.size();
        for (int i = 0; i < size; i++) {
            Exam exam = exams.get(i);
            Exam copiedExam = INSTANCE.copyExamForLicense(exam, toLicenseId);
            transaction.V(copiedExam, m_2.ALL);
        }
    }

    private ExamLicenseMigrator() {
    }
}
