/*
 * Failure step of order settling that prints a fixed tag and ignores the error.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.print
import com.melbenix.network.ResponseThrowable

class ShuaxindingdanFailure() {
    suspend operator fun invoke(it: ResponseThrowable){
        "bindingOrderInfoOnFailure".print()
    }
}
