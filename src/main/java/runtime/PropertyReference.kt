/*
 * Base for property references, equal when owner, name, signature and bound receiver match, and
 * compared with any other KProperty through the object compute() returns.
 */
package runtime

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

abstract class PropertyReference : CallableReference, KProperty<Any?> {

    constructor() : super()

    constructor(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
            super(receiver, owner, name, signature, (flags and 1) == 1)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is PropertyReference) {
            return owner == other.owner && name == other.name && signature == other.signature &&
                    boundReceiver == other.boundReceiver
        }
        if (other is KProperty<*>) {
            return other == compute()
        }
        return false
    }

    override fun hashCode(): Int {
        // The bound receiver is left out, so references equal under equals still share a hash.
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()
    }

    protected open fun getReflectedProperty(): KProperty<*> {
        return super.getReflected() as KProperty<*>
    }

    override fun toString(): String {
        val callable = compute()
        // When compute() hands back this object itself, no separate reflected property exists and
        // the fallback text is used.
        if (callable !== this) {
            return callable.toString()
        }
        return "property $name (Kotlin reflection is not available)"
    }
}
