/*
 * Wraps a Kotlin function as a lifecycle Observer. Equality and hash code both come from the
 * wrapped function, so two wrappers around the same function count as one observer.
 */
package com.melbenix.drama.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards to a Kotlin function; equality and hash follow the wrapped function.
 */
internal class ObserverFunctionAdapter(private val function: Function1<*, *>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        // This cast cannot check the parameter type, so a function that rejects the value fails
        // only when it is invoked.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
