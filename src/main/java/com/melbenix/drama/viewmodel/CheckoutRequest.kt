/*
 * Lets the play view model start checkout for its current video id.
 */
package com.melbenix.drama.viewmodel

/**
 * 确认结算
 */
fun DramaPlayViewModel.initiateCheckout(){
    launchOnlyResult(
        {
            repository.initiateCheckout(mVideoId)
        }
    )
}
