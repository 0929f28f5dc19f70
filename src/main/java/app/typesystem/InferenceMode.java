/*
 * Three modes passed between TypeSystemContext.withInferenceMode and getCaptureStatus.
 */
package app.typesystem;

public enum InferenceMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
