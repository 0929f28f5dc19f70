/*
 * Body of the write transaction that RealmHolder.initialize passes to writeBlocking, importing
 * questions first and then exams from the captured context into the same MutableRealm.
 */
package app.analytics;

import android.content.Context;

import app.dataimport.ExamLoader;
import app.dataimport.QuestionLoader;

import io.realm.kotlin.MutableRealm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WriteInitialDataAction extends Lambda implements Function1 {
    final Context context;

    WriteInitialDataAction(Context context) {
        super(1);
        this.context = context;
    }

    public final void invoke(MutableRealm writeTransaction) {
        // The checked name reflects that the transaction is received as the writeBlocking lambda
        // receiver.
        Intrinsics.checkNotNullParameter(writeTransaction, "$this$writeBlocking");
        QuestionLoader.INSTANCE.importQuestions(this.context, writeTransaction);
        ExamLoader.INSTANCE.importExams(this.context, writeTransaction);
    }

    /**
     * Generic Function1 entry point: casts the argument to MutableRealm, runs the typed import,
     * and returns Unit as Kotlin expects.
     */
    @Override
    public Object invoke(Object o) {
        invoke((MutableRealm) o);
        return Unit.INSTANCE;
    }
}
