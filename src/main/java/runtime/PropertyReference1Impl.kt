package runtime

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

/**
 * The owner must be a ClassBasedDeclarationContainer, or a ClassCastException is thrown. The flag is 1 when
 * the owner is not a KClass.
 */
open class PropertyReference1Impl(owner: KDeclarationContainer?, name: String?, signature: String?) :
        PropertyReference1(
                CallableReference.NO_RECEIVER,
                (owner as ClassBasedDeclarationContainer).jClass,
                name,
                signature,
                if (owner !is KClass<*>) 1 else 0
        ) {

    /**
     * Reads through getter.call, so the receiver's type is checked by reflection at call time, not
     * by the compiler.
     */
    override fun get(receiver: Any?): Any? {
        return getter.call(receiver)
    }
}
