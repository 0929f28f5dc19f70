/*
 * Declares a factory whose one method builds a P_2 from a module, a qualified name and a storage
 * manager. Field a exposes the a_2 singleton holding an F_2 keyed "PackageViewDescriptorFactory";
 * b_2 is a singleton implementation returning r_2.
 */
package e5;

import b5.F_2;
import b5.P_2;

public interface A_2 {
    a_2 a = a_2.a;

    P_2 a(x_2 module, A5.c_2 fqName, R5.n_2 storageManager);

    final class a_2 {
        static final a_2 a = new a_2();
        private static final F_2 b = new F_2("PackageViewDescriptorFactory");

        public final F_2 a() {
            return b;
        }

        private a_2() {
        }
    }

    // Default factory: creates an r_2 package view for the module and name
    final class b_2 implements A_2 {
        public static final b_2 b = new b_2();

        @Override
        public P_2 a(x_2 module, A5.c_2 fqName, R5.n_2 storageManager) {
            return new r_2(module, fqName, storageManager);
        }

        private b_2() {
        }
    }
}
