// Stand-in for Koin 1.0's android.ext.android get()/getKoin() on activities and fragments: resolves from the served Koin 3 (started with startKoin).
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.context.GlobalContext
import org.koin.core.instance.KoinContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.qualifier.named

inline fun <reified T : Any> ComponentCallbacks.get(
    name: String = "",
    scope: Any? = null,
    noinline parameters: ParametersDefinition = emptyParameterDefinition()
): T = GlobalContext.get().get(T::class, name.takeIf { it.isNotEmpty() }?.let { named(it) }, parameters)

fun ComponentCallbacks.getKoin(): KoinContext = KoinContext(GlobalContext.get())
