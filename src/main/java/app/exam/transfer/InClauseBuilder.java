package app.exam.transfer;

import A4.q_2;

import M4.l_2;

import java.util.List;

public final class InClauseBuilder {

    public static final InClauseBuilder INSTANCE = new InClauseBuilder();

    // Builds a query condition of the form "fieldName IN {id1, id2, ...}".
    public final String build(String fieldName, List<Integer> ids) {
        l_2.e(fieldName, "fieldName");
        l_2.e(ids, "ids");
        // By the form above, fieldName "id" with ids 3 and 7 gives "id IN {3, 7}".
        return q_2.Y(ids, ", ", fieldName + " IN {", "}", 0, null, null, 56, null);
    }

    private InClauseBuilder() {
    }
}
