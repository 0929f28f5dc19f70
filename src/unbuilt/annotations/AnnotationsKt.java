/*
 * Joins two annotation sets, returning one operand unchanged when the other is empty and building
 * a CompositeAnnotations only when both have entries.
 */
package annotations;

public abstract class AnnotationsKt {

    /** Combines two annotation sets, skipping whichever one is empty. */
    public static final Annotations plus(Annotations first, Annotations second) {
        M4.l_2.e(first, "first");
        M4.l_2.e(second, "second");
        if (first.isEmpty()) {
            return second;
        } else {
            return second.isEmpty() ? first : (Annotations)(new CompositeAnnotations(new Annotations[]{first, second}));
        }
    }


}
