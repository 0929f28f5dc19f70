/*
 * Declares a set of annotation descriptors that can be iterated and searched by fully qualified
 * name. Companion supplies one shared EMPTY set and create, which maps an empty list to that
 * instance and any other list to a ListAnnotations. Defaults carries the shared lookups:
 * findAnnotation scans in iteration order and returns the first descriptor whose name matches, and
 * hasAnnotation is true exactly when findAnnotation finds one.
 */
package annotations;

import A4.q_2;

import java.util.Iterator;
import java.util.List;

/**
 * An iterable set of annotation descriptors that can be queried by fully qualified name.
 */
public interface Annotations extends Iterable, N4.a_2 {
    Companion COMPANION = Companion.INSTANCE;

    boolean hasAnnotation(A5.c_2 fqName);

    boolean isEmpty();

    AnnotationDescriptor findAnnotation(A5.c_2 fqName);


    /** Holds the shared empty set and creates sets from lists. */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Reports itself empty and finds nothing, so its hasAnnotation, which goes through
         * findAnnotation, is always false.
         */
        private static final Annotations EMPTY = new Annotations() {
            @Override
            public boolean hasAnnotation(A5.c_2 fqName) {
                return Annotations.Defaults.hasAnnotation(this, fqName);
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public Iterator iterator() {
                return q_2.f().iterator();
            }

            @Override
            public AnnotationDescriptor findAnnotation(A5.c_2 fqName) {
                M4.l_2.e(fqName, "fqName");
                return null;
            }

            @Override
            public String toString() {
                return "EMPTY";
            }
        };

        private Companion() {
        }

        public final Annotations getEMPTY() {
            return EMPTY;
        }

        public final Annotations create(List annotations) {
            M4.l_2.e(annotations, "annotations");
            // An empty list returns the shared instance instead of a new wrapper.
            return annotations.isEmpty() ? EMPTY : new ListAnnotations(annotations);
        }
    }

    abstract class Defaults {

        public static boolean hasAnnotation(Annotations annotations, A5.c_2 fqName) {
            M4.l_2.e(fqName, "fqName");
            return annotations.findAnnotation(fqName) != null;
        }

        public static AnnotationDescriptor findAnnotation(Annotations annotations, A5.c_2 fqName) {
            M4.l_2.e(fqName, "fqName");
            Iterator iterator = annotations.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!M4.l_2.a(((AnnotationDescriptor)element).getFqName(), fqName));
            return (AnnotationDescriptor)element;
        }
    }
}
