/*
 * Keeps a static registry of skin-aware UI pieces and re-renders them on demand. Subclasses
 * register through add, either untagged or under a tag, and updates() or updates(tag) then calls
 * update on each registered state in insertion order. update chooses between showVipSkin and
 * showNormalSkin from AccountBean and a flag stored in MMKV, and passes the selection state
 * through. Registrations last until remove or clear is called.
 */
package com.melbenix.businesslayerlib.global.skin

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr

/**
 * 控制会员皮肤
 * 属于业务层级
 **/
abstract class MemberSkinState {
    companion object {
        private val mWrapperSet: MutableSet<MemberSkinState> = LinkedHashSet()
        private val mWrapperMap: MutableMap<String, MutableSet<MemberSkinState>> = LinkedHashMap()
        fun add(state: MemberSkinState) {
            mWrapperSet.add(state)
        }

        /**
         * 添加
         *
         * @param tag
         * @param state
         */
        fun add(tag: String, state: MemberSkinState) {
            var wrapper = mWrapperMap[tag]
            if (wrapper == null) {
                wrapper = LinkedHashSet()
                mWrapperMap[tag] = wrapper
            }
            wrapper.add(state)
        }

        fun remove(state: MemberSkinState) {
            mWrapperSet.remove(state)
        }

        /**
         * When a tag's set becomes empty it is removed, so the map keeps no empty entries and a
         * later add(tag) creates a new set.
         */
        fun remove(tag: String, state: MemberSkinState) {
            if (mWrapperMap.containsKey(tag)) {
                val wrapper = mWrapperMap[tag]
                wrapper!!.remove(state)
                if (wrapper.isEmpty()) {
                    mWrapperMap.remove(tag)
                }
            }
        }

        fun clear() {
            mWrapperSet.clear()
            mWrapperMap.clear()
        }

        fun updates() {
            for (state in mWrapperSet) {
                state.update()
            }
        }

        /**
         * 更新
         *
         * @param tag
         */
        fun updates(tag: String) {
            // An unregistered tag does nothing.
            if (mWrapperMap.containsKey(tag)) {
                val wrapper = mWrapperMap[tag]
                for (state in wrapper!!) {
                    state.update()
                }
            }
        }

        val isShowMemberSkinDialog: Boolean
            get() {
                // Returns false when the key was never written, and the elvis operator also turns
                // a null result into false.
                return MmkvKeyValueMgr.get("isShowMemberSkinDialogFragment", false)?:false
            }

        fun needShowMemberSkinDialog(state: Boolean) {
            MmkvKeyValueMgr.put(
                "isShowMemberSkinDialogFragment", state
            )
        }
    }

    /**
     * Subclasses that don't override this always receive isSelect as false.
     */
    open fun isSelected(): Boolean = false

    private fun update() {
        if (isSelected()) {
            // The VIP skin needs all three conditions: isVip exactly true (null counts as not
            // VIP), enableVipSkin, and the dialog flag unset. For example, a VIP user with the
            // flag set gets showNormalSkin.
            if (AccountBean.isVip == true && AccountBean.enableVipSkin && !isShowMemberSkinDialog) {
                showVipSkin(true)
            } else {
                showNormalSkin(true)
            }
        } else {
            if (AccountBean.isVip == true && AccountBean.enableVipSkin && !isShowMemberSkinDialog) {
                showVipSkin(false)
            } else {
                showNormalSkin(false)
            }
        }
    }

    abstract fun showVipSkin(isSelect: Boolean)
    abstract fun showNormalSkin(isSelect: Boolean)
}
