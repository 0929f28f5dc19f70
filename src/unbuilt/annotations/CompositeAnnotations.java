/*
 * Presents several annotation sets as one and consults them in list order. hasAnnotation stops at
 * the first delegate that has the name, and isEmpty is true only when there are no delegates or
 * every delegate is empty. iterator and findAnnotation pass each delegate through a per-delegate
 * function to helpers in d6.k_2.
 */
package annotations;

import A4.q_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Annotations combined from several delegate annotation sets.
 */
public final class CompositeAnnotations implements Annotations {

    /**
     * Kept by reference as given.
     */
    private final List delegates;

    public CompositeAnnotations(List delegates) {
        M4.l_2.e(delegates, "delegates");
        this.delegates = delegates;
    }

    /**
     * Varargs form; AnnotationsKt.plus uses it to join two sets.
     */
    public CompositeAnnotations(Annotations... delegates) {
        this(A4.j_2.X(delegates));
    }


    @Override
    public boolean hasAnnotation(A5.c_2 fqName) {
        M4.l_2.e(fqName, "fqName");
        Iterator iterator = q_2.G((Iterable)this.delegates).iterator();


        while(iterator.hasNext()) {
            Annotations it = (Annotations)iterator.next();
            if (it.hasAnnotation(fqName)) {
                return true;
            }
        }

        return false;

    }

    @Override
    public boolean isEmpty() {
        Iterable all = (Iterable)this.delegates;
        // An empty delegate collection skips the loop and counts as empty.
        if (!(all instanceof Collection) || !((Collection)all).isEmpty()) {
            Iterator iterator = all.iterator();


            while (iterator.hasNext()) {
                if (!((Annotations)iterator.next()).isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public Iterator iterator() {
        return d6.k_2.r(q_2.G((Iterable)this.delegates), (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                Annotations it = (Annotations) o;
                M4.l_2.e(it, "it");
                return q_2.G(it);
            }
        })).iterator();
    }

    @Override
    public AnnotationDescriptor findAnnotation(final A5.c_2 fqName) {
        M4.l_2.e(fqName, "fqName");
        // The function asks each delegate for its own match; fqName is final so the anonymous
        // class can capture it.
        return (AnnotationDescriptor)d6.k_2.q(d6.k_2.u(q_2.G((Iterable)this.delegates), (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                Annotations it = (Annotations) o;
                M4.l_2.e(it, "it");
                return it.findAnnotation(fqName);
            }
        })));
    }
}
