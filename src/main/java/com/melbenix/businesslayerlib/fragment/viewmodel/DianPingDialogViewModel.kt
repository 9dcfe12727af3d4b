/*
 * Adds nothing to BaseViewModel; no binding expression reads it.
 */
package com.melbenix.businesslayerlib.fragment.viewmodel

import com.melbenix.network.base.BaseViewModel

class DianPingDialogViewModel : BaseViewModel()
