/*
 * Supplies the two dialog fragments that STRender keeps, one for beauty settings and one for
 * stickers.
 */
package com.quararen.beautify

import com.quararen.idialog.BaseDialogFragment

interface StDialogAdapter {
    fun getBeautyDialog(): BaseDialogFragment
    fun getBeautyStick(): BaseDialogFragment
}
