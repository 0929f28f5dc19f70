/*
 * Holds the app's single Realm database, opened once when the class is initialised from a
 * four-class schema with a migration hook, and shares it through a lazily created singleton.
 * Callers obtain the holder via getInstance, then use getRealm, the data checks, or initialize,
 * which fills the database in one blocking write and then sets up preferences.
 */
package app.analytics;

import android.content.Context;

import app.migration.DatabaseMigration;
import prefs.AppPreferences;

import com.solraria.trafficlaws.models.Exam;
import com.solraria.trafficlaws.models.ExamDetail;
import com.solraria.trafficlaws.models.Question;
import com.solraria.trafficlaws.models.QuestionAnswered;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RealmHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Read once by the static block as the schema version; a later setVersion changes only what
     * isMigrationNeeded and getVersion report, not the already built configuration.
     */
    private static long version = 3;
    private static final RealmConfiguration realmConfiguration;
    private static Realm realm;
    private static final Lazy realmLazy;

    static {
        Set schema = SetsKt.setOf(new KClass[]{Reflection.getOrCreateKotlinClass(Question.class), Reflection.getOrCreateKotlinClass(Exam.class), Reflection.getOrCreateKotlinClass(ExamDetail.class), Reflection.getOrCreateKotlinClass(QuestionAnswered.class)});
        // The migration object is attached with the boolean false, and the file name fixes where
        // the data is stored.
        realmConfiguration = new RealmConfiguration.Builder(schema).name("gplx.realm").schemaVersion(version).migration(new DatabaseMigration(), false).build();
        // Opened eagerly at class load, so every RealmHolder instance returns this same Realm.
        realm = Realm.Companion.open(realmConfiguration);
        // SYNCHRONIZED lazy means concurrent first calls to getInstance still create only one
        // holder.
        realmLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RealmFactory.INSTANCE);
    }

    private RealmHolder() {
    }

    public RealmHolder(DefaultConstructorMarker marker) {
        this();
    }

    public static final long getVersion() {
        return version;
    }

    // Kotlin callers write RealmHolder.getInstance().
    public static RealmHolder getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getRealmLazy() {
        return realmLazy;
    }

    public static final void setVersion(long newVersion) {
        version = newVersion;
    }

    public final Realm getRealm() {
        return realm;
    }

    // True when fewer than 600 questions or no exams are stored.
    public final boolean isDataMissing() {
        // Counts every Question row; for example 599 stored questions is below the 600 threshold,
        // so the method returns true without querying exams.
        long questionCount = ((Number) realm.query(Reflection.getOrCreateKotlinClass(Question.class), "TRUEPREDICATE").count().find()).longValue();
        if (600 > questionCount) {
            return true;
        }
        return 0 == ((Number) realm.query(Reflection.getOrCreateKotlinClass(Exam.class), "TRUEPREDICATE").count().find()).longValue();
    }

    public final boolean isMigrationNeeded() {
        // With the initial value 3 this is false; calling setVersion(2) first would make it true.
        return version < 3;
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Questions and exams are imported inside one blocking write transaction, and preferences
        // are initialised only after that write returns.
        getRealm().writeBlocking(new WriteInitialDataAction(context));
        AppPreferences.INSTANCE.initialize(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getVersion() {
            return RealmHolder.getVersion();
        }

        public final RealmHolder getInstance() {
            return (RealmHolder) RealmHolder.getRealmLazy().getValue();
        }

        public final void setVersion(long newVersion) {
            RealmHolder.setVersion(newVersion);
        }
    }
}
