// Stand-in for Koin 1.0's emptyParameterDefinition(): a ParametersDefinition of the served Koin 3 that gives no parameters.
package org.koin.core.parameter

fun emptyParameterDefinition(): ParametersDefinition = { emptyParametersHolder() }
