/*
 * Runs CheckOrderCancelCall on the IO dispatcher, so the network call and decryption stay off the
 * caller's thread; exceptions still reach the caller.
 */
package com.melbenix.payment.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckOrderIoTask(
    private val viewModel: NewWalletViewModel,
    private val orderId: String,
) {

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            CheckOrderCancelCall(viewModel, orderId).execute()
        }
    }
}
