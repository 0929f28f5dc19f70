/*
 * Maps each ProjectionVariance constant to its Variance: IN_VARIANCE to IN, OUT_VARIANCE to OUT,
 * INVARIANT to INV.
 */
package app.typesystem;

import app.core.UnmatchedBranchException;
import app.runtime.Checks;
import app.types.ProjectionVariance;

/** @noinspection unused*/
public abstract class VarianceMapper {
    public static final Variance toVariance(ProjectionVariance distribution) {
        Checks.checkParameterNotNull(distribution, "<this>");
        switch (distribution) {
            case IN_VARIANCE: {
                return Variance.IN;
            }
            case OUT_VARIANCE: {
                return Variance.OUT;
            }
            case INVARIANT: {
                return Variance.INV;
            }
            // Reached only by a constant not listed above, which throws UnmatchedBranchException
            // instead of returning null.
            default: {
                throw new UnmatchedBranchException();
            }
        }
    }
}
