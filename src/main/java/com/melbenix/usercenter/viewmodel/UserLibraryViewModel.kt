package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.init
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.LibraryItemBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The library tab: which of its two pages shows (favourites, history), manage mode, and the
 * recommendation strip.
 */
class UserLibraryViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {
    val firstTabType = 0
    val secondTabType = 1
    val chooseTabType = MutableLiveData<Int>().init(firstTabType)
    val editing = MutableLiveData<Boolean>().init(false)
    val recommendList = ObservableArrayList<Any>()
    var emptyMaxHeight = 0
    var emptyMaxWidth = 0

    // An empty answer shows the empty row; a failed one keeps what was shown.
    fun getRecommendList(onResult: () -> Unit) {
        launchUI {
            handleException({
                val list = withContext(Dispatchers.IO) { fetchRecommendList() }.orEmpty().map { LibraryItemBean(it) }
                recommendList.clear()
                if (list.isEmpty()) recommendList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
                recommendList.addAll(list)
            }, {}, { onResult() })
        }
    }
}
