/*
 * Takes the ResponseThrowable and leaves all state untouched; no callback runs.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.network.ResponseThrowable

internal suspend fun ExitPayDialogViewModel1.ExitPayDialogViewModel1UserConductError(it: ResponseThrowable) {
}
