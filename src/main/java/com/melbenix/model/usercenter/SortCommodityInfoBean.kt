/*
 * Wraps either a coin commodity or a VIP commodity, so both kinds can share one list and be
 * ordered by their sort value.
 */
package com.melbenix.model.usercenter

class SortCommodityInfoBean : Comparable<SortCommodityInfoBean> {
    var coinBean: CoinCommodityInfoBean? = null
    var vipBean: VipCommodityInfoBean? = null
    constructor(bean: CoinCommodityInfoBean){
        this.coinBean = bean
    }
    constructor(bean: VipCommodityInfoBean){
        this.vipBean = bean
    }
    val bean:Any?
        get() {
            // Each constructor sets only one bean. If both were set, the coin bean would win.
            if(coinBean!=null){
                return coinBean
            }
            if(vipBean!=null){
                return vipBean
            }
            return null
        }
    val beanSort:Int
        get() {
            if (coinBean!=null){
                // A null sort counts as 0.
                return coinBean?.sort?:0
            }
            if(vipBean!=null){
                return vipBean?.sort?:0
            }
            return 0
        }
    override fun compareTo(other: SortCommodityInfoBean): Int {
        // Orders ascending. For example, sorts 2 and 5 give -3, so the item with sort 2 comes
        // first.
        return beanSort-other.beanSort
    }
}
