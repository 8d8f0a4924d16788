/*
 * Supplies the beauty-settings dialog and the sticker dialog as BaseDialogFragment instances,
 * building a new dialog object on every call.
 */
package com.quararen.beautyui

import com.quararen.beautify.StDialogAdapter
import com.quararen.beautyui.page.BeautySettingDialog
import com.quararen.beautyui.page.StickDialog
import com.quararen.idialog.BaseDialogFragment

class DefaultStDialogAdapter : StDialogAdapter {

    override fun getBeautyDialog(): BaseDialogFragment {
        return BeautySettingDialog()
    }

    override fun getBeautyStick(): BaseDialogFragment {
        return StickDialog()
    }
}
