/*
 * Reads exam assignments from a '|'-separated CSV asset and writes them into Realm as Exam
 * objects, each carrying a list of ExamDetail rows. readExamCsv parses and filters rows into
 * ExamData values; importExams groups them by exam id, attaches one detail per row, then copies
 * every exam into the caller's MutableRealm, so all writes happen inside the caller's write
 * transaction. A3 exams are also copied for A4, and D exams for E and F, through
 * ExamLicenseMigrator.
 */
package app.dataimport;

import android.content.Context;

import com.solraria.trafficlaws.models.Exam;
import com.solraria.trafficlaws.models.ExamDetail;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.MutableRealm;
import app.exam.transfer.ExamLicenseMigrator;
import model.LicenseType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public final class ExamLoader {
    public static final ExamLoader INSTANCE = new ExamLoader();

    private ExamLoader() {}

    private List<ExamData> readExamCsv(Context context) {
        try {
            List<ExamData> exams = new ArrayList<>();
            InputStream stream = null;
            try {
                // Mở file từ assets
                stream = context.getAssets().open("data/exams.csv");

                Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
                // Fields are split on '|', the first record is taken as the header and skipped,
                // and an empty field is read as null, which the parsing below maps to 0.
                CSVFormat format = CSVFormat.Builder.create()
                        .setDelimiter('|')
                        .setHeader().setSkipHeaderRecord(true)
                        .setNullString("")
                        .build();

                for (CSVRecord record : new CSVParser(reader, format)) {

                    String strLicenseId = record.get(0);
                    Integer parsedLicenseId = strLicenseId != null ? StringsKt.toIntOrNull(strLicenseId) : null;
                    // A missing or non-numeric value becomes 0, e.g. "12a" gives 0.
                    int licenseId = parsedLicenseId != null ? parsedLicenseId : 0;

                    String strExamNo = record.get(1);
                    Integer parsedExamNo = strExamNo != null ? StringsKt.toIntOrNull(strExamNo) : null;
                    int examNo = parsedExamNo != null ? parsedExamNo : 0;

                    String strQuestionNo = record.get(2);
                    Integer parsedQuestionNo = strQuestionNo != null ? StringsKt.toIntOrNull(strQuestionNo) : null;
                    int questionNo = parsedQuestionNo != null ? parsedQuestionNo : 0;

                    // 0 doubles as the invalid marker, so a row such as 1|2| with no question, or
                    // one holding a literal 0, is dropped without error.
                    if (licenseId != 0 && examNo != 0 && questionNo != 0) {
                        exams.add(new ExamData(licenseId, examNo, questionNo));
                    }
                }
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            return exams;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Hàm xử lý chính
    public final void importExams(Context context, MutableRealm realm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(realm, "realm");

        // Gọi hàm đọc CSV trực tiếp
        List<ExamData> examData = readExamCsv(context);

        // Map tạm thời để nhóm dữ liệu (Key: ExamId, Value: Exam Entity)
        Map<Integer, Exam> examMap = new HashMap<>();
        for (ExamData data : examData) {
            LicenseType licenseType = LicenseType.Companion.fromId(data.getLicenseId());
            // Rows are grouped by the id built from license type and exam number; the first row
            // seen for an id creates its Exam, and later rows only add details.
            int examId = Exam.Companion.buildExamId(licenseType, data.getExamNo());
            if (!examMap.containsKey(examId)) {
                Exam exam = new Exam();
                exam.setId(examId);
                exam.setLicenseId(data.getLicenseId());
                exam.setExamNo(data.getExamNo());
                examMap.put(examId, exam);
            }

            // Each row becomes one ExamDetail whose question id is the row's question number,
            // appended to its exam's list in CSV order.
            int examDetailId = ExamDetail.Companion.createId(licenseType, data.getExamNo(), data.getQuestionNo());
            ExamDetail examDetail = new ExamDetail();
            examDetail.setId(examDetailId);
            examDetail.setExamId(examId);
            examDetail.setQuestionId(data.getQuestionNo());
            Exam parentExam = examMap.get(examId);
            if (parentExam != null) {
                List<ExamDetail> details = parentExam.getExamDetails();
                if (details != null) {
                    details.add(examDetail);
                }
            }
        }

        Collection<Exam> values = examMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        for (Exam exam : values) {
            // If the model defines a primary key, UpdatePolicy.ALL overwrites an existing object
            // with that key instead of failing, so a repeated import updates it.
            realm.copyToRealm(exam, UpdatePolicy.ALL);
            // A3 exams are shared with A4, and D exams with both E and F; exams of other license
            // ids are stored once.
            if (exam.getLicenseId() == LicenseType.A3.getId()) {
                Exam newExamA4 = ExamLicenseMigrator.INSTANCE.copyExamForLicense(exam, LicenseType.A4);
                realm.copyToRealm(newExamA4, UpdatePolicy.ALL);

            } else if (exam.getLicenseId() == LicenseType.D.getId()) {
                Exam newExamE = ExamLicenseMigrator.INSTANCE.copyExamForLicense(exam, LicenseType.E);
                Exam newExamF = ExamLicenseMigrator.INSTANCE.copyExamForLicense(exam, LicenseType.F);
                realm.copyToRealm(newExamE, UpdatePolicy.ALL);
                realm.copyToRealm(newExamF, UpdatePolicy.ALL);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception escapes
        // undeclared; the RuntimeException return type only lets callers write throw so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
