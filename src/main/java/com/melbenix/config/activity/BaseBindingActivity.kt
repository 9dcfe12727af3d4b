package com.melbenix.config.activity

/** The data-bound screen with the base2_activity toolbar frame: one class with BaseBinding2Activity. */
typealias BaseBindingActivity<VB> = BaseBinding2Activity<VB>

/** The same frame, the base of BaseBar3Activity. */
typealias BaseBinding3Activity<VB> = BaseBinding2Activity<VB>

/** The toolbar screen of BaseBarActivity, the base of BaseATBar2Activity. */
typealias BaseBar2Activity<VB> = BaseBarActivity<VB>
