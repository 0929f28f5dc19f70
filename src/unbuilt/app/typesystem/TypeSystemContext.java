/*
 * Declares the operations a type checker needs over opaque marker types: predicates on types and
 * constructors, conversions between marker kinds, and access to arguments, supertypes and bounds.
 * It extends TypeEqualityChecker, so implementations also supply areEqual. No behavior is defined
 * here; each method's meaning is fixed by its implementation, and the raw Collection and List
 * returns leave element types to that implementation too.
 */
package app.typesystem;

import app.types.TypeCheckerSession;

import java.util.Collection;
import java.util.List;

/** @noinspection unused*/
public interface TypeSystemContext extends TypeEqualityChecker {
    boolean isIntersectionType(ConstructorMarker constructor);

    /**
     * A count and an index-based getter, getArgumentAt, on the same ArgumentListMarker, which
     * callers can combine to walk the arguments.
     */
    int countTypeArguments(ArgumentListMarker arguments);

    Collection getSupertypesOf(ConstructorMarker constructor);

    /**
     * Answers with the Variance enum, whose toString gives "in", "out" or empty text.
     */
    Variance getVarianceOf(ParameterMarker parameter);

    DerivedTypeMarker toFlexibleType(BoundedTypeMarker type);

    TypeMarker getLowerBoundOf(CaptureMarker type);

    /**
     * Returns an InferenceMode rather than a dedicated status type, the same enum
     * withInferenceMode takes.
     */
    InferenceMode getCaptureStatus(CaptureMarker type);

    boolean isCapturedType(CaptureMarker type);

    boolean isNothingType(SimpleTypeMarker type);

    boolean isStarProjection(TypeMarker type);

    boolean isDynamicType(TypeMarker type);

    SimpleTypeMarker toSimpleType(TypeMarker type);

    boolean isPrimitiveType(ConstructorMarker constructor);

    TypeMarker createIntersection(List types);

    ArgumentMarker getArgumentAt(ArgumentListMarker arguments, int index);

    TypeMarker asTypeConstructor(ArgumentMarker argument);

    ArgumentMarker asTypeArgumentList(ListedTypeMarker type);

    boolean isMarkedNullable(SimpleTypeMarker type);

    boolean isDefinitelyNotNull(SimpleTypeMarker type);

    boolean isInlineClass(TypeMarker type);

    List getParametersOf(ParameterMarker parameter);

    boolean isStubType(SimpleTypeMarker type);

    BoundedTypeMarker getTypeConstructorOf(TypeMarker type);

    ListedTypeMarker asCapturedType(CaptureMarker type);

    Variance getVarianceOfArgument(ArgumentMarker argument);

    /**
     * Returns a TypeCheckerSession.SupertypePolicy, linking a simple type to a policy object from
     * app.types.
     */
    TypeCheckerSession.SupertypePolicy asTypeSafeCapture(SimpleTypeMarker type);

    boolean isSingleClassifier(SimpleTypeMarker type);

    List getSubtypesOf(SimpleTypeMarker type, ConstructorMarker constructor);

    /**
     * Takes the target nullability as a flag, while makeNullable and withoutNullability each fix
     * one direction.
     */
    SimpleTypeMarker withNullability(SimpleTypeMarker type, boolean nullable);

    SimpleTypeMarker lowerBoundIfFlexible(BoundedTypeMarker type);

    boolean isClassType(TypeMarker type);

    SimpleTypeMarker upperBoundIfFlexible(BoundedTypeMarker type);

    SimpleTypeMarker typeWithVariance(TypeVariableMarker type);

    CaptureMarker asArgumentList(SimpleTypeMarker type);

    List getArgumentsOf(ConstructorMarker constructor);

    SimpleTypeMarker makeNullable(TypeMarker type);

    ArgumentMarker asSimpleType(TypeMarker type);

    ConstructorMarker getArgumentList(SimpleTypeMarker type);

    boolean isEqualParameter(ParameterMarker parameter, ConstructorMarker constructor);

    boolean isTypeVariable(SimpleTypeMarker type);

    TypeVariableMarker asTypeProjection(SimpleTypeMarker type);

    TypeMarker makeDefinitelyNotNull(TypeMarker type, boolean flag);

    int countArguments(ConstructorMarker constructor);

    boolean isSameConstructor(ConstructorMarker first, ConstructorMarker second);

    ConstructorMarker constructorOf(TypeMarker type);

    TypeMarker withoutMarkedNullable(TypeMarker type);

    boolean isRawType(TypeMarker type);

    FlexibleTypeMarker asDynamicType(BoundedTypeMarker type);

    boolean isNothingOrNullable(SimpleTypeMarker type);

    Collection getFunctionTypeArguments(SimpleTypeMarker type);

    boolean isArrayType(TypeMarker type);

    boolean isCapturedConstructor(ArgumentMarker argument);

    /**
     * Index-based argument access directly on a SimpleTypeMarker, next to getArgumentAt, which
     * works on an ArgumentListMarker.
     */
    ArgumentMarker getArgumentAtIndex(SimpleTypeMarker type, int index);

    boolean isDenotable(ConstructorMarker constructor);

    boolean isIntegerLiteral(TypeMarker type);

    int countSupertypes(TypeMarker type);

    SimpleTypeMarker withFlexibleMarker(TypeMarker type);

    SimpleTypeMarker withoutNullability(SimpleTypeMarker type);

    List getSuperTypesOf(TypeMarker type);

    boolean isFunctionType(ConstructorMarker constructor);

    ParameterMarker getTypeConstructorOfClassifier(ConstructorMarker constructor);

    ArgumentListMarker argumentListOf(SimpleTypeMarker type);

    boolean isAnyType(ConstructorMarker constructor);

    boolean isNotNullType(TypeMarker type);

    /**
     * Takes an InferenceMode and returns a SimpleTypeMarker, pairing with getCaptureStatus, which
     * reads a mode back from a CaptureMarker.
     */
    SimpleTypeMarker withInferenceMode(SimpleTypeMarker type, InferenceMode mode);

    boolean isCapturedStub(CaptureMarker type);

    boolean isNullableType(ConstructorMarker constructor);

    ParameterMarker getTypeArgument(ConstructorMarker constructor, int index);

    ArgumentMarker getCapturedArgument(TypeMarker type, int index);

    boolean isErrorType(TypeMarker type);

    boolean isTypeParameter(ConstructorMarker constructor);

    boolean isNullableSimpleType(TypeMarker type);
}
