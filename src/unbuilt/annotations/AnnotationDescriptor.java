package annotations;

import S5.E_2;

import b5.a0_2;

import java.util.Map;

/**
 * A descriptor of an annotation entry.
 */
public interface AnnotationDescriptor {

    /**
     * The fully qualified name, or {@code null} if it cannot be resolved.
     */
    A5.c_2 getFqName();

    Map getAllValueArguments();

    E_2 getSource();

    a0_2 getType();


    abstract class Defaults {

        /**
         * Yields null when no class is found for the descriptor or when the check below rejects
         * it. Only an accepted class supplies the name.
         */
        public static A5.c_2 getFqName(AnnotationDescriptor descriptor) {
            b5.e_2 annotationClass = I5.c_2.i(descriptor);
            if (annotationClass != null) {
                // A class the check rejects yields no name
                b5.e_2 checked = U5.k_2.m(annotationClass) ? (b5.e_2) null : annotationClass;
                annotationClass = checked;
            } else {
                annotationClass = null;
            }

            A5.c_2 fqName = null;
            if (annotationClass != null) {

                fqName = I5.c_2.h(annotationClass);
            }

            return fqName;
        }
    }
}
