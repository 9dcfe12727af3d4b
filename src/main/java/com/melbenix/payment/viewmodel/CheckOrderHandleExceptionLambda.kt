/*
 * Builds the success, failure and dialog-dismiss handlers from its constructor values and hands
 * all three to baseModel.handleException, which decides which of them runs and when. The success
 * handler gets the first group of values. The failure handler gets the group whose names end in
 * "1", so the two paths can carry different ids, types and callbacks.
 */
package com.melbenix.payment.viewmodel

import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.melbenix.network.base.BaseViewModel

/**
 * 二次确认支付的处理
 */
class CheckOrderHandleExceptionLambda(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val paymentViewModel: PaymentViewModel,
    private val type: Int,
    private val payId: String,
    private val orderType: Int,
    private val orderId: String,
    private val paymentResultBean: ThirdPartyPaymentResultBean,
    private val orderNo: String,
    private val thirdPartyPaymentResultBean: ThirdPartyPaymentResultBean,
    private val flag: Int,
    private val checkedOrderType: Int,
    private val onPaying: (Int, Int) -> Unit,
    private val type1: Int,
    private val onCheckOrder: (Int, Any) -> Unit,
    private val orderId1: String,
    private val mThirdPartyPaymentResultBean1: ThirdPartyPaymentResultBean,
    private val onPaying1: (Int, Int) -> Unit,
    private val bookId: String,
    private val payId1: String,
    private val orderType1: Int
) {

    /**
     * Suspending, so it must run inside a coroutine. Each call builds fresh handler objects, and
     * no state is kept between calls.
     */
    suspend fun execute() {
        // 支付成功的 回调
        val successLambda = CheckOrderSuccessLambda(
            paymentViewModel, type, payId, orderType, orderId, paymentResultBean, orderNo,
            thirdPartyPaymentResultBean, flag, checkedOrderType, onPaying
        )
        // 支付失败的 回调
        val failureLambda =
            CheckOrderFailureLambda(
                type1,
                paymentViewModel,
                onCheckOrder,
                orderId1,
                mThirdPartyPaymentResultBean1,
                onPaying1, bookId,
                payId1,
                orderType1
            )
        // 支付弹窗处理回调()
        val dismissLambda =
            CheckOrderDismissLambda(isShowDialog, baseModel)
        // The failure branch receives the error as a ResponseThrowable. The dismiss handler only
        // acts when isShowDialog was true.
        baseModel.handleException(
            { successLambda() },
            { failureLambda.invoke(it) },
            { dismissLambda() }
        )
    }
}
