// Stand-in for Koin 1.0's viewModel/viewModelByClass: an androidx ViewModel kept in the owner's ViewModelStore, created by the served Koin 3.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.qualifier.named

/** [from] gives the store's owner (default: this activity or fragment); [parameters] go to the definition. */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    key: String? = null,
    name: String? = null,
    noinline from: (() -> ViewModelStoreOwner)? = null,
    noinline parameters: ParametersDefinition = emptyParameterDefinition()
): Lazy<T> = viewModelByClass(T::class, key, name, from, parameters)

fun <T : ViewModel> LifecycleOwner.viewModelByClass(
    clazz: KClass<T>,
    key: String? = null,
    name: String? = null,
    from: (() -> ViewModelStoreOwner)? = null,
    parameters: ParametersDefinition = emptyParameterDefinition()
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val owner = from?.invoke() ?: this as ViewModelStoreOwner
    val provider = ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V =
            GlobalContext.get().get(clazz, name?.let { named(it) }, parameters)
    })
    if (key != null) provider.get(key, clazz.java) else provider.get(clazz.java)
}
