package runtime

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

/**
 * The owner must be a ClassOwnerContainer, or a ClassCastException is thrown. The flag is 1 when
 * the owner is not a KClass.
 */
open class UnaryPropertyReferenceImpl(owner: KDeclarationContainer?, name: String?, signature: String?) :
        UnaryPropertyReference(
                CallableReference.NO_RECEIVER,
                (owner as ClassOwnerContainer).ownerClass(),
                name,
                signature,
                if (owner !is KClass<*>) 1 else 0
        ) {

    override fun get(receiver: Any?): Any? {
        return getter.call(receiver)
    }
}
