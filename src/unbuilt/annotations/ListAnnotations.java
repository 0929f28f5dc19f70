/*
 * Wraps a list of annotation descriptors directly: emptiness, iteration and toString come from the
 * list, and both lookups go through Annotations.Defaults, so the first matching descriptor in list
 * order wins.
 */
package annotations;

import java.util.Iterator;
import java.util.List;

/**
 * Annotations backed by a plain list of annotation descriptors.
 */
public final class ListAnnotations implements Annotations {

    /**
     * Kept by reference, so later changes to the list show through.
     */
    private final List annotations;

    public ListAnnotations(List annotations) {
        M4.l_2.e(annotations, "annotations");
        this.annotations = annotations;
    }

    @Override
    public boolean hasAnnotation(A5.c_2 fqName) {
        return Annotations.Defaults.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return this.annotations.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.annotations.iterator();
    }

    @Override
    public AnnotationDescriptor findAnnotation(A5.c_2 fqName) {
        return Annotations.Defaults.findAnnotation(this, fqName);
    }

    @Override
    public String toString() {
        return this.annotations.toString();
    }
}
