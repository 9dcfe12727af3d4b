package com.melbenix.model.usercenter

/**
 * The no-ads membership product.
 */
class RechargeInfoResponseBean2 {
    var appConfigBuyMember: RechargeInfoResponseBean.VipItem? = null
}
