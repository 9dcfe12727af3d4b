package com.melbenix.home.viewmodel

import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.base.handlerAESResponse

/** The rating-popup switch constant, as ShowPingJiaSwitchFetch reads it; a failed answer throws. */
internal class ShowPingJiaSwitchInner(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): ContantBena2? = viewModel.repository.getShowPingJiaSwitch().handlerAESResponse<ContantBena2>()
}
