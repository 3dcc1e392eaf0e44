package com.example.library_mvvm.base

import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument (the view model) that [owner]'s class, or the nearest
 * generic superclass, gives its base.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClassOf(owner: Any): Class<VM> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            return superType.actualTypeArguments[0] as Class<VM>
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass} gives no view model type")
}
