// Stand-in for Koin 1.0's module DSL (org.koin.dsl.module.module): builds a module of the served Koin 3.
package org.koin.dsl.module

import org.koin.core.module.Module

/** The block declares `single`/`factory` definitions; `get()` inside them resolves from Koin. */
fun module(definition: Module.() -> Unit): Module = org.koin.dsl.module(moduleDeclaration = definition)
