/*
 * Computes the JVM erasure of a Kotlin classifier or type as a KClass, using kotlin-reflect
 * internals that the file-level suppression makes reachable. KType.erasure hands off to its
 * classifier, and a type parameter recurses into one of its upper bounds until a KClass is
 * reached; any other classifier, or a type without a classifier, throws
 * KotlinReflectionInternalError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

public val KClassifier.jvmErasure: KClass<*>
    get() {
        val descriptor = this
        when (descriptor) {
            is KClass<*> -> return descriptor
            is KTypeParameter -> {
                // Example: for T : Comparable<T>, Number the result is Number, because Comparable
                // is an interface; for T : Runnable, Cloneable no bound is a class, so the first
                // one, Runnable, is used.
                val upperBounds = descriptor.upperBounds
                // Prefer the first bound that is a real class, not an interface or annotation
                var korte = upperBounds.find {
                    val classifier = (it as KTypeImpl).type.constructor.declarationDescriptor
                    val javaClass = if (classifier is ClassDescriptor) classifier else null
                    javaClass != null && (javaClass.kind != ClassKind.INTERFACE && javaClass.kind != ClassKind.ANNOTATION_CLASS)
                }
                if (korte == null) {
                    korte = upperBounds.firstOrNull()
                }
                val upperBound = korte
                // An empty bound list falls back to Any::class, and a bound that is itself a type
                // parameter is erased again through the same path.
                return upperBound?.erasure ?: Any::class
            }
            else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $descriptor")
        }
    }

public val KType.erasure: KClass<*>
    get() {
        val type = this
        val classifier = type.classifier
        return (if (classifier == null) null else classifier.jvmErasure)
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    }
