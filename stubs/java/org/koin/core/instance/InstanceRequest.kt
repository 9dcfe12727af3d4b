// Stand-in for Koin 1.0's InstanceRequest and getKoin().instanceRegistry.resolve(...): resolves from the served Koin 3.
package org.koin.core.instance

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.named

/** What to resolve: the definition's name ("" for none), its type, a scope (unused) and its parameters. */
class InstanceRequest(val name: String, val clazz: KClass<*>, val scope: Any?, val parameters: ParametersDefinition)

class InstanceRegistry(private val koin: Koin) {
    fun resolve(request: InstanceRequest): Any =
        koin.get(request.clazz, request.name.takeIf { it.isNotEmpty() }?.let { named(it) }, request.parameters)
}

/** What getKoin() returns. */
class KoinContext(koin: Koin) {
    val instanceRegistry = InstanceRegistry(koin)
}
