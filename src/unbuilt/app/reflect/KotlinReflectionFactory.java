/*
 * Supplies full reflection to Kotlin's ReflectionFactory hook. Each callable-reference kind is
 * turned into its matching implementation object built from the reference's owner container, name,
 * signature and, except for two-receiver properties, bound receiver. Class and package lookups are
 * delegated to KClassLookup, and lambda toString output uses a rendered descriptor when the lambda
 * can be reflected, otherwise the base rendering.
 */
package app.reflect;

import app.reflect.jvm.ReflectLambda;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;

public class KotlinReflectionFactory extends ReflectionFactory {
    // Owners that are not reflection containers fall back to the empty container.
    private static KDeclarationContainerImpl asKotlinContainer(CallableReference reference) {
        KDeclarationContainer owner = reference.getOwner();
        // Any owner that is not a KDeclarationContainerImpl, including a null owner, maps to
        // EmptyContainer.INSTANCE, so the implementation constructors always receive a container.
        return owner instanceof KDeclarationContainerImpl ? (KDeclarationContainerImpl) owner : EmptyContainer.INSTANCE;
    }

    @Override
    public KFunction function(FunctionReference reference) {
        return new KFunctionImpl(asKotlinContainer(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public KClass getOrCreateKotlinClass(Class cls) {
        return KClassLookup.getOrCreateKotlinClass(cls);
    }

    @Override
    public KDeclarationContainer getOrCreateKotlinPackage(Class cls, String moduleName) {
        // The module name is ignored; only the class is used to find the package.
        return KClassLookup.getOrCreateKotlinPackage(cls);
    }

    @Override
    public KMutableProperty0 mutableProperty0(MutablePropertyReference0 reference) {
        return new KMutableProperty0Impl(asKotlinContainer(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public KMutableProperty1 mutableProperty1(MutablePropertyReference1 reference) {
        return new KMutableProperty1Impl(asKotlinContainer(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public KProperty0 property0(PropertyReference0 reference) {
        return new KProperty0Impl(asKotlinContainer(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public KProperty1 property1(PropertyReference1 reference) {
        return new KProperty1Impl(asKotlinContainer(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public KProperty2 property2(PropertyReference2 reference) {
        // Unlike the other reference kinds, no bound receiver is passed here, because this
        // property takes both receivers at call time.
        return new KProperty2Impl(asKotlinContainer(reference), reference.getName(), reference.getSignature());
    }

    @Override
    public String renderLambdaToString(FunctionBase lambda) {
        // Either step can yield null, a lambda that cannot be reflected or a function that is not
        // a KFunctionImpl, and both cases fall through to the superclass rendering.
        KFunction function = ReflectLambda.reflect(lambda);
        if (function != null) {
            KFunctionImpl functionImpl = ReflectUtil.asKFunctionImpl(function);
            if (functionImpl != null) {
                return ReflectionRenderer.INSTANCE.renderLambda(functionImpl.getDescriptor());
            }
        }
        return super.renderLambdaToString(lambda);
    }

    @Override
    public String renderLambdaToString(Lambda lambda) {
        // The cast selects the FunctionBase overload, so a Lambda is rendered by the reflective
        // path instead of calling this method again.
        return renderLambdaToString((FunctionBase) lambda);
    }
}
