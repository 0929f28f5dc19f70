/*
 * Holds five fixed lists of integer codes, each built once in the static initializer and handed
 * out by its getter through the single INSTANCE. Every list has fifty entries in ascending order,
 * and the lists overlap heavily, so one code can appear in several of them. Each getter returns
 * the same shared list on every call rather than a copy.
 */
package app.exam.transfer;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExamCodeLists {

    private static final List<Integer> codesAll;
    private static final List<Integer> codesExtended;
    private static final List<Integer> codesPrimary;
    private static final List<Integer> codesSecondary;
    private static final List<Integer> codesStandard;

    /**
     * Created before the static block fills the lists; this works because the constructor touches
     * no list and the getters read the fields only when called.
     */
    public static final ExamCodeLists INSTANCE = new ExamCodeLists();

    static {
        // Each listOf call builds its list from the given array in order, so the order written
        // here is the order callers see.
        codesAll = CollectionsKt.listOf(new Integer[]{
                1, 38, 40, 61, 67, 70, 71, 74, 75, 125,
                126, 127, 178, 181, 185, 305, 309, 327, 328, 330,
                334, 344, 346, 347, 371, 374, 379, 381, 385, 387,
                397, 401, 431, 436, 439, 440, 442, 444, 487, 489,
                490, 507, 521, 523, 525, 534, 551, 567, 568, 584});

        codesPrimary = CollectionsKt.listOf(new Integer[]{
                1, 4, 8, 15, 38, 61, 73, 74, 75, 82,
                87, 98, 125, 126, 127, 309, 321, 326, 327, 328,
                330, 334, 337, 371, 372, 374, 379, 385, 386, 387,
                396, 397, 401, 436, 438, 439, 440, 441, 442, 487,
                490, 505, 507, 520, 525, 529, 559, 565, 567, 568});

        codesSecondary = CollectionsKt.listOf(new Integer[]{
                1, 15, 38, 40, 61, 74, 75, 125, 126, 127,
                202, 305, 309, 327, 328, 330, 334, 337, 344, 346,
                347, 371, 374, 379, 381, 385, 386, 387, 397, 401,
                431, 436, 439, 440, 441, 442, 444, 466, 487, 490,
                507, 525, 529, 533, 534, 551, 565, 567, 568, 584});

        codesStandard = CollectionsKt.listOf(new Integer[]{
                1, 38, 40, 61, 67, 70, 71, 74, 75, 125,
                126, 127, 202, 305, 309, 327, 328, 330, 334, 337,
                344, 346, 347, 371, 374, 379, 381, 385, 387, 397,
                401, 431, 436, 439, 440, 441, 442, 444, 487, 489,
                490, 507, 521, 523, 525, 534, 551, 567, 568, 584});

        codesExtended = CollectionsKt.listOf(new Integer[]{
                1, 15, 38, 40, 61, 67, 70, 71, 74, 75,
                125, 126, 127, 202, 305, 309, 327, 328, 330, 334,
                337, 344, 346, 347, 374, 379, 381, 385, 387, 401,
                436, 439, 440, 441, 442, 444, 487, 489, 490, 507,
                521, 523, 525, 533, 534, 551, 565, 567, 568, 584});
    }

    /**
     * Any change made through a returned list would be visible to every later caller of the same
     * getter.
     */
    public final List<Integer> getCodesAll() {
        return codesAll;
    }

    public final List<Integer> getCodesExtended() {
        return codesExtended;
    }

    public final List<Integer> getCodesPrimary() {
        return codesPrimary;
    }

    public final List<Integer> getCodesSecondary() {
        return codesSecondary;
    }

    public final List<Integer> getCodesStandard() {
        return codesStandard;
    }

    private ExamCodeLists() {
    }
}
