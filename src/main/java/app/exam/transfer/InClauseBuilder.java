/*
 * Turns a field name and a list of integer ids into an IN query condition string.
 */
package app.exam.transfer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InClauseBuilder {

    public static final InClauseBuilder INSTANCE = new InClauseBuilder();

    // Builds a query condition of the form "fieldName IN {id1, id2, ...}".
    public final String build(String fieldName, List<Integer> ids) {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(ids, "ids");
        // A limit of -1 never truncates, so the "..." marker goes unused; ids [1, 38] give "id IN
        // {1, 38}", and an empty list gives "id IN {}".
        return CollectionsKt.joinToString(ids, ", ", fieldName + " IN {", "}", -1, "...", null);
    }

    private InClauseBuilder() {
    }
}
